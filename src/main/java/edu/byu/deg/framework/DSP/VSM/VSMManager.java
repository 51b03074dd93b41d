/*
 * Builds a weighted vector from the ontology and uses it to judge how many records a DOM node
 * holds. Starting at the primary object set, a depth-first walk over relationship sets adds one
 * axis for each keyword or lexical object set it reaches. Each axis gets two weights: the product
 * of participation-constraint averages along the path (OV) and the product of their maxima
 * (maxOV). calculateVSM must run first, because it creates the match counter and the ignore mask
 * for one document. The node queries then divide a node's counts by OV and compare the result with
 * an all-ones vector, by cosine or by length.
 */
package edu.byu.deg.framework.DSP.VSM;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXRelationshipSetType;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.OSM;
import edu.byu.deg.osmx.binding.ParticipationConstraintType;
import edu.byu.deg.util.DOMPrinter;
import edu.byu.deg.util.DOMString;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Node;

public class VSMManager {

    /**
     * Starting weight at the primary object set, and the value used when a constraint is missing
     * or cannot be parsed.
     */
    private static final double DEFAULT_AVERAGE = 1.0;
    private static final double STAR_VALUE = 100.0;//max possible average when converting to ontologyVector
    /**
     * Relative length at or above which a node is taken to hold more than one record.
     */
    private static final double SPLIT_MAGNITUDE_THRESHHOLD=1.8;
    private static final double SPLIT_DOCUMENT_THRESHHOLD=8.5;
    /**
     * Cosine at or above which a node counts as containing a record.
     */
    private static final double COS_THRESHHOLD = 0.6;
    /**
     * An axis is ignored when its count/max ratio falls below this fraction of the mean ratio.
     */
    private static final double IGNORE_LOWER_THRESHHOLD=0.05;
    /**
     * Expected count per axis; dividing a node's counts by it gives 1.0 on every axis for a node
     * that matches one record exactly.
     */
    VSMMeasure OV;  //ontologyVector
    VSMMeasure maxOV;
    VSMMeasure normalizedOV; //one nonzero measure to aid in comparison
    /**
     * Axis names are the object set id plus "Keyword" or "Match", and index k lines up with OV and
     * maxOV. An object set reached by two paths appears twice.
     */
    Vector axis;
    OSMXDocument ontologyDoc;
    int dimension;
    NodeMatchCounter counter;
    HashMap objectsets;
    boolean[] ignore;
    /**
     * All false, so canMerge measures lengths over every axis.
     */
    boolean[] emptyignore;
    private HashSet onPath=new HashSet(); //object sets on the current walk's path
    
    public VSMManager(OSMXDocument ontology) {
    	ontologyDoc=ontology;
    	makeOntologyVectors(ontology.getModelRoot());
    	double[] ones=new double[dimension];
    	for(int i=0;i<dimension;i++) {
    	    ones[i]=1.0;
    	}
    	// Reference vector for a single ideal record, in the same normalized units as
    	// dv.normalize(OV).
    	normalizedOV=new VSMMeasure(ones);
    }
    
    /**
     * Examples: "1" gives 1, "2:5" gives 3.5, "0:*" gives (0+100)/2 = 50, and "0:*:10" gives 10.
     * An empty string or four or more tokens keeps 1.0.
     */
    private double getAverageFromParticipationConstraint(ParticipationConstraintType pc) {
        double avg=DEFAULT_AVERAGE;
        if (pc!=null) {
        	String constraint=pc.getContent();
        	StringTokenizer toker=new StringTokenizer(constraint,":");
	    	int count=toker.countTokens();
	    	try {
		        switch (count) {
		        	case 1://ex "1"
		        	    avg=Double.parseDouble(toker.nextToken());
		        	    break;
		        	case 2://ex "0:*"
		        	    double min=Double.parseDouble(toker.nextToken());
		        	    double max;
		        	    String maxStr = toker.nextToken();
		        	    if (maxStr.equals("*")) {
		        	        max=STAR_VALUE;
		        	    } else {
		        	        max=Double.parseDouble(maxStr);
		        	    }
		        	    avg=(max+min)/2.0;
		        	    break;
		        	case 3: //ex "0:*:10"
		        	    toker.nextToken();//ignore
		        	    toker.nextToken();//ignore
		        	    avg=Double.parseDouble(toker.nextToken());//avg is last
		        	    break;
		        	default: 
		        	    break;
		    	}
	    	} catch (NumberFormatException e) {
	    	    // avg is assigned only after every token parses, so a bad number leaves 1.0.
	    	    System.err.println("Invalid number in constraint '"+constraint+"'");
	    	}
    	}
    	return avg;
    }
    
