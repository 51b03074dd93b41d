/*
 * Turns text matches recorded in an ontology's data frames into object and relationship instances,
 * with one SourceDocument for each subdocument. fillData resets the shared state and records where
 * each subdocument lies within the parent text. It then calls buildObject, starting at the primary
 * object set, which recurses through the relationship sets. The state shared across these calls is
 * the document, the ontology, the boundaries and the used map, which marks matches already
 * consumed. used is copied before each relationship attempt and restored if that attempt fails.
 */
package edu.byu.deg.geneTIQS;

import edu.byu.deg.framework.document.DOMDocument;
import edu.byu.deg.ontos.OverlapFilter;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXRelationshipSetType;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.DataInstance;
import edu.byu.deg.osmx.binding.KeywordPhraseType;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.ObjectBindingType;
import edu.byu.deg.osmx.binding.ObjectSetType;
import edu.byu.deg.osmx.binding.ObjectType;
import edu.byu.deg.osmx.binding.PositionedText;
import edu.byu.deg.osmx.binding.RelSetConnectionType;
import edu.byu.deg.osmx.binding.Relationship;
import edu.byu.deg.osmx.binding.SourceDocument;
import edu.byu.deg.osmx.binding.ValuePhraseType;
import edu.byu.deg.query.OSMQuery;
import edu.byu.deg.util.DOMString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBException;

public class FillData {
	private static final int NO_LOCATION = -1;

	DOMDocument documents;
	OSMXDocument ontology;
	/**
	 * Maps each subdocument to its StartEnd character range in the parent string.
	 */
	HashMap boundaries;
	/**
	 * Holds consumed matches (mapped to themselves or to their object) and, for value matches, the
	 * object mapped back to its match.
	 */
	HashMap used;

