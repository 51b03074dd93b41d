package edu.byu.deg.records;

import java.util.Vector;

/* THIS HEURISTIC FINDS DATA RECORD BOUDARIES BASED ON THE STANDARDDEVIATION HEURISTIC.
   FIRST, DISTANCES BETWEEN TWO TAGS FROM THE FIRST OCCURRENCE OF A CANDIDATE ARE
   CALCULATED. AFTER CALCULATING THE STANDARDDEVIATION OF THESE VALUES,
   THE CANDIDATES ARE RANKED BY STANDARDDEVIATION; THE CANDIDATE WITH THE
   SHORTEST STANDARDDEVIATION IS RANKED FIRST AS RECORD SEPARATOR.
*/
class ApplySD {
	TTree tree= new TTree();
	Vector tag_list=new Vector();
	Vector type_list=new Vector();

	ApplySD(){
		tree=new TTree();
		tag_list=new Vector();
		type_list=new Vector();
	}
	ApplySD(TTree sub){
		this();
		tree=sub;
		PreProcessTags pt=new PreProcessTags(sub);
		pt.eliminateIrrelevantTags(2);
		// tag_list must index tree.children, so it keeps every child's tag
		for(int i=0; i<sub.children.size(); i++)
			tag_list.addElement(((TTree) sub.children.elementAt(i)).current.getTag());
		type_list=pt.type_list;
	}
	ApplySD(TTree sub, Vector tglist, Vector tylist){
		this();
		tree=sub;
		for(int i=0; i<sub.children.size(); i++){
                        String tg=new String(((TTree) sub.children.elementAt(i)).current.getTag());
                        tag_list.addElement(new String(tg));
               }
               type_list = tylist;
	}

	public Vector find_candidate(){
		int rank = 1;
		Vector candidate_list = new Vector();
		Vector temp_list = new Vector();
		double temp;
		String test_tag;
        	Vector sdl = new Vector();
		if(type_list.size()==0) return candidate_list;
		for(int j=0; j<type_list.size(); j++){
			test_tag = new String(((GTI) type_list.elementAt(j)).str);
			temp = calculateSD(test_tag);
			int pos=0;
			// Insertion keeps sdl ascending. A value goes before the first strictly larger one, so
			// ties keep first-seen order.
			if(sdl.size()!=0) {
				for(int i=0; i<sdl.size(); i++){
					pos = 0;
					double sdv =((Double)sdl.elementAt(i)).doubleValue();
					if( temp< sdv){
						sdl.insertElementAt(new Double(temp),i);
						pos = i;
						break;
					}
					if(i==sdl.size()-1 && temp>=sdv) {
						sdl.addElement(new Double(temp));
						pos = i+1; 
						break;
					}
				}

			}
			else {
				sdl.addElement(new Double(temp));
				pos = 0;
			}
			// temp_list is kept parallel to sdl, so index i names the tag whose deviation is
			// sdl[i].
			temp_list.insertElementAt(new String(test_tag), pos);
		}	
		// The value of degrees of standard deviation are converted to the rank score.
		candidate_list.addElement(new GTI(((String)temp_list.elementAt(0)),rank));			
		// Equal deviations share a rank.
		for(int i=1; i<temp_list.size(); i++){
			double app1=((Double) sdl.elementAt(i-1)).doubleValue(),app2=((Double) sdl.elementAt(i)).doubleValue();
			if(app1<app2) rank++;
			candidate_list.addElement(new GTI((String)temp_list.elementAt(i),rank));
		}
		
		return candidate_list; 
	}

	/**
	 * Each distance is the total plain-text length from one occurrence of tag, inclusive, to the
	 * next, exclusive. Text after the last occurrence is not counted. tag_list indexes must match
	 * tree.children. Example: occurrences at children 0,3,5 with text lengths 2,4,1,3,6 give
	 * distances 7 and 9, mean 8, SD 1.
	 */
	private double calculateSD(String tag){

		Vector distance = new Vector();
		double sd = 0.0;
		int sum = 0;
		distance.removeAllElements();
		int len=0;
		int firstpos=tag_list.indexOf(tag);
		// An absent tag scores -1.0, which sorts ahead of every real deviation.
		if(firstpos<0) return(-1.0);
		for(int i=firstpos; i<tag_list.size(); i++){
			String tg = new String((String)tag_list.elementAt(i));
			if(tg.equals(tag) && i!=firstpos) {
				sum += len;
				distance.addElement(new Integer(len));
				len=0;
				len+=((TTree) tree.children.elementAt(i)).getPlainText().length();
			}   
			else len += ((TTree) tree.children.elementAt(i)).getPlainText().length();
		}
		int size = distance.size();
		int outlier = 0;
		if(outlier>0){
			double ave = ((double)sum)/((double)size);
			double[] diff = new double[outlier];
			int[] diffv = new int[outlier];
			for(int j=0;j<diff.length;j++){
				diff[j]=0.0;
				diffv[j]=0;
			}
			for(int i=0; i<size; i++){    
				int e = ((Integer)distance.elementAt(i)).intValue();
				double dis = Math.abs((double)e-ave);
				for(int j=0;j<diff.length;j++)
					if(dis>diff[j]){ diff[j]=dis; diffv[j]=e; break; }
			}
			for(int j=0;j<diffv.length;j++) sum-=(double)diffv[j];
			size -= outlier;
		}        
		// A tag seen only once has no distances and ranks after every measured deviation.
		if(size==0) return Double.POSITIVE_INFINITY;
		double ave=(double)sum/(double)size;
		double add_e=0.0;
		for(int j=0; j<size; j++){
			int tt=((Integer)distance.elementAt(j)).intValue();
			add_e+=((double)tt-ave)*((double)tt-ave);
		}
		// Population deviation, dividing by the count rather than count minus one.
		sd = Math.sqrt(add_e/size);
		return sd;
	}
}
