/*
 * Builds a tag tree from an HTML page given as a URL or a local file, then finds the separator tag
 * that splits the page into records. Work is limited to the branch of the tree whose node has the
 * most children. Several candidate lists are built from that branch, one of them from tags read
 * out of the separator list file, and ApplyCH merges them all. The first merged candidate's string
 * becomes the separator. RetrieveRecord then reads the source again with that tag, and the record
 * text is printed and written to the output file.
 */
package edu.byu.deg.records;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

public class recordBoundDiscovery {

  /** Entry point: finds the record separator tag of an HTML page and writes the records out.
   *@param args file name or URL, data record table, separator list file and optional output file.
   */
  public static void main(String[] args){
    
    TTree tt = new TTree();
    if (args.length < 3) {
      System.out.println("Usage: java recordBoundDiscovery <filename> <dataRecordTable> <separatorListFile> [<outputFile>]");
      System.out.println("          OR                  ");
      System.out.println("Usage: java recordBoundDiscovery <url> <dataRecordTable> <separatorListFile> [<outputFile>]");
    }
    else{
      if (args[0].indexOf("://")>0){
	try{
	  tt = new TTree(new URL(args[0]));
	}
	catch(IOException e){
	  System.out.println("Cannot open URL.");
	  return;
	}
      }
      else if (args[0] != null){
	 try{
 	   // TTree(File) overwrites the file with its tidied HTML, so the later RetrieveRecord on the
 	   // same path reads the tidied text.
 	   tt = new TTree(new File(args[0]));
 	 }
 	 catch(Exception e){
 	   System.out.println("File not found.");
 	   return;
 	 }	
      }
      // The tree constructors only print a read error and leave the tree empty.
      if (tt.current.getDomNode() == null)
	return;
      
      File out_file = null;
      FileWriter outf = null;
      if (args.length < 4){
	out_file = new File("recfile.txt");
      }
      else 
	out_file = new File(args[3]);
      try{
	outf = new FileWriter(out_file);
      }
      catch(IOException e){
	// outf stays null here, and the records are then only printed to the console.
	System.out.println("Bad Out File" + out_file.getPath());
      }
      
      TTree sub = new TTree();
      sub = tt.findBiggestBranch();
      System.out.println("Biggest Branch: " + sub.current.getTag()); //print biggestbranch node
      PreProcessTags pt = new PreProcessTags(sub);
      
      pt.eliminateIrrelevantTags(2);
      Vector tl = pt.get_list();
      
      //get OM candidate
      Vector oml = null;
      File record_table_file = new File(args[1]);
      // When the record table file is missing, an empty list takes the place of this candidate
      // list.
      if (record_table_file.exists()){
	ApplyOM om = new ApplyOM(sub, new File(args[1]));
	oml = om.find_candidate();
      }
      else
	oml = new Vector();
      
      ApplyRP rp = new ApplyRP(sub);
      Vector rpl = rp.find_candidate();
      ApplySD sd = new ApplySD(sub);
      Vector sdl = sd.find_candidate(); 
      Vector ist = new Vector();
      // read the separator tags listed in the separator list file
            try {
		InputStream in = new FileInputStream(args[2]);
		int i = in.read();
		String ist_str = new String();	
		while (i!= -1){
		  ist_str += (char)i;
		  i = in.read();
		}
		in.close();
		// Every "<...>" span is kept and the text between spans is ignored, so "<tr> x <hr>"
		// yields "<tr>" and "<hr>"; an unclosed "<" ends the scan.
		int start_tag_pos = 0;
		int end_tag_pos = 0;
		while(true){
		  start_tag_pos = ist_str.indexOf("<", start_tag_pos);
		  if (start_tag_pos == -1)
		    break;
		  end_tag_pos = ist_str.indexOf(">", start_tag_pos);
		  if (end_tag_pos == -1)
		    break;
		  String str = ist_str.substring(start_tag_pos,end_tag_pos + 1);
		  ist.addElement(str);
		  start_tag_pos = end_tag_pos + 1;
		  if((start_tag_pos == -1)&&(end_tag_pos == -1))
		    break;
		}
	      }
	   catch(IOException io) {
	    System.out.println(io.getMessage());
	  }
      // end doing IST stuff
      ApplyIT it = new ApplyIT(tl, ist);
      Vector itl = it.find_candidate();

      RetrieveRecord rtr = new RetrieveRecord();
      String rectag = new String();
      
      ApplyMA ht = new ApplyMA(tl);
      Vector htl = ht.find_candidate();

      //get the new compound
      ApplyCH compound = new ApplyCH(tl, oml, rpl, sdl, itl, htl);
      Vector candidate = compound.find_candidate();
      
      // Only the first merged candidate is used, and elementAt throws if ApplyCH returns an empty
      // list.
      rectag = ((GTD)candidate.elementAt(0)).str;
      System.out.println("TAG FOUND: " + rectag);
      if (args[0].indexOf("://")>0){
	try{
	  rtr = new RetrieveRecord(new URL(args[0]),rectag);
	}
	catch(MalformedURLException e){
	  System.out.println("MalformedURL...check the input parameter.");
	}
      }
      else
	rtr = new RetrieveRecord(new File(args[0]),rectag);
      System.out.println(rtr.getRecordText());
      if (outf != null) try {
	outf.write(rtr.getRecordText());
	outf.close();
      }
      catch(IOException e){
	// If writing fails, the record text is printed a second time in place of the file output.
	System.out.print(rtr.getRecordText());
      }
    }
  }
}
