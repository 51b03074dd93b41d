/*
 * Adds nothing to the generated co-occurrence constraint class it extends.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.CoOccurrenceConstraintTypeImpl;

public class OSMXCoOccurrenceConstraintType extends CoOccurrenceConstraintTypeImpl {

}
