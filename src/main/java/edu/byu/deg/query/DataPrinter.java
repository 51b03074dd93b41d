package edu.byu.deg.query;

import edu.byu.deg.osmx.OSMXDataInstanceType;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXRelationshipSetType;
import edu.byu.deg.osmx.binding.DataInstanceType;
import edu.byu.deg.osmx.binding.OSMObject;
import edu.byu.deg.osmx.binding.ObjectBindingType;
import edu.byu.deg.osmx.binding.Relationship;
import edu.byu.deg.osmx.binding.SourceDocument;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This class prints the result of a query to an HTML file.
 */
public class DataPrinter {
	
	/**
	 * Attribute to store the extraction ontology tree shape.
	 */
	HashMap trees = new HashMap();
	
	/**
	 * Attribute to store the extraction ontology document.
	 */
	OSMXDocument doc;
	
	/**
	 * Attribute to store the primary object set of the ontology.
	 */
	OSMXObjectSetType primary;
	
	/**
	 * Attribute for table border width (default is 1).
	 */
	int tableBorder = 1;
	
	/**
	 * Method to print the data to an HTML file
	 * @param filename	Output file to print results to.
	 * @param ont		The ontology to use.
	 * @throws FileNotFoundException
	 */
	public void printToFile(String filename, OSMXDocument ont) 
		throws FileNotFoundException {
		PrintWriter out = new PrintWriter(new FileOutputStream(new File(filename)));
		
		try {
			printData(ont, out, null);
		} finally {
			out.close();
		}
	}

	/**
	 * Method to print the data in HTML format.
	 * @param ont		The ontology.
	 * @param out		The output stream reference.
	 * @param thread	The progress thread.
	 */
	public void printData(OSMXDocument ont, PrintWriter out, Thread thread) {
		this.doc = ont;
		
		out.println("<html>");
		out.println("  <head>");
		out.println("    <title>Query Results</title>");
		out.println("    <script language=javascript>");
		out.println("      function toggle(object){");
		out.println("        vis = object.style.display");
		out.println("        object.style.display = (vis=='none')?'':'none';");
		out.println("      }");
		out.println("    </script>");
		out.println("  </head>");
		out.println("  <body>");
		out.print("    <h1>Query Results");
		out.print("<form action=\"edu.byu.deg.query.StopProcess\" method=post><input type=submit class=button value=\"Stop\">"); 
		out.println("</h1>");
		out.println("    <hr />");
		out.println("    <br />");
		primary = doc.getPrimaryObjectSet();
		ArrayList header = makeObjectSetTree();
		printObjects(out, header, thread);
		out.println("  </body>");
		out.println("</html>");
		out.close();
	}
	
	/**
	 * Method for generating the HTML text for the table header.
	 * @param attributes	List of attributes, which should represent columns.
	 * @param out			The output stream reference.
	 * @param includeSource	If true, a source column will be displayed.
	 */
	private void makeTableHeader(ArrayList attributes, PrintWriter out, boolean includeSource) {
		out.println("      <tr>");
		Iterator attrIter = attributes.iterator();
		// the first entry is the object set of the tree itself, not a column
		attrIter.next();
		for (; attrIter.hasNext(); ) {
			String id = (String)attrIter.next();
			out.print("        <th>");
			out.print(escapeHtml(((OSMXObjectSetType)doc.getElement(id)).getName()));
			out.println("</th>");
		}
		if (includeSource)
			out.println("        <th>Source</th>");
		out.println("      </tr>");
	}
	
	/**
	 * Method for adding an attribute to the data display.
	 * @param obj		The attribute to add.
	 * @param result	The list of attributes.
	 * @param parent	The parent object (to prevent duplicates).
	 */
	private void addAttribute(OSMXObjectSetType obj, ArrayList result, OSMXObjectSetType parent) {
		ArrayList temp = null;
		
		if (obj.isLexical()) result.add(obj.getId());
		ArrayList relsets = getRelationshipSetsWith(obj, parent);
		for (Iterator relsetIter = relsets.iterator(); relsetIter.hasNext(); ) {
			OSMXRelationshipSetType relset = (OSMXRelationshipSetType)relsetIter.next();
			OSMXRelSetConnectionType objConn = relset.getConnectionFor(obj);
			temp = null;
			for (Iterator connIter = relset.getRelSetConnection().iterator(); connIter.hasNext(); ) {
				Object connItem = connIter.next();
				if (objConn != connItem) {
					OSMXRelSetConnectionType con = (OSMXRelSetConnectionType)connItem;
					OSMXObjectSetType next = 
						(OSMXObjectSetType)doc.getElement(con.getObjectSet());
					if (objConn.isOneMax()) {
						addAttribute(next, result, obj);
					} else {
						if (temp == null) {
							temp = new ArrayList();
							temp.add(next.getId());
							result.add(next.getId());
							trees.put(next.getId(), temp);
						}
						addAttribute(next, temp, obj);
					}
				}
			}
		}
	}
	
