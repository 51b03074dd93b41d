/*
 * Ranks the known tag types in the order they appear in an instance list. The type strings come
 * from the str of each GTI entry. The instance list is either copied from a vector of strings or
 * built from a file by collecting every span from '<' to the next '>'. find_candidate walks the
 * instance list and gives each entry found among the types the next rank, counting from 1. A tag
 * that occurs several times gets one entry per occurrence.
 */
package edu.byu.deg.records;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

class ApplyIT {
	Vector type_list = new Vector(1,1);
	Vector ist_list = new Vector(1,1);

	ApplyIT(){
		type_list=new Vector(1,1); 
		ist_list = new Vector(1,1);
	}   
	ApplyIT(Vector gl){
		this();
		for(int i=0; i<gl.size(); i++)
			type_list.addElement(new String(((GTI) gl.elementAt(i)).str));								
	}
	ApplyIT(Vector gl,Vector input){
		this(gl);		
		for(int i=0; i<input.size(); i++)
			ist_list.addElement(new String((String)input.elementAt(i)));							
	}

	/**
	 * Reads the whole file one byte at a time, with each byte cast to a char, so multi-byte
	 * characters are not decoded. It then collects each '<...>' span with both brackets: "a<b>c<td
	 * x=1>" yields "<b>" and "<td x=1>". Text after a '<' with no later '>' is dropped.
	 */
	ApplyIT(Vector gl,File input){
		this(gl);
		InputStream in=null;
		try{
			in=new FileInputStream(input);
			int i =in.read();
			String ist_str = new String();
			while(i!=-1){
				ist_str += (char) i;
				i=in.read();
			}  
			int start_tag_pos=0,end_tag_pos=0;			 
			while(true){
				start_tag_pos = ist_str.indexOf("<",start_tag_pos);
				if(start_tag_pos==-1) break;
				end_tag_pos = ist_str.indexOf(">",start_tag_pos);			
				if(end_tag_pos==-1) break;
				String str = ist_str.substring(start_tag_pos,end_tag_pos+1);
				ist_list.addElement(str);
				start_tag_pos=end_tag_pos+1;
				if(start_tag_pos==-1&&end_tag_pos==-1) break; 
			}
		}catch(IOException io){
			System.out.println(io.getMessage());
		}finally{
			if(in!=null) try{ in.close(); }catch(IOException e){}
		}
	}

	public Vector find_candidate(){
		int rank=1;
		Vector candidate_list = new Vector(1,1);
		for(int i=0; i<ist_list.size(); i++){
			String str =new String((String)ist_list.elementAt(i));
			// contains compares with equals, so an instance entry must match a type string
			// exactly, including its brackets and attributes.
			if(type_list.contains(str)) {
				candidate_list.addElement(new GTI(str,rank));
				rank++;
			}
		}
		return candidate_list;
	}
}
