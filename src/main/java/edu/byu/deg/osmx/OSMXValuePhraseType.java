/*
 * Extends the generated value phrase binding with change events and child ownership. The hint,
 * confidence tag, case-sensitivity and canonicalization setters compare the new value with the
 * current one, and store it and fire a property change only when they differ. Each expression
 * setter hands the old and new expression to replaceChild before the superclass stores it, and
 * setParent passes parenting down to all seven expressions and the keyword phrase list. The
 * constructor supplies an empty value expression when none is set.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.ObjectFactory;
import edu.byu.deg.osmx.binding.impl.ValuePhraseTypeImpl;

import javax.xml.bind.JAXBException;

/** A value phrase that fires property change events and keeps
 * its expressions and keyword phrases parented.
 */
public class OSMXValuePhraseType extends ValuePhraseTypeImpl implements KeywordListOwner {

	/**
	 * Property names passed with the events fired by the matching setters below.
	 */
	public static final String HINT_PROPERTY = "hint";
	public static final String CONFIDENCE_TAG_PROPERTY = "confidenceTag";
	public static final String CASE_SENSITIVE_PROPERTY = "caseSensitive";
	public static final String CANONICALIZATION_PROPERTY = "canonicalizationMethod";

	public OSMXValuePhraseType() {
		// Start with an empty value expression
		if (getValueExpression() == null) {
			try {
				// Goes through the overridden setValueExpression, so the new expression is also
				// registered through replaceChild; if the factory throws, the stack trace is
				// printed and the value expression stays unset.
				this.setValueExpression(createDataFrameExpression());
			}
			catch(JAXBException ex) {
				ex.printStackTrace();
			}
		}
	}

	/** Creates a <code>DataFrameExpression</code> with the parent document's
	 *  object factory, or with a new one if there is no document.
	 *
	 *  @return A new <code>DataFrameExpression</code>.
	 *  @throws JAXBException If the factory fails to create it.
	 */
	private DataFrameExpression createDataFrameExpression() throws JAXBException {
		ObjectFactory factory;
		OSMXDocument doc = this.getParentDocument();
		// Reuses the owning document's factory when this element already belongs to one; otherwise
		// a fresh ObjectFactory is built for this single call.
		if (doc != null)
			factory = doc.getObjectFactory();
		else
			factory = new ObjectFactory();

		return factory.createDataFrameExpression();
	}

