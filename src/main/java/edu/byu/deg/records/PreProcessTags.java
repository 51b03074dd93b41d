/*
 * Collects the tags of a TTree's direct children, skipping those whose second character is '!' or
 * '/', into tag_list in order, and counts each distinct tag into GTI entries in type_list.
 * eliminateIrrelevantTags then drops rare tags from both lists.
 */
package edu.byu.deg.records;

import java.util.Vector;

class PreProcessTags {
    Vector tag_list = new Vector();
    Vector type_list = new Vector();

    PreProcessTags(){
	tag_list = new Vector ();
	type_list = new Vector ();
    }
    PreProcessTags (TTree tree){
	this();
	Vector tag_type = new Vector ();
	Vector appear = new Vector ();
	String tagName = new String();
	if (!tree.children.isEmpty()){
	    for (int i=0; i<tree.children.size(); i++){
		tagName =((TTree)tree.children.elementAt(i)).current.getTag();
		//cut all "<!" and "</"
		if (!(tagName.charAt(1)=='!') && !(tagName.charAt(1)=='/')){
		    tag_list.addElement(new String (tagName));
		    int pos=tag_type.indexOf(tagName);
		    //Count each kind of tags' appearances.
		    if (pos==-1) {
			tag_type.addElement(tagName);
			appear.addElement(new Integer (1));
		    }
		    else {
			// Integer is immutable, so the count is replaced at the same index, keeping appear
			// aligned with tag_type.
			int cnt =((Integer)appear.elementAt(pos)).intValue();
			appear.removeElementAt(pos);
			appear.insertElementAt(new Integer (cnt+1), pos);
		    }
		}
	    }
	} 
	for (int i=0; i<tag_type.size(); i++){
	    String tag= (String)tag_type.elementAt(i);
	    int cnt = ((Integer)appear.elementAt(i)).intValue();
	    type_list.addElement(new GTI (tag, cnt));
	}
    }

    //eliminate the tags that appear at most threshold times
    public void eliminateIrrelevantTags(int threshold) {
	// Sizes differ only when some tag repeats; for tags a, b, a they are 3 and 2. When every tag
	// occurs once, nothing is pruned.
	if (tag_list.size()!=type_list.size()){
	    for (int k=0; k < type_list.size(); k++) {
		 if ((((GTI)type_list.elementAt(k)).num) <= threshold)
		 {
		     String irrelevant_tag = ((GTI) type_list.elementAt(k)).str;
		     type_list.removeElementAt(k);
		     //step back since the removal shifted the following elements
		     k--;
		     for(int pos=tag_list.indexOf(irrelevant_tag); pos!=-1; pos=tag_list.indexOf(irrelevant_tag))
		     {
			 tag_list.removeElementAt(pos);
		     }
		 }
	    } 
	}
     }

    public Vector get_list(){
	return type_list;
    }
}
