/*
 * Adds to BasicConnection a domain side marker, a participation constraint, and functional and
 * optional flags, each reached through get, set, isSet and unset.
 */
package edu.byu.deg.osmx.binding;

/**
 * A connection of a relationship set to an object set, with its participation constraint
 * and its functional and optional flags.
 */
public interface RelSetConnectionType
    extends BasicConnection
{

    /**
     * getIsDomainSide returns a String rather than a boolean, so this interface does not limit its
     * values.
     */
    public abstract String getIsDomainSide();

    public abstract void setIsDomainSide(String isDomainSide);

    public abstract boolean isSetIsDomainSide();

    public abstract void unsetIsDomainSide();

    public abstract ParticipationConstraintType getParticipationConstraint();

    public abstract void setParticipationConstraint(ParticipationConstraintType participationConstraint);

    public abstract boolean isSetParticipationConstraint();

    public abstract void unsetParticipationConstraint();

    /**
     * Both flags are primitive booleans, so use the isSet methods to tell false from absent.
     */
    public abstract boolean isFunctional();

    public abstract void setFunctional(boolean functional);

    public abstract boolean isSetFunctional();

    public abstract void unsetFunctional();

    public abstract boolean isOptional();

    public abstract void setOptional(boolean optional);

    public abstract boolean isSetOptional();

    public abstract void unsetOptional();
}
