/*
 * Splits a DOM document into record sub-documents using VSMManager scores. parse scores the whole
 * document and sets its confidence to the root's cosine; a root below the document threshold
 * becomes a single sub-document. Otherwise the private parse recurses: it splits a node's children
 * into groups, merges adjacent pieces that look like halves of one record, sorts the pieces into
 * records and fragments, and adds records or recurses into them. setOntology must be called before
 * parse, because it creates the manager.
 */
package edu.byu.deg.framework.DSP.VSM;

import edu.byu.deg.framework.DSP.heuristic.CombinedHeuristic;
import edu.byu.deg.framework.Document;
import edu.byu.deg.framework.DocumentStructureParser;
import edu.byu.deg.framework.Ontology;
import edu.byu.deg.framework.OntologySubscriber;
import edu.byu.deg.framework.UnrecognizedFormatException;
import edu.byu.deg.framework.document.DOMDocument;
import edu.byu.deg.osmx.OSMXDocument;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Node;
import org.w3c.tidy.Tidy;

public class VSMRecordSeparator implements DocumentStructureParser, OntologySubscriber {

	/**
	 * Name of the wrapper elements created by split and recombine.
	 */
	public static final String SEPARATOR_TAG = "record";
	public static final double CHILD_RECORD_THRESHOLD=0.66; // what percentage of children have to be records before we just use all children
	public static final double MIN_CHILDREN_TO_KEEP_ALL = 4; // we need at least this many children to use CHILD_RECORD_THRESHOLD
	static Tidy tidy = null;
    private VSMManager manager;
	private OSMXDocument ontDoc;
	
	public VSMRecordSeparator(OSMXDocument ont) {
		this();
		setOntology(ont);
	}
	
	public VSMRecordSeparator() {
		// One Tidy instance, created by the first constructor call and shared by every separator.
		if(tidy == null) {
			tidy = new Tidy();
			tidy.setShowWarnings(false);
			tidy.setQuiet(true);
		}
	}
	
	
	//Parses the input document into a new document with each record as a sub-document
	public Document parse(Document d) throws UnrecognizedFormatException {
		if(!(d instanceof DOMDocument))	throw new UnrecognizedFormatException("RecordSeparator cannot handle this document");
		DOMDocument doc = (DOMDocument)d;

		// Must come before getCos and isDocumentSplitable, which read the counter and ignore mask
		// made here.
		manager.calculateVSM(doc.getDOMString(),doc.getRoot(),doc.getURI().toString());
		Node root = doc.getRoot();
		doc.setConfidence(manager.getCos(root));
		if(manager.isDocumentSplitable(root)) {
			return parse(doc.getRoot(),doc);
		}else{
			doc.addSubDocument(root);
			return doc;
		}
	}
	
	//Recombines split records if it believes they have been split incorrectly
   private Set recombine(Node node, ArrayList splitnodes, DOMDocument d) {
    	// Walks adjacent pairs and merges two pieces when neither is splittable and canMerge
    	// agrees. Example: [A,B,C] where A and B merge becomes [R,C]; i is decremented so C is
    	// next tested against R.
    	Set recombined = new HashSet();
    	if(splitnodes.size()<=0) {
            return recombined;
    	}
        Node previous = (Node)splitnodes.get(0);
        Node next;
        for(int i=1; i<splitnodes.size(); i++) {
            next = (Node)splitnodes.get(i);
            if(!manager.isSplitable(previous)&&!manager.isSplitable(next)&&manager.canMerge(previous,next)) {
            	Node record = d.getParentDocument().createElement(SEPARATOR_TAG);
            	recombined.add(record);
            	try {
                    // Inserting the wrapper before previous first puts it in previous's position,
                    // and only then are both pieces moved into it.
                    node.insertBefore(record,previous);
                    node.removeChild(previous);
                    node.removeChild(next);
                    record.appendChild(previous);
                    record.appendChild(next);
            	}catch(Exception e){e.printStackTrace();}
                splitnodes.set(i-1,record);
                splitnodes.remove(i--);
                previous = record;
            }else previous = next;
        }
        return recombined;
    }
   
