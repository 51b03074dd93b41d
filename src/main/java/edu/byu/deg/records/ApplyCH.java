/*
 * Merges five ranked candidate lists into one list of tags with combined certainties. For each tag
 * in tag_list, find_candidate looks up the tag's rank in each of the five lists of GTI entries,
 * which pair a tag string with a rank. It maps each rank to a certainty factor from the matching
 * table and combines the five factors. The result is a list of GTD entries sorted by combined
 * certainty, highest first.
 */
package edu.byu.deg.records;

import java.util.Vector;

public class ApplyCH {
	/**
	 * Each table is indexed by rank-1, so a tag ranked 1 in the om list gets 0.845. Every rank
	 * from 5 through 15 gets 0 in all five tables.
	 */
	static final double[] om_cf = {0.845,0.125,0.02,0.01,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};
	static final double[] rp_cf = {0.775,0.125,0.09,0.01,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};
	static final double[] sd_cf = {0.655,0.225,0.12,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};
	static final double[] it_cf = {0.96,0.04,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};
	static final double[] ht_cf = {0.49,0.325,0.165,0.02,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0};
	
        Vector tag_list = new Vector();
	Vector oml=new Vector();
	Vector rpl=new Vector();
	Vector sdl=new Vector();
	Vector itl=new Vector();
	Vector htl=new Vector();
  
	/**
	 * Keeps references to the caller's vectors rather than building new ones.
	 */
	ApplyCH(Vector tl,Vector om,Vector rp,Vector sd,Vector it,Vector ht){
		tag_list = tl;
		oml = om;
		rpl = rp;
		sdl = sd;
		itl = it;
		htl = ht;
	}
	
	public Vector find_candidate(){
	
		Vector candidate = new Vector();
		for(int i=0; i<tag_list.size(); i++){
			String tag =new String(((GTI) tag_list.elementAt(i)).str);
			double ocf=0.0,rcf=0.0,scf=0.0,icf=0.0,hcf=0.0,rate=0.0;
			int rank=0;
			// Each condition reassigns rank before testing it. find_tag gives -1 for an absent
			// tag, which fails the >0 test. The rank<=15 test keeps the index inside the 15-entry
			// table, so a tag that is absent or ranked past 15 adds 0 for that list.
			if(oml.size()>0 && (rank=find_tag(oml,tag))>0 && rank<=15) ocf=om_cf[rank-1];
			if(rpl.size()>0 && (rank=find_tag(rpl,tag))>0 && rank<=15) rcf=rp_cf[rank-1];
			if(sdl.size()>0 && (rank=find_tag(sdl,tag))>0 && rank<=15) scf=sd_cf[rank-1];
			if(itl.size()>0 && (rank=find_tag(itl,tag))>0 && rank<=15) icf=it_cf[rank-1];
			if(htl.size()>0 && (rank=find_tag(htl,tag))>0 && rank<=15) hcf=ht_cf[rank-1];
			// Example: rank 1 in the om list (0.845) and rank 2 in the rp list (0.125), with 0
			// elsewhere, gives 1-(0.155)(0.875)=0.864375.
			rate = calculateCommpoundCertainty(ocf,rcf,scf,icf,hcf);
			candidate.addElement(new GTD(tag,rate));
		}
		// Exchange sort, descending by num. Equal rates are never swapped.
		for(int i=0;i<candidate.size()-1; i++)
			for(int j=i+1;j<candidate.size();j++){
				double rate1=((GTD) candidate.elementAt(i)).num,rate2=((GTD) candidate.elementAt(j)).num;
				// The GTD objects stay in their slots, and only their str and num fields are
				// exchanged.
				if(rate1<rate2){
					GTD tmp = new GTD(((GTD) candidate.elementAt(j)));
					((GTD) candidate.elementAt(j)).str=((GTD) candidate.elementAt(i)).str;
					((GTD) candidate.elementAt(j)).num=((GTD) candidate.elementAt(i)).num;
					((GTD) candidate.elementAt(i)).str=tmp.str;
					((GTD) candidate.elementAt(i)).num=tmp.num;
				}
			}	
		return candidate;
	}
	
	/**
	 * Returns the num of the first entry whose str equals tag, or -1 if no entry matches. Callers
	 * use this num as a rank.
	 */
	private static int find_tag(Vector tag_list, String tag){
		for(int i=0; i<tag_list.size(); i++){
			String str = new String(((GTI) tag_list.elementAt(i)).str);
			if(str.equals(tag)) return((GTI) tag_list.elementAt(i)).num;
		}
		return -1;
	}
	// Combines the five certainty factors as 1-(1-a)(1-b)(1-c)(1-d)(1-e), rounded to four decimals.
	private static double calculateCommpoundCertainty(double a, double b, double c, double d, double e){
		double result = a+b+c+d+e-a*b-a*c-a*d-a*e-b*c-b*d-b*e-c*d-c*e-d*e+a*b*c+a*b*d+a*b*e+a*c*d+a*c*e+a*d*e+b*c*d+b*c*e+b*d*e+c*d*e-a*b*c*d-a*b*c*e-a*b*d*e-a*c*d*e-b*c*d*e+a*b*c*d*e;
		// Adding 0.00005 before truncation rounds to four decimals. For example,
		// (0.864375+0.00005)*10000 is 8644.25, which becomes 8644 and then 0.8644.
		int tmp = (int)((result+0.00005)*10000);
		result = (double)tmp/10000.0; 
		return result;
	}
}
