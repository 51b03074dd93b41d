package edu.byu.deg.osmx;

import edu.byu.deg.osmx.binding.DataTypeType;
import edu.byu.deg.osmx.binding.ObjectFactory;
import edu.byu.deg.osmx.binding.ObjectSetReferenceType;
import edu.byu.deg.osmx.binding.impl.TypeSpecificationImpl;

import javax.xml.bind.JAXBException;

/** A type specification that holds exactly one of DataType or ObjectSetReference.
 * If neither is set, it gets a DataType of int by default.
 */
public class OSMXTypeSpecification extends TypeSpecificationImpl {

	public static final String TYPE_CHANGE_PROPERTY = "typeChanged";

	/**
	 * These constants are used in the switchType(int type) method
	 * to switch between DataType and ObjectSetReference.
	 */
	public static final int DATA_TYPE = 0;
	public static final int OBJECT_SET_REF = 1;

	private DataTypeType storedDataType;
	private ObjectSetReferenceType storedObjectSetRef;
	/**
	 * While true, setDataType and setObjectSetReference fire no event, so switchType fires one
	 * event for the whole switch instead of one per setter.
	 */
	private boolean isSwitch = false;

	public OSMXTypeSpecification() {
		// If the factory fails, the error is only printed and neither choice is set.
		if (!isSetObjectSetReference() && !isSetDataType()) {
			//if neither of the options in the choice option are set
			//make dataType int by default
			try {
				this.setDataType(this.createDataTypeType());
				this.getDataType().setTypeName("int");
			}
			catch(JAXBException ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Creates a <code>DataTypeType</code> with the parent document's
	 * object factory, or with a new one if there is no document.
	 *
	 * @return A new <code>DataTypeType</code>.
	 * @throws JAXBException If the factory fails to create it.
	 */
	private DataTypeType createDataTypeType() throws JAXBException {
		ObjectFactory factory;
		OSMXDocument doc = this.getParentDocument();
		if (doc != null)
			factory = doc.getObjectFactory();
		else
			factory = new ObjectFactory();

		return factory.createDataTypeType();
	}

	/**
	 * Creates an <code>ObjectSetReferenceType</code> with the parent document's
	 * object factory, or with a new one if there is no document.
	 *
	 * @return A new <code>ObjectSetReferenceType</code>.
	 * @throws JAXBException If the factory fails to create it.
	 */
	private ObjectSetReferenceType createObjectSetReferenceType() throws JAXBException {
		ObjectFactory factory;
		OSMXDocument doc = this.getParentDocument();
		if (doc != null)
			factory = doc.getObjectFactory();
		else
			factory = new ObjectFactory();

		return factory.createObjectSetReferenceType();
	}

	/**
	 * Switches the TypeSpecification between having a DataType and an ObjectSetReference.
	 * Switching from DataType to ObjectSetReference will create a new ObjectSetReference
	 * if the local variable storedObjectSetRef is null.
	 * Switching from ObjectSetReference to DataType will create a new DataType
	 * if the local variable storedDataType is null.
	 *
	 * @param newType the new type to switch to. Either DATA_TYPE or OBJECT_SET_REF.
	 */
	public void switchType(int newType) {
		isSwitch = true;
		boolean didSwitch = false;
		try {
			// Does nothing, and fires no event, when the requested type is already set, when
			// neither choice is set, or when newType is neither constant.
			if (this.isSetObjectSetReference() && newType == DATA_TYPE) {
				// The replaced choice is kept, so switching back restores the same object with its
				// earlier name, units or idref.
				storedObjectSetRef = this.getObjectSetReference();
				// Cleared before the other choice is set, so at most one choice is set at a time.
				this.setObjectSetReference(null);
				if (storedDataType == null) {//if there really isn't a stored DataTypeType, build one
					storedDataType = this.createDataTypeType();
					storedDataType.setTypeName("int");//default type is int
				}
				this.setDataType(storedDataType);
				didSwitch = true;
			}
			else if (this.isSetDataType() && newType == OBJECT_SET_REF) {
				storedDataType = this.getDataType();
				this.setDataType(null);
				if (storedObjectSetRef == null) {
					storedObjectSetRef = this.createObjectSetReferenceType();
				}
				this.setObjectSetReference(storedObjectSetRef);
				didSwitch = true;
			}
		}
		catch(JAXBException ex) {
			ex.printStackTrace();
		}
		isSwitch = false;
		if (didSwitch)
			this.firePropertyChange(TYPE_CHANGE_PROPERTY, null, null);
	}

	/**
	 * Sets the <code>ObjectSetReferenceType</code> for this
	 * <code>TypeSpecification</code>.
	 * Fires a type change event even when the ObjectSetReference is set to
	 * null, but not as a result of the switchType method.
	 *
	 * @param value the new ObjectSetReferenceType for this TypeSpecification,
	 *              or null.
	 */
	public void setObjectSetReference(ObjectSetReferenceType value) {
		ObjectSetReferenceType oldVal = this.getObjectSetReference();

		// Identity check: setting the same object, or null when it is already null, changes
		// nothing and fires no event.
		if (value == oldVal)
			return;

		this.replaceChild((OSMXElement) oldVal, (OSMXElement) value);
		super.setObjectSetReference(value);
		if (!this.isSwitch)
			this.firePropertyChange(TYPE_CHANGE_PROPERTY, oldVal, value);
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.osmx.binding.impl.TypeSpecificationImpl#setDataType(edu.byu.deg.osmx.binding.DataTypeType)
	 * Fires a type change event even when the DataType is set to
	 * null, but not as a result of the switchType method.
	 */
	public void setDataType(DataTypeType value) {
		DataTypeType oldVal = this.getDataType();

		if (value == oldVal)
			return;

		this.replaceChild((OSMXElement) oldVal, (OSMXElement) value);
		super.setDataType(value);
		if (!this.isSwitch)
			this.firePropertyChange(TYPE_CHANGE_PROPERTY, oldVal, value);
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.osmx.binding.impl.TypeSpecificationImpl#toString()
	 */
	public String toString() {
		// Example: type name "float" with units "cm" gives "float<cm>". Null or empty units add
		// nothing. Returns null when neither choice is set.
		if (this.isSetDataType()) {
			DataTypeType dt = this.getDataType();
			String result = dt.getTypeName();
			String units = dt.getUnitOfMeasure();
			if (units != null && units.length() > 0)
				result += ("<" + units + ">");
			return result;
		}
		else if (this.isSetObjectSetReference()) {
			ObjectSetReferenceType objref = this.getObjectSetReference();
			String result = objref.getIdref();
			return result;
		}
		else
			return null;
	}

	public void setObjectSetRefId(String objSetRefId) {
		// If an object set reference is already set, the switch does nothing and that reference's
		// idref is changed in place.
		this.switchType(OBJECT_SET_REF);
		this.getObjectSetReference().setIdref(objSetRefId);
	}

	public void setDataTypeName(String dataTypeName) {
		this.switchType(DATA_TYPE);
		this.getDataType().setTypeName(dataTypeName);
	}

	public void setDataTypeUnits(String dataTypeUnits) {
		this.switchType(DATA_TYPE);
		this.getDataType().setUnitOfMeasure(dataTypeUnits);
	}

	/**
	 * Each of these getters returns null while the other choice is active.
	 */
	public String getObjectSetRefId() {
		if (!this.isSetObjectSetReference())
			return null;
		else
			return this.getObjectSetReference().getIdref();
	}

	public String getDataTypeName() {
		if (!this.isSetDataType())
			return null;
		else
			return this.getDataType().getTypeName();
	}

	public String getDataTypeUnits() {
		if (!this.isSetDataType())
			return null;
		else
			return this.getDataType().getUnitOfMeasure();
	}

	/** Sets the parent for this type specification and its children.
	 *
	 * @param elem The parent of this type specification.
	 */
	void setParent(OSMXElement elem) {
		parent = elem;
		addToParentDocument();
		setAsParentOf((OSMXElement) this.getObjectSetReference());
		setAsParentOf((OSMXElement) this.getDataType());
	}
}