	/**
	 * Precondition: doc must be a key in boundaries, which setBoundaries fills. A match is
	 * rejected if it is already used, if it lies outside the range (for range 100..250, a match at
	 * 90..120 fails), or if any match it conflicts with is used. A match that appears in its own
	 * conflict list is ignored.
	 */
	private boolean canUse(DOMDocument doc, MatchedTextType match){
		StartEnd se;

		if(used.get(match) != null) return false;
		se = (StartEnd)boundaries.get(doc);
		if(match.getStartPos() < se.start) return false;
		if(match.getEndPos() > se.end) return false;
		Object o = OverlapFilter.conflicts.get(match);
		if(o != null)
		{
			ArrayList conflicts = (ArrayList)o;
			for(int j = 0; j < conflicts.size(); j++)
			{
				o = conflicts.get(j);
				if(match != o)
				{
					o = used.get(o);
					if(o != null) return false;
				}
			}
		}
		return true;
	}
	/**
	 * With no match, the object's value is its object set id. mark records the match as consumed.
	 */
	private ObjectType makeObject(MatchedTextType match, ObjectSetType obj, boolean mark)throws JAXBException{
		ObjectType object = ontology.getObjectFactory().createOSMObject();

		object.setObjectSet(obj.getId());
		object.setLocation("");
		PositionedText name = ontology.getObjectFactory().createPositionedText();
		name.setContent(obj.getName());
		object.setName(name);
		if(match != null)
		{
			if(mark) used.put(match,match);
			object.setValue(match.getValue());
		}
		else object.setValue(obj.getId());
		return object;
	}
	private ObjectBindingType makeObjectBinding(String conID, String objID)throws JAXBException{
		ObjectBindingType binding = ontology.getObjectFactory().createObjectBindingType();
		binding.setConnectionRef(conID);
		binding.setObjectRef(objID);
		return binding;
	}
	/**
	 * Returns the built object, or null if this object set cannot be instantiated here. location
	 * is the midpoint of the match last used, which guides the choice of value. parentID is the
	 * caller's object set id. Built objects and relationships are appended to source.
	 */
	private ObjectType buildObject(OSMXObjectSetType obj, int location, DOMDocument doc, String parentID, SourceDocument source) throws JAXBException{
		ObjectType object = null;
		DataFrameType df = obj.getDataFrame();
		if(df != null)
		{
			List keywords = df.getKeywordPhrase();
			if(keywords != null)
			{
				Iterator i = keywords.iterator();
				// The first usable keyword match wins and moves location to its midpoint, for
				// example 40..60 gives 50.
				while(i.hasNext() && object == null)
				{
					KeywordPhraseType keyword = (KeywordPhraseType)i.next();
					if(keyword.getKeywordExpression() == null) continue;
					Iterator j = keyword.getKeywordExpression().getMatchedText().iterator();
					while(j.hasNext() && object == null)
					{
						MatchedTextType match = (MatchedTextType)j.next();
						if(canUse(doc,match))
						{
							object = makeObject(match,obj,true);
							location = (match.getStartPos()+match.getEndPos())/2;
						}
					}
				}
				// If the data frame declares keyword phrases but none of them can be used, the
				// object set is skipped entirely.
				if(keywords.size() > 0 && object == null) return null;
			}
			List vps = df.getValuePhrase();
			if(vps != null)
			{
				Iterator i = vps.iterator();
				MatchedTextType bestMatch = null;
				// The usable value match whose midpoint is closest to location wins. With location
				// 50 and candidate midpoints 30 and 80, the distances are 20 and 30, so 30 wins;
				// because the test is a strict less-than, the first of two equal distances is
				// kept.
				int bestDistance = Integer.MAX_VALUE;
				while(i.hasNext())
				{
					ValuePhraseType vp = (ValuePhraseType)i.next();
					if(vp.getValueExpression() == null) continue;
					Iterator j = vp.getValueExpression().getMatchedText().iterator();
					while(j.hasNext())
					{
						MatchedTextType match = (MatchedTextType)j.next();
						if(canUse(doc,match))
						{
							int distance = Math.abs(location-(match.getStartPos()+match.getEndPos())/2);
							if(distance < bestDistance)
							{
								bestMatch = match;
								bestDistance = distance;
							}
						}
					}
				}
				if(bestMatch != null)
				{
					if(object == null)
						object = makeObject(bestMatch,obj,true);
					object.setValue(bestMatch.getValue());
					int newlocation = (bestMatch.getStartPos()+bestMatch.getEndPos())/2;
					// order records how far the value lies from the previous location; children
					// then measure their distances from this value.
					object.setOrder(Math.abs(location-newlocation));
					location = newlocation;
					used.put(bestMatch,object);
					used.put(object,bestMatch);
				}
			}
		}
		// A lexical set with no match gives nothing. A nonlexical set can still gain an object
		// through its relationships.
		if(object == null && obj.isLexical()) return null;
		
		Iterator i = ontology.getModelRoot().getAllModelElements().iterator();
		boolean haveadded = false;
		while(i.hasNext())
		{
			Object o = i.next();
			// fillData appends DataInstances to this same list, so the scan stops once the
			// ontology's own elements end.
			if(o instanceof DataInstance) break;
			if(!(o instanceof OSMXRelationshipSetType)) continue;
			OSMXRelationshipSetType relset = (OSMXRelationshipSetType)o;
			OSMXRelSetConnectionType c = relset.getConnectionFor(obj);
			if(c == null) continue;
			boolean nomore = false;
			int count = 0;
			// Each pass of this loop tries to build one relationship, up to the connection's
			// maximum participation.
			int max = c.getMax();
			ArrayList objs;
			ArrayList cons;
			while((count < max) && ! nomore)
			{
				objs = new ArrayList();
				cons = new ArrayList();
				Iterator j = relset.getRelSetConnection().iterator();
				while(j.hasNext())
				{
					o = j.next();
					if(c == o || ! (o instanceof OSMXRelSetConnectionType)) continue;
					OSMXRelSetConnectionType con = (OSMXRelSetConnectionType)o;
					String nextID = con.getObjectSet();
					// A connection back to the caller's object set would count the parent twice,
					// so this relationship set is abandoned.
					if(nextID.equals(parentID))
					{//do not double count a member of an object set
						nomore = true;
						break;
					}
					cons.add(con);
				}
				if(nomore) break;
				// These snapshots let a failed attempt remove the elements and consumed matches
				// that its recursive builds left behind.
				int mark = source.getDataInstanceElements().size();
				HashMap savedUsed = new HashMap(used);
				for(int j1 = 0; j1 < cons.size(); j1++)
				{
					OSMXRelSetConnectionType con = (OSMXRelSetConnectionType)cons.get(j1);
					objs.add(this.buildObject((OSMXObjectSetType)ontology.getElement(con.getObjectSet()),location,doc,obj.getId(),source));
				}
				if(objs.size() == 0) nomore = true;
				for(int a = 0; a < objs.size(); a++)
				{
					if(objs.get(a) == null)
					{
						nomore = true;
						break;
					}
				}
				// Rollback: source is cut back to its size before the attempt, and the earlier
				// used map is restored.
				if(nomore)
				{
					List added = source.getDataInstanceElements();
					while(added.size() > mark)
						added.remove(added.size() - 1);
					used = savedUsed;
				}
				if(! nomore)
				{
					Relationship relationship = ontology.getObjectFactory().createRelationship();
					relationship.setRelationshipSet(relset.getId());
					List l = relationship.getObjectBinding();
					// A nonlexical object is created only now, when it first takes part in a
					// relationship.
					if(object == null) object = makeObject(null,obj,true);
					l.add(makeObjectBinding(c.getId(),object.getId()));
					for(int a = 0; a < objs.size(); a++)
					{
						// objs was built in the order of cons, so the same index pairs each
						// connection with its object.
						RelSetConnectionType con = (RelSetConnectionType)cons.get(a);
						ObjectType nextObj = (ObjectType)objs.get(a);
						l.add(makeObjectBinding(con.getId(),nextObj.getId()));
					}
					PositionedText name = ontology.getObjectFactory().createPositionedText();
					name.setContent(relset.getName().getContent());
					relationship.setName(name);
					source.getDataInstanceElements().add(relationship);
					count++;
					haveadded = true;
				}

			}
		}
		// The object is appended after its relationships. A nonlexical object that took part in no
		// relationship is dropped.
		if(object == null || (! (obj.isLexical() || haveadded))) return null;
		source.getDataInstanceElements().add(object);
		return object;
	}
	/**
	 * For example, if a subdocument's first text starts at offset 120 and the subdocument is 80
	 * characters long, its range is 120..200.
	 */
	private void setBoundaries(){
		DOMString str = documents.getDOMString(); 
		Iterator i = documents.getSubDocuments();
		while(i.hasNext())
		{
			DOMDocument d = (DOMDocument)i.next();
			DOMString substr = d.getDOMString();
			int start = str.getStartOf(substr.getFirstText());
			int end = start + substr.length();
			boundaries.put(d,new StartEnd(start,end));
		}
	}
	public void fillData(DOMDocument d, OSMXDocument ont){
		// A null query accepts every SourceDocument that builds.
		fillData(d,ont,(OSMQuery)null); 
	}
	public void fillData(DOMDocument d, OSMXDocument ont,OSMQuery query){
		this.documents = d;
		boundaries = new HashMap();
		ontology = ont;
		// used is reset on each call, so matches consumed for one document never block another.
		used = new HashMap();
		Iterator i;
		OSMXObjectSetType primary = ont.getPrimaryObjectSet();
		// Without a primary object set nothing is built, and boundaries stays empty.
		if(primary == null) return;
		setBoundaries();
		i = documents.getSubDocuments();
		try{
			DataInstance instance = ontology.getObjectFactory().createDataInstance();
			instance.setId(d.getURI().toString());
		
			while(i.hasNext())
			{
				SourceDocument source = ontology.getObjectFactory().createSourceDocument();
				// Each source gets the parent document's URI, not the subdocument's.
				source.setUri(documents.getURI().toString()); 
				if(buildObject(primary,NO_LOCATION,(DOMDocument)i.next(),null,source) == null) continue;
				// A source rejected by the query still leaves its matches marked in used.
				if(query != null && !query.satisfiesQuery(source)) continue;
				instance.getDataInstanceElements().add(source);
			}
			// No instance is added when no subdocument produced a source.
			if(instance.getDataInstanceElements().size() > 0){
				instance.setConfidenceTag(Double.toString(d.getConfidence()));
				// The add also hooks the instance's elements into the document; DataPrinter waits
				// for this lock before it prints an instance.
				synchronized (ontology.getModelRoot().getAllModelElements()) {
					ontology.getModelRoot().getAllModelElements().add(instance);
				}
			}
		}
		catch(Exception e){
			// Any failure is printed, and the instance is not added.
			e.printStackTrace();
		}
	}
	/**
	 * canUse accepts a match ending exactly at end, but not one ending past it.
	 */
	class StartEnd
	{
		int start, end; 
		public StartEnd(int s,int e){
			start = s;
			end = e;
		}
	}
}