    /* (non-Javadoc)
	 * @see edu.byu.deg.osmx.binding.impl.ValuePhraseTypeImpl#setHint(java.lang.String)
	 */
	public void setHint(String value) {
		String oldVal = this.getHint();
		// Copying the argument makes a null value throw NullPointerException before anything
		// changes; a null current hint never equals the copy, so the first non-null hint always
		// stores and fires.
		String newVal = new String(value);
		// Setting the same text again, e.g. hint "year" to "year", does nothing and fires no
		// event.
		if (newVal.equals(oldVal) == false )
		{
			super.setHint(value);
			// Fired after the store, so a listener calling getHint sees the new value; the event
			// carries the caller's string, not the copy.
			this.firePropertyChange(HINT_PROPERTY, oldVal, value);
		}
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.osmx.binding.impl.ValuePhraseTypeImpl#setConfidenceTag(java.lang.String)
	 */
	public void setConfidenceTag(String value) {
		String oldVal = this.getConfidenceTag();
		// Same guard as setHint: null throws, and an equal tag is ignored.
		String newVal = new String(value);
		if (newVal.equals(oldVal) == false )
		{
			super.setConfidenceTag(value);
			this.firePropertyChange(CONFIDENCE_TAG_PROPERTY, oldVal, value);
		}
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.osmx.binding.impl.ValuePhraseTypeImpl#setCaseSensitive(boolean)
	 */
	public void setCaseSensitive(boolean value) {
		boolean oldVal = this.isCaseSensitive();
		if (oldVal != value)
		{
			super.setCaseSensitive(value);
			// The flags are boxed with Boolean.valueOf for the event; e.g. changing true to false
			// fires with TRUE as old and FALSE as new.
			this.firePropertyChange(CASE_SENSITIVE_PROPERTY, Boolean.valueOf(oldVal), Boolean.valueOf(value));
		}
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.osmx.binding.impl.ValuePhraseTypeImpl#setCanonicalizationMethod(java.lang.String)
	 */
	public void setCanonicalizationMethod(String value) {
		String oldVal = this.getCanonicalizationMethod();
		// Same guard as setHint: null throws, and an equal method name is ignored.
		String newVal = new String(value);
		if (newVal.equals(oldVal) == false )
		{
			super.setCanonicalizationMethod(value);
			this.firePropertyChange(CANONICALIZATION_PROPERTY, oldVal, value);
		}
	}

	/** Sets the parent for this value phrase and its expressions and lists. */
	void setParent(OSMXElement elem) {
		parent = elem;
		addToParentDocument();
		setAsParentOf((OSMXElement) this.getValueExpression());
		setAsParentOf((OSMXElement) this.getExceptionExpression());
		setAsParentOf((OSMXElement) this.getLeftContextExpression());
		setAsParentOf((OSMXElement) this.getRightContextExpression());
		setAsParentOf((OSMXElement) this.getRequiredContextExpression());
		setAsParentOf((OSMXElement) this.getSubFromExpression());
		setAsParentOf((OSMXElement) this.getSubToExpression());
		// Keyword phrases are passed as the list from getInnerList in a single setAsParentOf call.
		setAsParentOf(getInnerList(this.getKeywordPhrase()));
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.osmx.binding.impl.ValuePhraseTypeImpl#setValueExpression(edu.byu.deg.osmx.binding.DataFrameExpression)
	 */
	public void setValueExpression(DataFrameExpression value) {
		// replaceChild runs first while the getter still returns the outgoing expression; each
		// expression setter below follows the same order.
		this.replaceChild((OSMXElement) getValueExpression(), (OSMXElement)value);
		super.setValueExpression(value);
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.osmx.binding.impl.ValuePhraseTypeImpl#setExceptionExpression(edu.byu.deg.osmx.binding.DataFrameExpression)
	 */
	public void setExceptionExpression(DataFrameExpression value) {
		this.replaceChild((OSMXElement) getExceptionExpression(), (OSMXElement)value);
		super.setExceptionExpression(value);
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.osmx.binding.impl.ValuePhraseTypeImpl#setLeftContextExpression(edu.byu.deg.osmx.binding.DataFrameExpression)
	 */
	public void setLeftContextExpression(DataFrameExpression value) {
		this.replaceChild((OSMXElement) getLeftContextExpression(), (OSMXElement)value);
		super.setLeftContextExpression(value);
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.osmx.binding.impl.ValuePhraseTypeImpl#setRightContextExpression(edu.byu.deg.osmx.binding.DataFrameExpression)
	 */
	public void setRightContextExpression(DataFrameExpression value) {
		this.replaceChild((OSMXElement) getRightContextExpression(), (OSMXElement)value);
		super.setRightContextExpression(value);
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.osmx.binding.impl.ValuePhraseTypeImpl#setRequiredContextExpression(edu.byu.deg.osmx.binding.DataFrameExpression)
	 */
	public void setRequiredContextExpression(DataFrameExpression value) {
		this.replaceChild((OSMXElement) getRequiredContextExpression(), (OSMXElement)value);
		super.setRequiredContextExpression(value);
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.osmx.binding.impl.ValuePhraseTypeImpl#setSubFromExpression(edu.byu.deg.osmx.binding.DataFrameExpression)
	 */
	public void setSubFromExpression(DataFrameExpression value) {
		this.replaceChild((OSMXElement) getSubFromExpression(), (OSMXElement)value);
		super.setSubFromExpression(value);
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.osmx.binding.impl.ValuePhraseTypeImpl#setSubToExpression(edu.byu.deg.osmx.binding.DataFrameExpression)
	 */
	public void setSubToExpression(DataFrameExpression value) {
		this.replaceChild((OSMXElement) getSubToExpression(), (OSMXElement)value);
		super.setSubToExpression(value);
	}
}