   /*
    * identifies either the best children, or all the children as appropriate
    */
   private boolean getRecords(ArrayList nodes,ArrayList records,ArrayList fragments) {
	   int count=0;
	   // Matching nodes go to records, but only those that are not splittable count as single
	   // records.
	   for(int i=0; i<nodes.size(); i++) {
		   Node next = (Node)nodes.get(i);
		   if(manager.containsRecord(next)) {
			   if (!manager.isSplitable(next)) count++;
			   records.add(next);
		   } else {
			   fragments.add(next);
		   }
	   }
	   
	   // Example: with 6 nodes and 5 single records, 5 > 3.96, so all are used. With fewer than 4
	   // nodes the result is always false.
	   if (nodes.size()<MIN_CHILDREN_TO_KEEP_ALL || count<=(nodes.size()*CHILD_RECORD_THRESHOLD)) return false;
	   System.out.println("using all");
	   records.clear();
	   records.addAll(nodes);
	   while (!manager.containsRecord((Node)records.get(0))) records.remove(0);
	   while (!manager.containsRecord((Node)records.get(records.size()-1))) records.remove(records.size()-1);
	   return true;
   }
    
	private Document parse(Node node, DOMDocument domDoc) {
		// A node below the split threshold is a record by itself.
		if(manager.isSplitable(node)) {
			Node child=node.getFirstChild();
			System.out.println("d =  \n-----------------\n"+domDoc.toString()+"\n----------------\n");
			System.out.println("node =  \n-----------------\n"+node.toString()+"\n----------------\n");
			System.out.println("child =  \n-----------------\n"+child.toString()+"\n----------------\n");

			//create new sub-documents from the split
			ArrayList nodes = split(node,domDoc.getParentDocument());
			//skip over superfluous documents
			if(nodes.contains(node.getNextSibling())) {
				domDoc.addSubDocument(node);
				return domDoc;
			}
			Set recombined = recombine(node, nodes, domDoc);
			ArrayList fragments=new ArrayList();
			ArrayList records=new ArrayList();
			boolean issimple=getRecords(nodes,records,fragments);
			int before = domDoc.getSubDocumentCount();
			for(int i=0; i<records.size(); i++) {
				child = (Node)records.get(i);
				if(issimple||recombined.contains(child)) {
					 domDoc.addSubDocument(child);
				}else {
					parse(child, domDoc);
				}
			}
			// If no sub-document came from this node, the node becomes one. If exactly one came,
			// it is replaced by the whole node.
			int diff = domDoc.getSubDocumentCount()-before;
			if(diff==0) domDoc.addSubDocument(node); //can't break it up so chalk it up to being a record itself
			if(diff==1) domDoc.setSubDocument(domDoc.getSubDocumentCount()-1,node);  //if we were able to break it up into one thing then we were mistaken
			return domDoc;
		}
		domDoc.addSubDocument(node);
		return domDoc;
	}
	
	/**
	 * The heuristic picks a separator tag. An empty tag means the children are returned as they
	 * are, with the DOM unchanged.
	 */
	private static ArrayList split(Node tree, org.w3c.dom.Document parentDoc) {
		CombinedHeuristic heuristic = new CombinedHeuristic(tree);
		String separator = heuristic.getSeparator();
		if(!separator.equals("")) return split(tree, separator, parentDoc);
		ArrayList result = new ArrayList();
		Node next = tree.getFirstChild();
		while(next!=null) {
			result.add(next);
			next = next.getNextSibling();
		}
		return result;
	}
	
	/**
	 * Moves every child into wrapper elements and starts a new wrapper at each child whose
	 * lower-cased name equals tag, unless the current wrapper is still empty. Example: text, hr,
	 * p, hr, p split on "hr" gives [text], [hr,p], [hr,p]. The wrappers then become tree's only
	 * children, in order.
	 */
	private static ArrayList split(Node tree, String tag, org.w3c.dom.Document parentDoc) {

		System.out.println("Splitting on <"+tag+">");

		ArrayList trees = new ArrayList();
		Node curtree = parentDoc.createElement(SEPARATOR_TAG);
		boolean haveadded = false;
		Node oldnode;
		Node node = tree.getFirstChild();
		while(node!=null) {
			if(haveadded) {
				if (node.getNodeName().toLowerCase().equals(tag)) {
					trees.add(curtree);
					curtree = parentDoc.createElement(SEPARATOR_TAG);
					haveadded = false;				
				}
			}
			oldnode = node;
			// The next sibling is read before removeChild, because a detached node has no
			// siblings.
			node = node.getNextSibling();
			tree.removeChild(oldnode);
			curtree.appendChild(oldnode);
			haveadded = true;
		}
		if(haveadded) trees.add(curtree);
		//append new documents
		for(int i=0; i<trees.size(); i++)
			try{tree.appendChild((Node)trees.get(i));}catch(Exception e){}
		return trees;
	}

	public Ontology getOntology() {
		return ontDoc;
	}

	public void setOntology(Ontology ontology) {
		ontDoc = (OSMXDocument)ontology;
        // Builds the ontology vector at once; a non-OSMX ontology fails the cast.
        manager=new VSMManager(ontDoc);
	}
}
