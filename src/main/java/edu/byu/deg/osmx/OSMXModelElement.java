/*
 * Keeps the element's id and its internal ID in step and reports id changes to IdChangeListeners,
 * which are held in their own PropertyChangeSupport. getId fills an unset id from the internal ID,
 * and setId and setInternalID call each other until both hold the same value.
 */
package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.impl.ModelElementImpl;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class OSMXModelElement extends ModelElementImpl {

	public interface IdChangeListener extends PropertyChangeListener {};
	
	private PropertyChangeSupport idChangeListeners = new PropertyChangeSupport(this);
	public static final String ID_PROPERTY = "id";
	
	public String getId() {
		if(!this.isSetId()) {
			this.setId(this.getInternalID());
		}
		return super.getId();
	}
	
	
	public void setId(String value) {
		String oldId = this.isSetId() ? this.getId() : null;
		super.setId(value);
		setInternalID(value);
		// PropertyChangeSupport drops the event when the old and new ids are equal and non-null.
		idChangeListeners.firePropertyChange(ID_PROPERTY, oldId, value);
	}
	
	public void setInternalID(String s) {
		if(s == null) {
			return;
		} else if (s.equals(getId())) {
			super.setInternalID(s);
		} else {
			setId(s);
		}
	}
	
	public String getInternalID() {
		return this.isSetId() ? this.getId() : super.getInternalID();
	}
	
	public void addIdChangeListener(IdChangeListener idcl) {
		idChangeListeners.addPropertyChangeListener(idcl);
	}

	public void removeIdChangeListener(IdChangeListener idcl) {
		idChangeListeners.removePropertyChangeListener(idcl);
	}
	
	/** Returns the array of <code>IdChangeListeners</code> for this 
	 * 	<code>OSMXModelElement</code>. <code>IdChangeListeners</code> are 
	 * 	called whenever the <code>OSMXModelElement</code>'s id changes.
	 * 
	 * @return	An array of registered <code>IdChangeListeners</code>
	 */
	public IdChangeListener[] getIdChangeListeners() {
		PropertyChangeListener[] listeners = idChangeListeners.getPropertyChangeListeners();
		IdChangeListener[] result = new IdChangeListener[listeners.length];
		// The copy cannot fail, because addIdChangeListener accepts only IdChangeListener.
		System.arraycopy(listeners, 0, result, 0, listeners.length);
		return result;
	}
	
}
