/*
 * Extends the basic connection with participation data for a child side and a parent side. Each
 * side has a ParticipationConstraintType object plus a functional flag and an optional flag, and a
 * domain-side marker is held as a String. Every property uses the same group of get, set, isSet
 * and unset.
 */
package edu.byu.deg.osmx.binding;

public interface ChildRelSetConnection
    extends BasicConnection
{

    public abstract ParticipationConstraintType getChildSideParticipationConstraint();

    public abstract void setChildSideParticipationConstraint(ParticipationConstraintType childSideParticipationConstraint);

    public abstract boolean isSetChildSideParticipationConstraint();

    public abstract void unsetChildSideParticipationConstraint();

    /**
     * The boolean getters on both sides return a primitive, so false may mean a stored false or no
     * stored value. The paired isSet method, such as isSetChildSideFunctional, is the only check
     * for presence.
     */
    public abstract boolean isChildSideFunctional();

    public abstract void setChildSideFunctional(boolean childSideFunctional);

    public abstract boolean isSetChildSideFunctional();

    public abstract void unsetChildSideFunctional();

    /**
     * The domain-side marker is typed as String, not boolean, so callers compare text rather than
     * test a flag.
     */
    public abstract String getIsDomainSide();

    public abstract void setIsDomainSide(String isDomainSide);

    public abstract boolean isSetIsDomainSide();

    public abstract void unsetIsDomainSide();

    public abstract boolean isParentSideFunctional();

    public abstract void setParentSideFunctional(boolean parentSideFunctional);

    public abstract boolean isSetParentSideFunctional();

    public abstract void unsetParentSideFunctional();

    public abstract boolean isChildSideOptional();

    public abstract void setChildSideOptional(boolean childSideOptional);

    public abstract boolean isSetChildSideOptional();

    public abstract void unsetChildSideOptional();

    public abstract ParticipationConstraintType getParentSideParticipationConstraint();

    public abstract void setParentSideParticipationConstraint(ParticipationConstraintType parentSideParticipationConstraint);

    public abstract boolean isSetParentSideParticipationConstraint();

    public abstract void unsetParentSideParticipationConstraint();

    public abstract boolean isParentSideOptional();

    public abstract void setParentSideOptional(boolean parentSideOptional);

    public abstract boolean isSetParentSideOptional();

    public abstract void unsetParentSideOptional();
}
