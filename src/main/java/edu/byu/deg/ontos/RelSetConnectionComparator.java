/*
 * Orders relationship-set connections so that the preferred connection sorts first, judged by how
 * each connection's object set is matched in the text. A MatchingContext must be supplied through
 * the constructor or setContext before compare runs. Each comparison filters two copies of that
 * context, one per object set. The checks run in this order: equal ids give 0, and the same object
 * set falls back to collated id order. A lexical set beats a non-lexical one, and non-lexical sets
 * prefer the earlier first keyword. Lexical sets prefer value matches, then keyword matches, then
 * the smallest affinity-weighted keyword-to-value distance.
 */
package edu.byu.deg.ontos;

import edu.byu.deg.osmx.OSMXKeywordPhraseType;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.binding.MatchedTextType;

import java.text.Collator;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RelSetConnectionComparator implements Comparator
{
  private ExtractionOntologyIndex idx;
  /**
   * Stays null until a context is set; compare refuses to run without one.
   */
  private MatchingContext ctxt = null;

  public RelSetConnectionComparator(ExtractionOntologyIndex index)
  { idx = index;
  }
  
  public RelSetConnectionComparator(ExtractionOntologyIndex index, MatchingContext context)
  { this(index);
    setContext(context);
  }
    
  public void setContext(MatchingContext context)
  { ctxt = context;
  }
  
  public int compare(Object o1, Object o2)
  { if (ctxt == null)
      throw new IllegalStateException();

    OSMXRelSetConnectionType c1 = (OSMXRelSetConnectionType) o1;
    OSMXRelSetConnectionType c2 = (OSMXRelSetConnectionType) o2;
    // fallback ordering by connection id
    int defaultResult = Collator.getInstance().compare(c1.getId(), c2.getId());

    if (c1.getId().equals(c2.getId()))
      return 0;

    OSMXObjectSetType objSet1 = (OSMXObjectSetType) idx.getOntology().getElement(c1.getObjectSet());
    OSMXObjectSetType objSet2 = (OSMXObjectSetType) idx.getOntology().getElement(c2.getObjectSet());
    // Identity comparison: two connections resolved to the same object set element cannot be told
    // apart by matches.
    if (objSet1 == objSet2)
      return defaultResult;

    // Restrict a copy of the matching context to each object set's matches.
    MatchingContext ctxt1 = new MatchingContext(ctxt);
    MatchingContext ctxt2 = new MatchingContext(ctxt);
    ctxt1.filterOnObjectSet(objSet1, true);
    ctxt2.filterOnObjectSet(objSet2, true);
    
    // first decision: keep the lexical
    if (objSet1.isLexical() != objSet2.isLexical())
    { if (objSet1.isLexical())
        return -1;
      else
        return 1;
    }
    
    // non-lexical objects prefer the leftmost keyword
    if (!objSet1.isLexical())
    { 
      List kw1, kw2;
      kw1 = ctxt1.getKeywordMatches();
      kw2 = ctxt2.getKeywordMatches();

      if (kw1.isEmpty() && kw2.isEmpty())
        return defaultResult;
      else if (kw2.isEmpty())
        return -1;
      else if (kw1.isEmpty())
        return 1;

      // Only the first element of each keyword list is compared; equal start positions fall back
      // to id order.
      MatchedTextType m1 = (MatchedTextType) kw1.get(0);
      MatchedTextType m2 = (MatchedTextType) kw2.get(0);
      if (m1.getStartPos() < m2.getStartPos())
        return -1;
      else if (m2.getStartPos() < m1.getStartPos())
        return 1;
      return defaultResult;
    }
    
    // for lexical connections, first prefer objects with value matches,
    // then objects with keyword matches.
    List kw1 = ctxt1.getKeywordMatches();
    List kw2 = ctxt2.getKeywordMatches();
    List v1 = ctxt1.getValueMatches();
    List v2 = ctxt2.getValueMatches();

    // For example, if set 1 has a value match and set 2 has none, set 1 sorts first, whatever
    // their keywords are.
    if (!v1.isEmpty() && v2.isEmpty())
      return -1;
    else if (v1.isEmpty() && !v2.isEmpty())
      return 1;
    
    if (!kw1.isEmpty() && kw2.isEmpty())
      return -1;
    else if (kw1.isEmpty() && !kw2.isEmpty())
      return 1;
    
    // Otherwise prefer the object whose closest keyword-value pair is nearest,
    // with the distance weighed by the keyword's left- or right-affinity.
    double bestDist1 = Double.MAX_VALUE;
    double bestDist2 = Double.MAX_VALUE;
    
    // Note: this is a double for-loop which can become slow quickly when the
    // keyword and value lists are large.
    Iterator kw1Iter = kw1.iterator();
    while (kw1Iter.hasNext())
    { MatchedTextType kwm = (MatchedTextType) kw1Iter.next();
      OSMXKeywordPhraseType kp = (OSMXKeywordPhraseType) idx.getKeywordPhrase(kwm);
      double leftAffinity = kp.getLeftAffinity();
      double rightAffinity = kp.getRightAffinity();
      Iterator j = v1.iterator();
      while (j.hasNext())
      { MatchedTextType val = (MatchedTextType) j.next();
        // The gap between keyword and value stays 0 when they overlap. For example, a value at
        // 10–15 and a keyword at 20–27 give rawDist 5; with leftAffinity 0.5 the weighted distance
        // is 10, so a higher affinity shrinks the distance.
        int rawDist = 0;
      
        if (kwm.getStartPos() > val.getEndPos())
        { rawDist = kwm.getStartPos() - val.getEndPos();
        }
        else if (kwm.getEndPos() < val.getStartPos())
        { rawDist = val.getStartPos() - kwm.getEndPos();
        }
       
        if (kwm.getStartPos() > val.getEndPos())
        { // keyword following expression
          // A zero affinity skips the pair, so that side can never supply the best distance.
          if (leftAffinity != 0.0)
            if (rawDist / leftAffinity < bestDist1)
              bestDist1 = rawDist / leftAffinity;
        }
        else if (kwm.getEndPos() < val.getStartPos())
        { // keyword preceding expression
          if (rightAffinity != 0.0)
            if (rawDist / rightAffinity < bestDist1)
              bestDist1 = rawDist / rightAffinity;
        }
        else
          bestDist1 = 0.0;
      }
    }
      
      
    // Same weighted-distance search as above, applied to the second object set's keywords and
    // values.
    Iterator kw2Iter = kw2.iterator();
    while (kw2Iter.hasNext())
    { MatchedTextType kwm = (MatchedTextType) kw2Iter.next();
      OSMXKeywordPhraseType kp = (OSMXKeywordPhraseType) idx.getKeywordPhrase(kwm);
      double leftAffinity = kp.getLeftAffinity();
      double rightAffinity = kp.getRightAffinity();
      Iterator j = v2.iterator();
      while (j.hasNext())
      { MatchedTextType val = (MatchedTextType) j.next();
        
        int rawDist = 0;
        if (kwm.getStartPos() > val.getEndPos())
        { rawDist = kwm.getStartPos() - val.getEndPos();
        }
        else if (kwm.getEndPos() < val.getStartPos())
        { rawDist = val.getStartPos() - kwm.getEndPos();
        }
       
        if (kwm.getStartPos() > val.getEndPos())
        { // keyword following expression
          if (leftAffinity != 0.0)
            if (rawDist / leftAffinity < bestDist2)
              bestDist2 = rawDist / leftAffinity;
        }
        else if (kwm.getEndPos() < val.getStartPos())
        { // keyword preceding expression
          if (rightAffinity != 0.0)
            if (rawDist / rightAffinity < bestDist2)
              bestDist2 = rawDist / rightAffinity;
        }
        else
          bestDist2 = 0.0;
      }
    }

    // If neither set produced any qualifying pair, both distances remain Double.MAX_VALUE and the
    // id order decides.
    if (bestDist1 < bestDist2)
      return -1;
    else if (bestDist2 < bestDist1)
      return 1;
    return defaultResult;
  }
}
