/*
 * Ranks tag types by their num count, largest first. The TTree constructor takes its types from
 * PreProcessTags after eliminateIrrelevantTags(2). The vector constructor uses the given list
 * itself, which find_candidate reorders in place. Equal counts share a rank, so counts 5, 5 and 3
 * give ranks 1, 1 and 2.
 */
package edu.byu.deg.records;

import java.util.Vector;

class ApplyMA {

	Vector tag_type=new Vector();
	ApplyMA(){tag_type=new Vector();}
	ApplyMA(TTree tree){
		this();
		PreProcessTags pt=new PreProcessTags(tree);
		pt.eliminateIrrelevantTags(2);
		tag_type = pt.type_list;
	}
	ApplyMA(Vector tyl){
		this();
		tag_type = tyl;
	}
	public Vector find_candidate(){

		int rank = 1;
		Vector candidate_list = new Vector();
		// Exchange sort, descending by num. A pair is swapped by removing each entry and inserting
		// a new GTI built from the other entry.
		for(int i=0; i<tag_type.size()-1;i++)
			for(int j=i+1;j<tag_type.size();j++){
				int app1=((GTI)tag_type.elementAt(i)).num,app2=((GTI)tag_type.elementAt(j)).num;
				if(app1<app2 ){
					GTI tmpi=new GTI((GTI)tag_type.elementAt(i));
					GTI tmpj=new GTI((GTI)tag_type.elementAt(j));
					// Slot j is replaced first. Because i<j, replacing j does not shift index i.
					tag_type.removeElementAt(j);  tag_type.insertElementAt(tmpi,j);
					tag_type.removeElementAt(i);  tag_type.insertElementAt(tmpj,i);
				}						 
			}
		// The list must not be empty, since elementAt(0) throws on an empty Vector.
		candidate_list.addElement(new GTI(((GTI)tag_type.elementAt(0)).str,rank));
		for(int i=1; i<tag_type.size(); i++){
			int app1=((GTI)tag_type.elementAt(i-1)).num,app2=((GTI)tag_type.elementAt(i)).num;
			if(app1>app2) rank++;         
			candidate_list.addElement(new GTI(((GTI)tag_type.elementAt(i)).str,rank));
		}
		return candidate_list;
	}

}
