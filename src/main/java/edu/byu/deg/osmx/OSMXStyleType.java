package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.FontType;
import edu.byu.deg.osmx.binding.LineType;
import edu.byu.deg.osmx.binding.impl.StyleTypeImpl;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * This is an extension of edu.byu.deg.osmx.binding.impl.StyleTypeImpl
 * which adds property change events.
 */
public class OSMXStyleType extends StyleTypeImpl {
    public static final String STYLE_PROPERTY = "style";

    /**
     * Relays edits made on the line or font child as one "style" change, so observers only need to
     * listen to the style. Events from any other source are ignored.
     */
    protected PropertyChangeListener propertyListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent evt) {
            Object src = evt.getSource();
            if (src instanceof OSMXLineType || src instanceof OSMXFontType) {
                firePropertyChange(STYLE_PROPERTY, evt.getOldValue(), evt.getNewValue());
            }
        }
    };

    /*
    * This override removes the property change listener
    * from the deleted line or font.
    */
    protected void handleDeletionEvent(OSMXElement deletedElement) {
        // Detached before the superclass handles the deletion, so the removed line or font no
        // longer forwards its changes to this style.
        deletedElement.removePropertyChangeListener(propertyListener);
        super.handleDeletionEvent(deletedElement);
    }

    //we must override this OSMXElement method to get the correct behavior in the OSMXStyleType
    //when setLine(...) or setFont(...) is called
    protected void replaceChild(OSMXElement oldChild, OSMXElement newChild) {
        // oldChild is null when no line or font was set yet. Both listeners come off the old child
        // and go on the new one, so only the current child reports to this style.
        if (oldChild != null) {
            oldChild.removeElementDeletionListener(deleteListener);
            oldChild.removePropertyChangeListener(propertyListener);
        }
        super.replaceChild(oldChild, newChild);
        if (newChild != null) {
            newChild.addPropertyChangeListener(propertyListener);
            newChild.addElementDeletionListener(deleteListener);
        }
    }

    /* (non-Javadoc)
     * @see edu.byu.deg.osmx.binding.StyleType#setLine(edu.byu.deg.osmx.binding.LineType)
     * This override is necessary to fire a property change event
     * and to setup listeners.
     */
    public void setLine(LineType value) {
        // The current line must be an OSMXLineType or null, and value an OSMXElement or null. Any
        // other LineType fails the cast.
        OSMXLineType oldVal = (OSMXLineType) getLine();
        // Listeners are moved before the field changes, and the event fires after it, so listeners
        // calling getLine see the new line.
        replaceChild(oldVal, (OSMXElement) value);
        super.setLine(value);
        firePropertyChange(STYLE_PROPERTY, oldVal, value);
    }

    /* (non-Javadoc)
     * @see edu.byu.deg.osmx.binding.StyleType#setFont(edu.byu.deg.osmx.binding.FontType)
     * This override is necessary to fire a property change event
     * and to setup listeners.
     */
    public void setFont(FontType value) {
        OSMXFontType oldVal = (OSMXFontType) getFont();
        replaceChild(oldVal, (OSMXElement) value);
        super.setFont(value);
        firePropertyChange(STYLE_PROPERTY, oldVal, value);
    }

    /**
     * Sets the parent for the line and font as well as
     * for this object.
     *
     * @param elem The parent element
     */
    public void setParent(OSMXElement elem) {
        // A line or font that was set before this style had a parent gets its parent and its
        // listeners here.
        parent = elem;
        addToParentDocument();
        setAsParentOf((OSMXElement) getLine());
        if (getLine() != null) {
            ((OSMXElement) getLine()).addElementDeletionListener(deleteListener);
            ((OSMXElement) getLine()).addPropertyChangeListener(propertyListener);
        }
        setAsParentOf((OSMXElement) getFont());
        if (getFont() != null) {
            ((OSMXElement) getFont()).addElementDeletionListener(deleteListener);
            ((OSMXElement) getFont()).addPropertyChangeListener(propertyListener);
        }
    }

    /**
     * @return the line width if this style has a line, else 0.0
     */
    public float getLineWidth() {
        if (this.isSetLine())
            return this.getLine().getWidth();
        else
            return 0f;
    }

    /**
     * @param width - the new line width
     */
    public void setLineWidth(float width) {
        // No style event is fired here directly, unlike setLineColor.
        if (!this.isSetLine())
            this.setLine(new OSMXLineType());
        this.getLine().setWidth(width);
    }

    /**
     * @return the line color if this style has a line, else Color.BLACK
     */
    public Color getLineColor() {
        if (this.isSetLine())
            return this.getLine().getColor();
        else
            return Color.BLACK;
    }

    /**
     * Sets the color of the line if a line is defined for this style.
     * If not, a new line is created.
     *
     * @param c - the new line color
     */
    public void setLineColor(Color c) {
        // Read before a line is created, so with no line the reported old value is the default
        // Color.BLACK.
        Color oldVal = this.getLineColor();

        if (!this.isSetLine())
            this.setLine(new OSMXLineType());

        this.getLine().setColor(c);
		/*insure that a style property change event gets fired (even when there's no line)*/
        firePropertyChange(STYLE_PROPERTY, oldVal, c);
    }

    /**
     * @return the font family (if no font is set, a default font family will be returned)
     */
    public String getFontFamily() {
        if (this.isSetFont())
            return this.getFont().getFamily();
        else
            return "sans-serif";  //default font family
    }

    /**
     * Sets the <code>family</code> if a font is defined for this
     * style.  If not, a new font will be created.
     *
     * @param value the new font family
     */
    public void setFontFamily(String value) {
        // Read before a font is created, so with no font the reported old value is "sans-serif".
        String oldVal = this.getFontFamily();
        if (!this.isSetFont())
            this.setFont(new OSMXFontType());

        this.getFont().setFamily(value);
        firePropertyChange(STYLE_PROPERTY, oldVal, value);
    }

    /**
     * @return the font size (if no font is set, a default font size will be returned)
     */
    public float getFontSize() {
        if (this.isSetFont())
            return this.getFont().getSize();
        else
            return 12f;  //default font size
    }

    /**
     * Sets the size of the font if a font is defined for this
     * style.  If not, a new font will be created.
     *
     * @param value - the new font size
     */
    public void setFontSize(float value) {
        // No style event is fired here directly, unlike the other font setters.
        if (!this.isSetFont())
            this.setFont(new OSMXFontType());

        this.getFont().setSize(value);
    }

    /**
     * @return the font style (if no font is set, null will be returned)
     */
    public String getFontStyle() {
        if (this.isSetFont())
            return this.getFont().getTextStyle();
        else
            return null;  //default font style
    }

    /**
     * Sets the style of the font if a font is defined for this
     * style.  If not, a new font will be created.
     *
     * @param value - the new font style
     */
    public void setFontStyle(String value) {
        String oldVal = this.getFontStyle();
        if (!this.isSetFont())
            this.setFont(new OSMXFontType());

        this.getFont().setTextStyle(value);
        firePropertyChange(STYLE_PROPERTY, oldVal, value);
    }

    /**
     * @return the font color (if no font is set, a default font color will be returned)
     */
    public Color getFontColor() {
        if (this.isSetFont())
            return this.getFont().getColor();
        else
            return Color.BLACK;  //default font color
    }

    /**
     * Sets the color of the font if a font is defined for this
     * style.  If not, a new font will be created.
     *
     * @param value - the new font color
     */
    public void setFontColor(Color value) {
        Color oldVal = this.getFontColor();
        if (!this.isSetFont())
            this.setFont(new OSMXFontType());

        this.getFont().setColor(value);
        firePropertyChange(STYLE_PROPERTY, oldVal, value);
    }

    /* (non-Javadoc)
     * @see edu.byu.deg.osmx.binding.StyleType#setFillColor(java.awt.Color)
     * Fires a style property change.
     */
    public void setFillColor(Color value) {
        Color oldVal = this.getFillColor();
        super.setFillColor(value);
        firePropertyChange(STYLE_PROPERTY, oldVal, value);
    }

    /* (non-Javadoc)
     * @see edu.byu.deg.osmx.binding.StyleType#unsetFillColor()
     * Fires a style property change.
     */
    public void unsetFillColor() {
        // The new value in the event is always null, since the fill color is cleared.
        Color oldVal = this.getFillColor();
        super.unsetFillColor();
        firePropertyChange(STYLE_PROPERTY, oldVal, null);
    }
}
