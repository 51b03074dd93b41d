package edu.byu.deg.ontos;

import edu.byu.deg.framework.DSP.VSM.VSMRecordSeparator;
import edu.byu.deg.framework.DataExtractionEngine;
import edu.byu.deg.framework.Ontology;
import edu.byu.deg.framework.OntologySubscriber;
import edu.byu.deg.framework.PlanExecutionException;
import edu.byu.deg.osmx.OSMXDocument;

import java.util.Iterator;

/**
 * OntoS
 * OntosEngine holds the components and settings of an extraction as init parameters, under the
 * names OntosExtractionPlan reads: documentRetriever, documentStructureRecognizer,
 * documentStructureParser, contentFilter, valueRecognizer, valueMapper, ontologyWriter, ontology,
 * retrievalPath, retrievalPattern and ontologyWriterOutputFile.
 */
public class OntosEngine extends DataExtractionEngine {

	public OntosEngine() {
		super();
	}

	/**
	 * Hands the ontology to every component that subscribes to one, then runs the plan.
	 */
	public void run() throws PlanExecutionException {
		Ontology ontology = (Ontology) getInitParameter("ontology");
		Iterator i = initParameters.values().iterator();
		while (i.hasNext()) {
			Object component = i.next();
			if (component instanceof OntologySubscriber)
				((OntologySubscriber) component).setOntology(ontology);
		}
		new OntosExtractionPlan(this).execute();
	}

	/**
	 * Extracts the data of the documents of a folder whose names match a pattern (a regular
	 * expression found in the name) with an ontology, and writes the objects and relationships
	 * found as XML. The ontology file is rewritten with the matches and data instances.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length != 4) {
			System.err.println("usage: OntosEngine <ontology file> <document folder> <file-name pattern> <output file>");
			return;
		}
		OntosEngine engine = new OntosEngine();
		engine.setInitParameter("ontology", OSMXDocument.openDocument(args[0]));
		engine.setInitParameter("documentRetriever", new LocalDocumentRetriever());
		engine.setInitParameter("documentStructureParser", new VSMRecordSeparator());
		engine.setInitParameter("contentFilter", new HTMLFilter());
		engine.setInitParameter("valueRecognizer", new DataFrameMatcher());
		engine.setInitParameter("valueMapper", new HeuristicBasedMapper());
		engine.setInitParameter("ontologyWriter", new XMLObjRelWriter());
		engine.setInitParameter("retrievalPath", args[1]);
		engine.setInitParameter("retrievalPattern", args[2]);
		engine.setInitParameter(OntosExtractionPlan.ONTOLOGY_WRITER_OUTPUT_FILENAME, args[3]);
		engine.run();
	}
}
