/*
 * Runs a full extraction: it loads an ontology from a fixed path and builds a DOMRetriever from a
 * fixed URL list. MetaExtractor then runs over the retriever, and the ontology is saved to a fixed
 * output file. Timer tasks bracket each step, and "Extracting" encloses them all.
 */
package edu.byu.deg.geneTIQS;

import edu.byu.deg.extractionmodule.MetaExtractor;
import edu.byu.deg.framework.DocumentRetriever;
import edu.byu.deg.framework.retriever.DOMRetriever;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.util.Timer;

public class GeneTIQS {

	public static void main(String[] args) 
	{
		try
		{
			Timer.timer.startTask("Extracting");
			// This object is replaced straight away by the one openDocument returns.
			OSMXDocument ontology = new OSMXDocument();
			Timer.timer.startTask("Loading ontology");
			ontology = OSMXDocument.openDocument("c:/documents and settings/sampleuser/out/edu/byu/deg/geneTIQS/ontology/person.xml");
			Timer.timer.endTask("Loading ontology");
			Timer.timer.startTask("Initiating Document Retriever");
			DocumentRetriever retriever = new DOMRetriever("c:/documents and settings/sampleuser/out/edu/byu/deg/geneTIQS/urllists/urls.txt");
			Timer.timer.endTask("Initiating Document Retriever");
			MetaExtractor extractor = new MetaExtractor(ontology);
			// The extractor works on the same ontology object that is saved below.
			extractor.startExtraction(retriever,null);
			Timer.timer.startTask("Saving ontology");
			ontology.saveAsDocument("c:/result.xml");
			Timer.timer.endTask("Saving ontology");
			Timer.timer.endTask("Extracting");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

}