    /**
     * Uses only the last token: "0:*" gives 100, "1:3" gives 3, and "0:*:10" gives 10.
     */
    private double getMaxFromParticipationConstraint(ParticipationConstraintType pc) {
        double max=DEFAULT_AVERAGE;
                
        if (pc!=null) {
            String constraint=pc.getContent();
            StringTokenizer toker=new StringTokenizer(constraint,":");
            String maxStr="";
            if (!toker.hasMoreTokens()) return max;
            while (toker.hasMoreTokens()) {
            	maxStr=toker.nextToken();
	        }
            try {
	            if (maxStr.equals("*")) {
	                max=STAR_VALUE;
	            } else {
	                max=Double.parseDouble(maxStr);
	            }
	        } catch (NumberFormatException e) {
	    	    System.err.println("Invalid number in constraint '"+constraint+"'");
	    	}
	    }
	    return max;
    }
    
    /**
     * Adds one axis per visited keyword or lexical object set. Any other object set not already on
     * the walk's current path is passed
     * through: every relationship set it joins is followed, and the weights are multiplied by this
     * side's constraint. axis, avgs and maxs are appended together, so index k means the same axis
     * in all three.
     */
    private void getAverageFromObjectSets(OSMXObjectSetType objset, String parentID, double avg, double max, Vector avgs, Vector maxs, OSMXOSMType ontology) {
	    DataFrameType df=objset.getDataFrame();
	    String myID=objset.getId();
	    if (df!=null) {
	        List keywords=df.getKeywordPhrase();
	        
	        if (keywords!=null && keywords.size()>0) { //by default a lexical keyword
	            axis.add(myID+"Keyword");
	            avgs.add(new Double(avg));
	            maxs.add(new Double(max));
				return;
	        } else if (objset.isLexical()){
				axis.add(myID+"Match");
	            avgs.add(new Double(avg));
	            maxs.add(new Double(max));
	            return;
	        }
	    }
	    // Stops cycles, so an object set is never expanded twice on one path.
	    if (onPath.contains(myID)) return;
	    onPath.add(myID);
	    List elements=ontology.getAllModelElements();
	    Iterator it=elements.iterator();
	    while (it.hasNext()) {
	        Object element=it.next();
	        if (element instanceof OSMXRelationshipSetType) {
	    	    OSMXRelationshipSetType relSet=(OSMXRelationshipSetType)element;
	    	    OSMXRelSetConnectionType thisside=relSet.getConnectionFor(objset);
	    	    if (thisside==null) continue;
	    	    // Both weights come from this object set's own side of the relationship, and they
	    	    // are passed on to every other side.
	    	    double newavg=avg*getAverageFromParticipationConstraint(
	    	            thisside.getParticipationConstraint());
	    	    double newmax=max*getMaxFromParticipationConstraint(thisside.getParticipationConstraint());
	    	    Iterator connIt=relSet.getRelSetConnection().iterator();
	    	    while (connIt.hasNext()) {
		    	    OSMXRelSetConnectionType thatside=(OSMXRelSetConnectionType)connIt.next();
		    	    if (thatside==thisside) continue;
		    	    String id=thatside.getObjectSet();
		    	    // Skips the set we arrived from, so the walk does not turn straight back.
		    	    if (id.equals(parentID)) continue;
		    	    OSMXObjectSetType nextobjset=(OSMXObjectSetType)objectsets.get(id);
		    	    getAverageFromObjectSets(nextobjset,myID,newavg,newmax,avgs,maxs,ontology);
	    	   }
	        }
	    }
	    // Removed on the way out, so other branches can pass through this set again and add their
	    // own axes.
	    onPath.remove(myID);
    }
    
    private void makeOntologyVectors(OSM ontology) {
        OSMXObjectSetType primary=null;
        Vector avgs=new Vector();
        Vector maxs=new Vector();
        axis=new Vector();
        // The first pass indexes every object set by id so the walk can resolve connection ids. If
        // several sets are primary, the last one in element order wins.
        List elements=ontology.getAllModelElements();
        objectsets=new HashMap();
	    Iterator it=elements.iterator();
	    while (it.hasNext()) {
	        Object element=it.next();
	        if (element instanceof OSMXObjectSetType) {
	    	    OSMXObjectSetType objset=(OSMXObjectSetType)element;
	    	    objectsets.put(objset.getId(),objset);
	    	    if (objset.isPrimary()) {
	    	        primary=objset;
	    	    }
	        }
	    }
	    // With no primary set, dimension stays 0 and OV and maxOV stay null.
	    if (primary==null) {
	        System.err.println("VSMManager: Ontology has no primary object set");
	        return;
	    }
	    getAverageFromObjectSets(primary,"",DEFAULT_AVERAGE,DEFAULT_AVERAGE,avgs,maxs,(OSMXOSMType)ontology);
	    dimension=avgs.size();
	    double[] result=new double[dimension];
	    for (int k=0;k<dimension;k++) {
	        result[k]=((Double)avgs.get(k)).doubleValue();
	    }
	    OV=new VSMMeasure(result);
	    System.out.println("Ontology Vector: "+OV.toString());
	    // Reusing result is harmless because the VSMMeasure constructor copies the array.
	    for (int k=0;k<dimension;k++) {
	        result[k]=((Double)maxs.get(k)).doubleValue();
	    }
	    maxOV=new VSMMeasure(result);
    }
    