	/**
	 * Method to create the object-set tree path of data to print.
	 * @return	An ArrayList containing the OSM structure.
	 */
	@SuppressWarnings("unchecked")
	private ArrayList makeObjectSetTree() {
		ArrayList result = new ArrayList();
		
		OSMXObjectSetType primary = doc.getPrimaryObjectSet();
		result.add(primary.getId());
		addAttribute(primary, result, null);
		trees.put(primary.getId(), result);
		
		return result;
	}
	
	/**
	 * Method to return the relationship sets with the object.
	 * @param obj		Object to search for.
	 * @param parent	Parent object (to prevent going 
	 * 					backwards during a search).
	 * @return	ArrayList of relationship sets with the object.
	 */
	@SuppressWarnings("unchecked")
	private ArrayList getRelationshipSetsWith(OSMXObjectSetType obj, OSMXObjectSetType parent) {
		ArrayList result = new ArrayList();
		// a copy, as the extraction thread may append to the model while the page is printed
		List modelElements = new ArrayList(doc.getModelRoot().getAllModelElements());
		for (Iterator elemIter = modelElements.iterator(); elemIter.hasNext(); ) {
			Object element = elemIter.next();
			if (element instanceof OSMXDataInstanceType) break;
			if (element instanceof OSMXRelationshipSetType) {
				OSMXRelationshipSetType relset = (OSMXRelationshipSetType)element;
				OSMXRelSetConnectionType c = relset.getConnectionFor(obj);
				if (c != null && relset.getConnectionFor(parent) == null)
					result.add(relset);
			}
		}
		return result;
	}
	
