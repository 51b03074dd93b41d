package edu.byu.deg.ontos.heuristic;

import edu.byu.deg.framework.DataExtractionEngine;
import edu.byu.deg.framework.Ontology;
import edu.byu.deg.ontos.MappingHeuristic;
import edu.byu.deg.osmx.MatchedTextComparator;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.ObjectSetType;
import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Resolves overlapping proposed value matches across all object sets of an ontology, document by
 * document.
 */
public class GlobalOverlapHeuristic extends MappingHeuristic {
  
  /**
   * Pass two assumes this orders matches by ascending start position. The early break there
   * depends on it.
   */
  Comparator matchComparer = new MatchedTextComparator();
  
  public GlobalOverlapHeuristic() {
    super();
  }
  
  /**
   * Eliminates overlaps among all proposed value matches of the ontology's object sets.
   * Only matches whose document URI starts with the specified root URI are taken into
   * account. Matches are grouped by document, and for each pair of overlapping matches
   * the shorter one is rejected; on equal length, the later one is rejected.
   */
  public void eliminateOverlaps(Ontology ont, String rootURI) {
    // Keys are document URIs; values are lists of proposed matches in that document.
    Map matchesByDocument = new HashMap();
    
    //PASS ONE--Add each constant to its document's list of matches
    List objSets = ((OSMXDocument) ont).getObjectSets();
    Iterator objSetIter = objSets.iterator();
    
    while(objSetIter.hasNext()) {
      ObjectSetType objSet = (ObjectSetType) objSetIter.next();
      DataFrameType datFrame = objSet.getDataFrame();

      if(datFrame == null)
        continue;
            
      //Get list of each object set's constants and aggregate accordingly
      Iterator vpIter = datFrame.getValuePhrase().iterator();
      while(vpIter.hasNext()) {
        ValuePhraseType vp = (ValuePhraseType) vpIter.next();
        DataFrameExpression expr = vp.getValueExpression();
        
        if(expr == null)
          continue;
        
        List matches = expr.getMatchedText();
        
        if(matches == null)
          continue;
        
        Iterator matchIter = matches.iterator();
        while(matchIter.hasNext()) {
          MatchedTextType match = (MatchedTextType) matchIter.next();
          if(!match.getDocument().startsWith(rootURI))
            continue;
          // Matches already accepted or rejected are left untouched.
          if(!match.getStatus().equalsIgnoreCase("proposed"))
            continue;
          
          List docMatches = (List) matchesByDocument.get(match.getDocument());
          
          if(docMatches == null) {
            docMatches = new LinkedList();
            matchesByDocument.put(match.getDocument(), docMatches);
          }
          
          docMatches.add(match);
        }
      }
    }
    
    //PASS TWO--Do overlap checking on each document's list of matches
    Iterator docIter = matchesByDocument.keySet().iterator();
    while(docIter.hasNext()) {
      List docMatches = (List) matchesByDocument.get(docIter.next());
      Collections.sort(docMatches, matchComparer);
      Iterator j = docMatches.iterator();
      
      //For each match...  
      while(j.hasNext()) {
        MatchedTextType match = (MatchedTextType) j.next();
        // Matches rejected while serving as the later match of an overlap are skipped.
        if(match.getStatus().equalsIgnoreCase("rejected"))
          continue;
        
        //Check each following match to see if it overlaps this one
        for(int k = docMatches.indexOf(match) + 1; k < docMatches.size(); k++) {
          MatchedTextType compare = (MatchedTextType) docMatches.get(k);
          
          // Sorted by start, nothing later can overlap once a match starts at or after this one's
          // end.
          if(compare.getStartPos() >= match.getEndPos())
            break;
          
          int matchLength = match.getEndPos() - match.getStartPos();
          int compareLength = compare.getEndPos() - compare.getStartPos();
          
          // For match 10-20 (length 10) and compare 15-30 (length 15), match is rejected. For
          // equal lengths such as 10-20 and 15-25, compare, the later one, is rejected.
          if(compareLength > matchLength) {
            match.setStatus("rejected");
            String matchInfo = match.getValue() + "(" + match.getStartPos() + "-" + match.getEndPos() + ")";
            DataExtractionEngine.getLogger().info("Rejected match due to overlap; size won: " + matchInfo);
          }
          else {
            compare.setStatus("rejected");
            String matchInfo = compare.getValue() + "(" + compare.getStartPos() + "-" + compare.getEndPos() + ")";
            if(compareLength == matchLength)
              DataExtractionEngine.getLogger().info("Rejected match due to overlap; position won: " + matchInfo);
            else
              DataExtractionEngine.getLogger().info("Rejected match due to overlap; size won: " + matchInfo);
          }
        }
      }
    }
  }
}
