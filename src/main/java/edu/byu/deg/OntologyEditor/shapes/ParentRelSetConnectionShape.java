package edu.byu.deg.OntologyEditor.shapes;

import edu.byu.deg.osmx.binding.ParentRelSetConnection;

import java.awt.Container;

/**
 * A connection whose connector end is an aggregation shape.
 */
public class ParentRelSetConnectionShape extends ConnectionShape {

	/** The connector shape in this case is an aggregation shape */
	protected AggregationShape aggregationShape;
	
	/**
	 * Constructs a parent relationship set connection and connects
	 * it to the indicated connector.
	 * 
	 * @param c
	 *            The canvas on which this object should appear.
	 * @param connectable
	 *            The connection point side of this connection.
	 * @param connector
	 *            The aggregation shape to which this connection
	 *            is assigned.
	 * @param conn
	 *            The parent relationship set connection.
	 */

	public ParentRelSetConnectionShape(Container c, ConnectableShape connectable, AggregationShape connector,
			ParentRelSetConnection conn) {
		
		super(c, connectable, connector, conn);
		// Keeps a typed reference to the aggregation connector.
		aggregationShape = connector;
	}

}