	/**
	 * Method for printing objects to the output stream.
	 * @param out		The output stream reference.
	 * @param header	The output header (list of columns).
	 * @param thread	The progress thread.
	 */
	private void printObjects(PrintWriter out, ArrayList header, Thread thread) {
		List modelElements = doc.getModelRoot().getAllModelElements();
		int pos = 0;
		int count = 0;
		
		// keep polling while the progress thread may still add elements
		while (pos < modelElements.size() || (thread != null && thread.isAlive())) {
			while (pos < modelElements.size()) {
				Object element;
				// FillData adds a data instance under this lock, so taking it waits until the
				// instance is complete
				synchronized (modelElements) { element = modelElements.get(pos); }
				if (element instanceof DataInstanceType) {
					count++;
					DataInstanceType di = (DataInstanceType)element;
					double confidence = 0;
					// A data instance without a confidence tag counts as 0, as an unreadable one does
					if (di.getConfidenceTag() != null) try {
						confidence = Double.parseDouble(di.getConfidenceTag());
					} catch (NumberFormatException e) {}
					if (confidence < 0.2) {
						out.println("<br>Cosine measure shows this document to be unrelated to the ontology:<br>");
						out.println(escapeHtml(di.getId()) + "<br>");
						pos++;
						continue;
					}
					if (confidence < 0.6) {
						out.print("<br>Cosine measure shows this document unlikely to be related to the ontology:");
						out.println(escapeHtml(di.getId()) + "<br>");
						out.print("<input type=button value=Show background=\"#cccccc\" onclick=\"toggle(document.getElementById('source"); 
						out.print(count); 
						out.print("'))\"><br>");
						out.println("    <table id=\"source" + count + "\" border=\"" + tableBorder + "\" style=\"{display:none}\">");
					} 
					else {
						out.println("    <table border=\"" + tableBorder + "\">");
					}
					makeTableHeader(header, out, true);
					for (Iterator elemIter = di.getDataInstanceElements().iterator();
					elemIter.hasNext();) {
						element = elemIter.next();
						if (element instanceof SourceDocument) {
							SourceDocument src = (SourceDocument)element;
							for (Iterator objIter = src.getDataInstanceElements().iterator();
							objIter.hasNext();) {
								element = objIter.next();
								if (element instanceof OSMObject) {
									OSMObject obj = (OSMObject)element;
									if (obj.getObjectSet().equals(primary.getId())) {
										printObject(obj, src, out, null);
									}
								}
							}
						}
					}
					out.println("    </table>");
				}
				pos++;
			}
			out.flush();
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
			}
		}
	}
	
	/**
	 * Method to print object into the output.
	 * @param obj		The object to print.
	 * @param source	The source document in which the object is found.
	 * @param out		The output stream reference.
	 * @param parentID	The ID of the parent object.
	 */
	@SuppressWarnings("unchecked")
	private void printObject(OSMObject obj, SourceDocument source, PrintWriter out, String parentID) {
		ArrayList order = (ArrayList)trees.get(obj.getObjectSet());
		OSMObject[] objs = new OSMObject[order.size()];
		ArrayList queue = new ArrayList();
		for (int idx=0; idx<order.size(); idx++) objs[idx] = null;
		ArrayList multiples = new ArrayList();
		fillObjectArray(objs, order, obj, parentID, source, multiples);
		out.print("<tr>");
		for (int idx=1; idx<objs.length; idx++) {
			out.print("<td>");
			OSMObject object = objs[idx];
			if (object == null) {
				out.print("&nbsp;");
			} else {
				if (trees.get(object.getObjectSet()) != null && object != obj) {
					out.print("<input type=button value=Show background=\"#cccccc\" onclick=\"toggle(document.getElementById('"); 
					out.print(obj.getId()); 
					out.print(object.getObjectSet()); 
					out.print("'))\">");
					queue.add(object.getObjectSet());
				} else {
					out.print(escapeHtml(object.getValue()));
				}
			}
			out.print("</td>");
		}
		if (parentID == null) {
			String src = source.getUri();
			String src2 = src.substring(src.lastIndexOf('/') + 1);
			if (src2.length() > 13) src2 = src2.substring(0, 13);
			out.print("<td>");
			out.print("<a href=\""); 
			out.print(escapeHtml(src)); 
			out.print("\" target=\"source\">"); 
			out.print(escapeHtml(src2));
			out.print("</a>");
			out.print("</td>");
		}
		out.print("</tr>");
		for (int idx=0; idx<queue.size(); idx++) {
			String osID = (String)queue.get(idx);
			out.print("<tr id=\""); 
			out.print(obj.getId()); 
			out.print(osID); 
			out.print("\" style=\"{display:none}\">");
			out.print("<td>&nbsp</td><td colspan=99>");
			out.println("    <table border=\"" + tableBorder + "\">");
			makeTableHeader((ArrayList)trees.get(osID), out, false);
			for (Iterator multIter = multiples.iterator(); multIter.hasNext(); ) {
				OSMObject object = (OSMObject)multIter.next();
				if (object.getObjectSet().equals(osID))
					printObject(object, source, out, obj.getId());
			}
			out.print("</table>");
			out.print("</td>");
			out.print("</tr>");
		}
	}
	
	/**
	 * Encodes a value as HTML text.
	 * @param value	The value to encode.
	 * @return	The HTML-encoded text.
	 */
	public static String escapeHtml(Object value) {
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Method to fill the object array.
	 * 
	 * @param objs		The array of objects.
	 * @param order		ArrayList containing the structure of the object-set.
	 * @param obj		The object.
	 * @param parentID	The ID of the parent object.
	 * @param source	The source document for the object.
	 * @param multiples	Object to set in place if the data has multiple items.
	 */
	@SuppressWarnings("unchecked")
	private void fillObjectArray(OSMObject[] objs, ArrayList order, OSMObject obj, String parentID, SourceDocument source, ArrayList multiples) {
		if (obj.getObjectSet().equals(order.get(1)))
			objs[1] = obj;
		ArrayList objects = getRelatedObjects(obj.getId(), parentID, source);
		for (int idx=0; idx<objects.size(); idx++) {
			OSMObject object = (OSMObject)doc.getElement((String)objects.get(idx));
			int index = order.indexOf(object.getObjectSet());
			if (index < 0 && trees.get(object.getObjectSet()) == null) {
				fillObjectArray(objs, order, object, obj.getId(), source, multiples);
			} else {
				if (!multiples.contains(object))
					multiples.add(object);
			}
			if (index > 0) objs[index] = object;
		}
	}
	
	/**
	 * Method to return references to related objects.
	 * @param id		The ID of the current object.
	 * @param parentID	The ID of the parent object.
	 * @param source	The source document of the object.
	 * @return		ArrayList containing references to related objects.
	 */
	@SuppressWarnings("unchecked")
	private ArrayList getRelatedObjects(String id, String parentID, SourceDocument source) {
		ArrayList result = new ArrayList();
		for (Iterator elemIter = source.getDataInstanceElements().iterator(); elemIter.hasNext(); ) {
			Object element = elemIter.next();
			if (element instanceof Relationship) {
				Relationship rel = (Relationship)element;
				Iterator bindingIter = rel.getObjectBinding().iterator();
				boolean hasID = false;
				for (; bindingIter.hasNext(); ) {
					ObjectBindingType ob = (ObjectBindingType)bindingIter.next();
					String objid = ob.getObjectRef();
					if (objid.equals(id)) {
						hasID = true;
					}
				}
				if (hasID) {
					for (bindingIter = rel.getObjectBinding().iterator(); bindingIter.hasNext(); ) {
						ObjectBindingType ob = (ObjectBindingType)bindingIter.next();
						if (!(ob.getObjectRef().equals(parentID)) && !(ob.getObjectRef().equals(id)))
							result.add(ob.getObjectRef());
					}
				}
			}
		}
		return result;
	}
}
