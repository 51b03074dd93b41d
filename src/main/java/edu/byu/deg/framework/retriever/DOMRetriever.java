/*
 * Collects document locations, turns each into a URI, and hands back one DOMDocument per stored
 * URI, built only when the iterator reaches it. The file constructor reads one location per line
 * and passes each to addDocumentLocation. Two lists hold the URIs and the normalized strings in
 * the same order; retrieveDocuments walks the URI list and getDocumentLocations walks the string
 * list.
 */
package edu.byu.deg.framework.retriever;

import edu.byu.deg.framework.DocumentRetriever;
import edu.byu.deg.framework.document.DOMDocument;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;

public class DOMRetriever implements DocumentRetriever
{
	public DOMRetriever()
	{
	}
	public DOMRetriever(String filename)
	{
		// Any exception while reading, including a URISyntaxException from one bad line, stops the
		// reading at that line; locations added before it are kept.
		this();
		BufferedReader input = null;
		try{
			input = new BufferedReader(new FileReader(filename));
			while(input.ready())
				addDocumentLocation(input.readLine());
		}
		catch(Exception e)
		{
			System.err.println("Cannot open URL file");
		}
		finally
		{
			try{ if(input != null) input.close(); } catch(Exception e) {}
		}
	}
	public void setRetrievalLocation(String parentURL)
	{
	}
	public void initialize(){}
	private ArrayList uris = new ArrayList(); 
	private ArrayList strings = new ArrayList(); 
	public void addDocumentLocation(String str) throws URISyntaxException
	{
		if(str.length() == 0) return;
		str = str.replace('\\','/');
		if(str.indexOf("//") == -1)
		{
			if(str.charAt(0) != '/')
				str = new File(str).toURI().getRawPath(); 
			str = "file://"+str;
		}
		// The URI is built before either list is touched, so a syntax error leaves both lists
		// unchanged and still aligned.
		uris.add(new URI(str)); 
		strings.add(str); 
	}
	public void removeDocumentLocation(String str)
	{
	}
	public void clearDocumentLocations()
	{
		uris.clear(); 
		strings.clear(); 
	}
	public Iterator getDocumentLocations()
	{
		return strings.iterator(); 
	}
	public Iterator retrieveDocuments()
	{
		return new myIterator(); 
	}
	
	/**
	 * The iterator reads the shared list directly, so locations added after it was created are
	 * still returned.
	 */
	class myIterator implements Iterator
	{
		int index = 0;
		public boolean hasNext()
		{
			if(index < uris.size()) return true;
			return false; 
		}
		public Object next()
		{
			return new DOMDocument((URI)uris.get(index++)); 
		}
		public void remove()
		{
			throw new UnsupportedOperationException(); 
		}
	}
}
