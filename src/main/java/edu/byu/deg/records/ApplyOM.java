/*
 * Ranks tag types by how close each type's count is to an average record count read from a table
 * file. The file is read one line at a time. processTable splits each line on '|' and keeps its
 * first two fields once the line reaches four fields. processEntry then groups those entries by
 * key into data_entry and keeps a per-key count in cnt. find_candidate averages the counts, scores
 * each type's num against that average, and returns GTI entries ranked from 1, lowest score first.
 */
package edu.byu.deg.records;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;
import java.util.Vector;

/* THIS HEURISTIC FINDS DATA RECORD BOUDARIES BASED ON THE OMISSION HEURISTIC.
   FOR EACH RECORD SEPARATOR CANDIDATE, THE HEURISTIC CALCULATES THE DISTANCE 
   OF OCCURRENCES OF EACH CANDIDATEF FROM THE AVERAGE 
   RECORD NUMBER STORED IN DISTANCE FREQUENCY TABLE IN ADVANCE. 
   THE CANDIDATE WITH THE SHORTEST DISTANCE CHOOSEN AS RECORD SEPARATOR.
*/
class ApplyOM {
    TTree tree=new TTree();
    Vector tag_list=new Vector();
    Vector type_list=new Vector();
    Vector data_record_table=new Vector();
    Vector entry=new Vector();
    Vector cnt=new Vector();
    Vector record_type=new Vector();
    /**
     * Indexed as [key position][occurrence], so it holds at most 10 distinct keys with up to 1000
     * contents each.
     */
    String[][] data_entry=new String[10][1000];

    ApplyOM(){ 
      tree=new TTree();
      tag_list=new Vector();
      type_list=new Vector();
      data_record_table=new Vector();
    }
    ApplyOM(TTree sub){
	this();  
	tree=sub;
        PreProcessTags pt=new PreProcessTags(sub);
        pt.eliminateIrrelevantTags(2);
        tag_list=pt.tag_list;
	type_list=pt.type_list;
    }
    ApplyOM(TTree sub, File tbl){
	this(sub);  

	try{        
               InputStream in =new FileInputStream(tbl);
	       try{
	       int i =in.read();
               String row = new String();
               while(i!=-1){
			 // A '\n' or a '\r' ends a row, so "\r\n" also produces an empty row, which yields no
			 // tokens. Text after the last line break never reaches processTable.
			 if (i == 10 || i == 13) {
			 	processTable(row);
				row = new String();
			 }
			 else row+=(char)i;
                         i=in.read();
	       }
	       }finally{ in.close(); }
                processEntry();
          }catch(IOException io){ System.out.println(io.getMessage());} 
    }

   /**
    * The first token becomes the key and the second the content. A TABLE is added only when the
    * fourth token is read, so "div|3|x|y" adds key "div" with content "3", while a line with three
    * fields adds nothing.
    */
   private void processTable(String row){
		TABLE tb = new TABLE();
		StringTokenizer st = new StringTokenizer(row,"|");
		int ccnt=0;
		while(st.hasMoreTokens()){
			String token=st.nextToken();
			if(token.equals("")) break;
			switch(ccnt){
				case 0: tb.key=token;
					break;
				case 1: tb.content=token;
					break;
			}
			if(++ccnt==4)  entry.addElement(new TABLE(tb));
		}
	}

    /**
     * The first entry with a new key appends the key to record_type, stores its content in column
     * 0 and starts its count at 1. Each later entry with that key goes into the column given by
     * the current count, and the count then increases. So cnt at index i equals the number of
     * entries whose key is record_type at index i.
     */
    private void processEntry(){
	for(int i=0;i<entry.size();i++){
		String descriptor = new String(((TABLE)entry.elementAt(i)).key);
		int pos=record_type.indexOf(descriptor);
		if(pos==-1) {
			record_type.addElement(descriptor);
			data_entry[record_type.size()-1][0] = new String(((TABLE)entry.elementAt(i)).content);
			cnt.addElement(new Integer(1));
		}
		else{
			int cntpos = ((Integer)cnt.elementAt(pos)).intValue();
			data_entry[pos][cntpos]=new String(((TABLE)entry.elementAt(i)).content);
			cntpos++;
			// Integer objects are immutable, so the count is replaced at the same index.
			cnt.removeElementAt(pos);
			cnt.insertElementAt(new Integer(cntpos),pos);
		}
	}	
    }
  public Vector find_candidate(){		         
       int rank=1;
       Vector candidate_list=new Vector();
       // This local list shadows the field and collects the types ordered by score.
       Vector tag_list=new Vector();

       // min is the smallest per-key count, and ave is the mean count rounded half up. For
       // example, counts 4, 5 and 6 give a sum of 15 and an ave of 5.
       int sum=0,min=32767,d,ave;           		
       for(int i=0;i<record_type.size();i++){
		int m=((Integer)cnt.elementAt(i)).intValue();
		if(m<min) min=m;
		sum += m;
       }
       ave = (int)((double)sum/(double)record_type.size() + 0.5);
       int[] dis=new int[type_list.size()];
       for(int k=0;k<type_list.size();k++){
           d=((GTI)type_list.elementAt(k)).num;
	   // A count below 50*min keeps the signed distance d-ave, so counts under the average score
	   // negative. Larger counts use the absolute distance. With ave 5 and min 4, d=3 scores -2,
	   // d=7 scores 2 and d=250 scores 245.
	   if(d<50*min) dis[k]= d - ave;
	   else dis[k] = Math.abs(d - ave);
       }
       
       String tg;
       // The type_list must not be empty. Each later type is inserted before the first entry with
       // a larger score, but only when its own score is not negative.
       tag_list.addElement(new GTI(((GTI) type_list.elementAt(0)).str,dis[0]));
       for(int k=1;k<type_list.size();k++){
		tg=((GTI)type_list.elementAt(k)).str;
		for(int i=0;i<tag_list.size();i++){
			int appl=((GTI) tag_list.elementAt(i)).num;			
			if(dis[k]<appl && dis[k]>=0){
				tag_list.insertElementAt(new GTI(tg,dis[k]),i);
				break;
			} 
		}
		// The list held k entries before this type was processed. If no insertion happened, the
		// size is still k, so the type is appended.
		if(tag_list.size()<=k) tag_list.addElement(new GTI(tg,dis[k]));
       }
       
	// Rank increases only when a score is larger than the one before it. Scores 0, 2, 2, -1
	// therefore get ranks 1, 2, 2, 2.
	candidate_list.addElement(new GTI(((GTI) tag_list.elementAt(0)).str,rank));
	for(int i=1;i<tag_list.size();i++){
		int app1=((GTI)tag_list.elementAt(i-1)).num,app2=((GTI)tag_list.elementAt(i)).num;
		if(app1<app2) rank++;
		candidate_list.addElement(new GTI(((GTI) tag_list.elementAt(i)).str,rank));
	}
	
	return candidate_list;
	
   }
}