    /**
     * Returns the first axis with this name, or -1 if none has it.
     */
    public int getIndexOf(String id) {
        for (int i=0;i<axis.size();i++) {
    	    if (axis.get(i).equals(id)) return i;
        }
        return -1;
    }
    
    /**
     * Example: ratios 2, 0.05 and 1 have a mean of about 1.017, so min is about 0.051 and only
     * axis 1 is ignored.
     */
    private boolean[] createIgnoreArray(VSMMeasure vsm) {
        boolean[] ignore=new boolean[dimension];
        double total=0.0;
        for (int i=0;i<dimension;i++) {
            total+=vsm.get(i)/maxOV.get(i);
        }
        double average=total/dimension;
        double min=average*IGNORE_LOWER_THRESHHOLD;
        
        for (int i=dimension-1;i>=0;i--) {
            if ((vsm.get(i)/maxOV.get(i))<min) ignore[i]=true;
            else ignore[i]=false;
        }
        return ignore;
    }
    
    public void calculateVSM(DOMString doc, Node node, String document) {
        // A fresh counter each call, so every later node query refers to this document.
        counter=new NodeMatchCounter(ontologyDoc,doc,document,this);
        VSMMeasure rootMeasure=counter.getCount(node);
        ignore=createIgnoreArray(rootMeasure);
        emptyignore=new boolean[dimension];
        for (int i=0; i<dimension; i++) {
        	emptyignore[i]=false;
        }
        System.out.println(rootMeasure.toString());
    }
    
    public void calculateVSM(Node node) {
        // Uses the node's own text and an empty URI.
        calculateVSM(new DOMString(node),node,"");
        DOMPrinter.print(node, System.out, "", false);
    }
    
    public boolean containsRecord(Node node) {
        VSMMeasure dv=counter.getCount(node);
        // Example: with OV {1,50}, counts {2,0} normalize to {2,0}. The cosine with {1,1} is
        // 2/(2·√2) ≈ 0.71, which is a record.
        double cos=VSMMeasure.cos(dv.normalize(OV), normalizedOV, ignore);
        System.out.println("evaluating cos score of "+node.getNodeName()+dv.toString()+"  cos is "+cos);
        if (cos<COS_THRESHHOLD) return false;
        else return true;
    }
    
    public double getCos(Node node) {
        VSMMeasure dv=counter.getCount(node);
        return VSMMeasure.cos(dv.normalize(OV), normalizedOV, ignore);
    }
    
    public double getMag(Node node) {
        // A leaf gives 0. Otherwise, counts of twice OV normalize to {2,2}, and the length ratio
        // 2√2/√2 = 2 means about two records.
        if (node.getChildNodes().getLength()==0) return 0.0; //can't split a terminal node!
        VSMMeasure dv=counter.getCount(node);
        return dv.normalize(OV).getLength(ignore)/normalizedOV.getLength(ignore);
    }
    
    public boolean isSplitable(Node node) {
        if (node.getChildNodes().getLength()==0) return false; //can't split a terminal node!
        VSMMeasure dv=counter.getCount(node);
        double magnitude=dv.normalize(OV).getLength(ignore)/normalizedOV.getLength(ignore);
        System.out.println("evaluating magnitude of "+node.getNodeName()+dv.toString()+"  mag is "+magnitude);
        if (magnitude<SPLIT_MAGNITUDE_THRESHHOLD) return false;
        else return true;
    }
    
    /**
     * Same measure as isSplitable, but with the much higher document threshold.
     */
    public boolean isDocumentSplitable(Node node) {
        if (node.getChildNodes().getLength()==0) return false; //can't split a terminal node!
        VSMMeasure dv=counter.getCount(node);
        double magnitude=dv.normalize(OV).getLength(ignore)/normalizedOV.getLength(ignore);
        System.out.println("evaluating magnitude of "+node.getNodeName()+dv.toString()+"  mag is "+magnitude);
        if (magnitude<SPLIT_DOCUMENT_THRESHHOLD) return false;
        else return true;
    }
    
    /**
     * Compares normalizing the summed counts against summing the separately normalized counts. On
     * axes scaled by division the two agree. On a max-1.0 presence axis that both nodes hit, the
     * combined value is 1 against 2, so merging is refused. Example: node1 has 1 and node2 has 0
     * there, giving 1 and 1, so they merge. Either node being all zero also refuses.
     */
    public boolean canMerge(Node node1, Node node2) {
        // Copies are needed because applyOneMaxNormalization changes its receiver in place.
        VSMMeasure count1=new VSMMeasure(counter.getCount(node1));
        VSMMeasure count2=new VSMMeasure(counter.getCount(node2));
        VSMMeasure combined1=VSMMeasure.add(count1, count2);
        combined1.applyOneMaxNormalization(maxOV);
        count1.applyOneMaxNormalization(maxOV);
        count2.applyOneMaxNormalization(maxOV);
        VSMMeasure combined2=VSMMeasure.add(count1, count2);
        if (count1.getLength(emptyignore)==0.0 || count2.getLength(emptyignore)==0.0) {
            return false;
        }
        if (combined2.getLength(emptyignore)!=combined1.getLength(emptyignore)) return false;
        else return true;
    }
}
