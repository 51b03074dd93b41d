/*
 * Ranks tag types by how closely each type's count matches how often it is adjacent to another tag
 * with only whitespace between them. find_candidate walks the consecutive pairs in tag_list and
 * finds each pair among subtree's children, searching forward from where the previous pair ended.
 * Pairs joined by whitespace-only text are tallied in TFS entries. Each type then scores the
 * smallest |num - pair count| over the pairs it appears in, as front or back. Types are sorted by
 * that score, ascending, and ranked from 1, with equal scores sharing a rank.
 */
package edu.byu.deg.records;

import java.util.Vector;

/* THIS HEURISTIC FINDS DATA RECORD BOUDARIES BASED ON THE RECORDBOUNDARY HEURISTIC.
   LOOKS FORWARD EACH POSSIBLE CANDIDATE TAG TO MATCH OF ITS PREFIXED TAG IN TEXT FORMAT 
   BETWEEN AND COUNTS NUMBER OF OCCURRENCES. 
   THE CANDIDATE WITH THE SAME FREQUENCY AS RECORD SEPARATOR CANDIDATE
   CHOOSEN AS RECORD SEPARATOR.
*/
class ApplyRP {
    TTree subtree=new TTree();
    Vector tag_list=new Vector();
    Vector tag_type=new Vector();
	
    ApplyRP() {
      subtree=new TTree();
      tag_list=new Vector();
      tag_type=new Vector();  
    }
    ApplyRP(TTree tree){
	this();  
	subtree=tree;
        PreProcessTags pt=new PreProcessTags(tree);
        pt.eliminateIrrelevantTags(3);
        tag_list=pt.tag_list;
	tag_type=pt.type_list;
    }
    ApplyRP(Vector tgl, Vector tyl){
	this();
	tag_list = tgl;
	tag_type = tyl;
    }
  public Vector find_candidate(){
     int rank=1;
     Vector candidate_list=new Vector();
     Vector fs=new Vector();		         
	 // last is the child index where the previous pair's second tag matched. Starting there lets
	 // one child serve as the back of one pair and the front of the next.
	 int last =0, pos=-1;
	 boolean  connect=false;
		
     for(int j=0;j<tag_list.size()-1; j++){		 
	String tag1=new String((String)tag_list.elementAt(j));
	String tag2=new String((String)tag_list.elementAt(j+1));
        boolean find1=false,find2=false;
	int p1=-1,p2=-1;
	// Finds the first tag1 at or after last, then a later tag2. When tag1 equals tag2, the match
	// that sets find1 cannot also set find2, so a second child is needed. If either tag is
	// missing, connect stays false and last is unchanged.
	for(int i=last;i<subtree.children.size();i++){
		String tg =  new String (((TTree) subtree.children.elementAt(i)).current.getTag());
		if(!find1 && tg.equals(tag1)) { 
                        p1=i;
			find1=true;
		}
		else if(find1 && tg.equals(tag2)) {
			p2=i;
			last=i;
			find2=true;
		}
		if(find1&&find2){ 
                        connect= findEmpty(p1,p2);
                        break;
		}
	}
	if(connect) {
		pos=-1;
		// Looks for an existing entry with the same ordered pair. (td, tr) and (tr, td) are
		// counted separately.
		for(int i=0;i<fs.size();i++){
			String tmp1=new String(((TFS)fs.elementAt(i)).front),tmp2=new String(((TFS)fs.elementAt(i)).back);
			if(tmp1.equals(tag1) && tmp2.equals(tag2)) {pos=i;break;}
		}			
		if(pos==-1) fs.addElement(new TFS(tag1,tag2,1));
		else  ((TFS) fs.elementAt(pos)).count++;
	}		
	// Reset so that an unmatched next pair is not counted with this pair's result.
	connect=false;		
     }
    boolean flag=false;	
    // diff stays -1 for a type that appears in no pair, and the Math.abs below turns that into 1.
    // Example: a type with num 10 in pairs counted 9 and 2 scores min(1, 8) = 1.
    int[] diff=new int[tag_type.size()];
    for(int i=0;i<tag_type.size();i++){
	diff[i]=-1;
	String tg=((GTI)tag_type.elementAt(i)).str;
	int app=((GTI)tag_type.elementAt(i)).num;
	flag=false;
	for(int j=0;j<fs.size();j++){
		String str1=((TFS)fs.elementAt(j)).front,str2=((TFS)fs.elementAt(j)).back;
		int n=((TFS)fs.elementAt(j)).count;                         	                		
		if(str1.equals(tg)){
		   if(!flag) { diff[i]= Math.abs(app-n);flag=true; }
		   else {
			int dif=Math.abs(app-n);			
			if(dif<diff[i] ) diff[i]= dif;						
		   }
		}
		if(str2.equals(tg)){
                   if(!flag) { diff[i]= Math.abs(app-n);flag=true; }
                   else {
                        int dif=Math.abs(app-n);
                        if(dif<diff[i] ) diff[i]= dif;                                              
                   }                                       
                }
          }
    }
	
	// Overwrites num in the tag_type entries. With the vector constructor, those entries belong to
	// the caller's list.
	for(int i=0;i<tag_type.size();i++)  ((GTI) tag_type.elementAt(i)).num=Math.abs(diff[i]);

        // Exchange sort, ascending by score. Slot j is replaced before slot i so that index i does
        // not shift.
        for(int i=0;i<tag_type.size()-1;i++)
                for(int j=i+1;j<tag_type.size();j++){      
                         int app1=((GTI) tag_type.elementAt(i)).num,app2=((GTI) tag_type.elementAt(j)).num;
                         if( app1>app2 ){
                                  GTI tmpi=new GTI((GTI) tag_type.elementAt(i));
                                  GTI tmpj=new GTI((GTI) tag_type.elementAt(j));
                                  tag_type.removeElementAt(j);  tag_type.insertElementAt(tmpi,j);
                                  tag_type.removeElementAt(i);  tag_type.insertElementAt(tmpj,i);
                         }
                }
        // The tag_type list must not be empty, since elementAt(0) throws on an empty Vector.
        candidate_list.addElement(new GTI(((GTI) tag_type.elementAt(0)).str,rank));
        for(int i=1; i<tag_type.size(); i++){
                         int app1=((GTI) tag_type.elementAt(i-1)).num,app2=((GTI) tag_type.elementAt(i)).num;
                         if(app1<app2) rank++;
                         candidate_list.addElement(new GTI(((GTI) tag_type.elementAt(i)).str,rank));
        }

 	return candidate_list; 
   }
   /**
    * Returns true when the plain text of every child from pos1 up to, but not including, pos2
    * contains only spaces, tabs, '\n' or '\r'. The text of child pos1 itself is checked.
    */
   private boolean findEmpty(int pos1, int pos2){
	for(int i=pos1; i<pos2; i++){
		String str = new String(((TTree) subtree.children.elementAt(i)).getPlainText());
		int sz=str.length();
		if(sz>0)
		for(int j=0;j<sz;j++)
			if(str.charAt(j)!=' ' && str.charAt(j)!='\n' && str.charAt(j)!='\r' && str.charAt(j)!='\t')
				return false;
	}
	return true;
    }
}
