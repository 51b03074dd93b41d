package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.ParticipationConstraintTypeImpl;

/**
 * Adds no members; a participation constraint is positioned text, and all behavior comes from
 * ParticipationConstraintTypeImpl.
 */
public class OSMXParticipationConstraintType extends ParticipationConstraintTypeImpl {}
