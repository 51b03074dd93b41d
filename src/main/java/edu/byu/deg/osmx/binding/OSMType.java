/*
 * Describes a holder for a raw list of model elements, with its own style, version, ontology name,
 * id, order, width, height and further int values. It declares the id accessors itself instead of
 * extending ModelElement, so it cannot be passed where a ModelElement is expected. ObjectSetType,
 * StateType and TransitionType each link to one through getOSM, so such an element can hold an
 * OSMType of its own.
 */
package edu.byu.deg.osmx.binding;

import java.util.List;

public interface OSMType
{

    /**
     * getAllModelElements returns a raw List and has no setter, so nothing in the signature limits
     * what the list may contain.
     */
    public abstract List getAllModelElements();

    public abstract boolean isSetAllModelElements();

    public abstract void unsetAllModelElements();

    public abstract StyleType getStyle();

    public abstract void setStyle(StyleType style);

    public abstract boolean isSetStyle();

    public abstract void unsetStyle();

    /**
     * The version is a plain String, so this interface implies no ordering between versions.
     */
    public abstract String getVersion();

    public abstract void setVersion(String version);

    public abstract boolean isSetVersion();

    public abstract void unsetVersion();

    /**
     * Width, height, order and the other int properties are primitive, so only the matching isSet
     * call can tell a stored zero from no value.
     */
    public abstract int getWidth();

    public abstract void setWidth(int width);

    public abstract boolean isSetWidth();

    public abstract void unsetWidth();

    public abstract int getOrder();

    public abstract void setOrder(int order);

    public abstract boolean isSetOrder();

    public abstract void unsetOrder();

    public abstract int getHeight();

    public abstract void setHeight(int height);

    public abstract boolean isSetHeight();

    public abstract void unsetHeight();

    public abstract int getY();

    public abstract void setY(int y);

    public abstract boolean isSetY();

    public abstract void unsetY();

    public abstract String getOntologyName();

    public abstract void setOntologyName(String ontologyName);

    public abstract boolean isSetOntologyName();

    public abstract void unsetOntologyName();

    public abstract String getId();

    public abstract void setId(String id);

    public abstract boolean isSetId();

    public abstract void unsetId();

    public abstract int getX();

    public abstract void setX(int x);

    public abstract boolean isSetX();

    public abstract void unsetX();
}
