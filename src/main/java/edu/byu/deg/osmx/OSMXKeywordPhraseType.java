/*
 * Extends the bound keyword-phrase element so that hint, confidence tag and case-sensitivity
 * changes fire property change events, and so that it tries to start with a keyword expression
 * child. The constructor fills a missing expression through createDataFrameExpression, and
 * setKeywordExpression and setParent keep that expression linked as this element's child.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.ObjectFactory;
import edu.byu.deg.osmx.binding.impl.KeywordPhraseTypeImpl;

import javax.xml.bind.JAXBException;

public class OSMXKeywordPhraseType extends KeywordPhraseTypeImpl {

	public static final String HINT_PROPERTY = "hint";
	public static final String CONFIDENCE_TAG_PROPERTY = "confidenceTag";
	public static final String CASE_SENSITIVE_PROPERTY = "caseSensitive";

	public OSMXKeywordPhraseType() {
		super();
		// If creating the expression throws JAXBException, the trace is printed and the expression
		// stays null.
		if(this.getKeywordExpression() == null) {
			try {
				this.setKeywordExpression(this.createDataFrameExpression());
			} catch (JAXBException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Uses the parent document's factory when there is one, and otherwise a new ObjectFactory.
	 */
	private DataFrameExpression createDataFrameExpression() throws JAXBException {
		OSMXDocument doc = getParentDocument();
		ObjectFactory factory;
	
		if(doc != null) {
			factory = doc.getObjectFactory();
		} else {
			factory = new ObjectFactory();
		}
		return factory.createDataFrameExpression();
	}


	public void setHint(String value) {
		String oldVal = this.getHint();
		String newVal = new String(value);
		
		// Fires only on a real change; a null value throws NullPointerException at new String
		// above.
		if(!newVal.equals(oldVal)) {
			super.setHint(value);
			firePropertyChange(HINT_PROPERTY, oldVal, value);
		}
	}
	
	
	public void setConfidenceTag(String value) {
		String oldVal = this.getConfidenceTag();
		String newVal = new String(value);
		
		if(!newVal.equals(oldVal)) {
			super.setConfidenceTag(value);
			firePropertyChange(CONFIDENCE_TAG_PROPERTY, oldVal, value);
		}
	}

	
	public void setCaseSensitive(boolean value) {
		boolean oldVal = this.isCaseSensitive();
		
		if(oldVal != value) {
			super.setCaseSensitive(value);
			firePropertyChange(CASE_SENSITIVE_PROPERTY, new Boolean(oldVal), new Boolean(value));
		}
	}
	
	
	@Override
	void setParent(OSMXElement elem) {
		this.parent = elem;
		this.addToParentDocument();
		this.setAsParentOf((OSMXElement)this.getKeywordExpression());
	}


	@Override
	public void setKeywordExpression(DataFrameExpression value) {
		// replaceChild is handed the current expression before super overwrites it, so it still
		// sees the old child.
		this.replaceChild((OSMXElement)getKeywordExpression(), (OSMXElement)value);
		super.setKeywordExpression(value);
	}
	
}
