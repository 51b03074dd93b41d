/*
 * Runs an extraction pipeline set up through the engine's init parameters. A retriever supplies
 * documents, optionally limited to a local path and a file-name regex. Each document is
 * structure-parsed, content-filtered and split into sub-documents, and each sub-document goes
 * through value recognition and value mapping. The shared ontology is then saved and optionally
 * written to a file. Components are read once in the constructor and reused for every document;
 * only the parser field is replaced per document, and only when a structure recognizer is
 * configured.
 */
package edu.byu.deg.ontos;

import edu.byu.deg.framework.ContentFilter;
import edu.byu.deg.framework.DataExtractionEngine;
import edu.byu.deg.framework.Document;
import edu.byu.deg.framework.DocumentRetriever;
import edu.byu.deg.framework.DocumentStructureParser;
import edu.byu.deg.framework.DocumentStructureRecognizer;
import edu.byu.deg.framework.ExtractionPlan;
import edu.byu.deg.framework.OntologyWriter;
import edu.byu.deg.framework.PlanExecutionException;
import edu.byu.deg.framework.RetrieverConfigurationException;
import edu.byu.deg.framework.UnrecognizedFormatException;
import edu.byu.deg.framework.ValueMapper;
import edu.byu.deg.framework.ValueRecognizer;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.query.DataPrinter;

import java.io.File;
import java.io.FileFilter;
import java.io.FileWriter;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class OntosExtractionPlan extends ExtractionPlan {

  protected DocumentRetriever retriever;
  protected DocumentStructureRecognizer dsr;
  protected DocumentStructureParser dsp;
  protected ContentFilter contentFilter;
  protected ValueRecognizer valueRecognizer;
  protected ValueMapper valueMapper;
  protected OntologyWriter ontologyWriter;
  protected OSMXDocument ontology;

  protected OntosEngine eng;

  /**
   * Key of the engine init parameter whose value is the path the ontology writer's output goes to.
   */
  public static final String ONTOLOGY_WRITER_OUTPUT_FILENAME = "ontologyWriterOutputFile";

  public OntosExtractionPlan(OntosEngine e) {
    super(e);
    eng = e;
    // Each cast fails with a ClassCastException if the parameter holds the wrong type; a missing
    // parameter leaves the field null, which processDocument treats as "skip this stage" for every
    // component except the ontology.
    retriever = (DocumentRetriever) eng
            .getInitParameter("documentRetriever");
    dsr = (DocumentStructureRecognizer) eng
            .getInitParameter("documentStructureRecognizer");
    dsp = (DocumentStructureParser) eng
            .getInitParameter("documentStructureParser");
    contentFilter = (ContentFilter) eng.getInitParameter("contentFilter");
    valueRecognizer = (ValueRecognizer) eng
            .getInitParameter("valueRecognizer");
    valueMapper = (ValueMapper) eng.getInitParameter("valueMapper");
    ontologyWriter = (OntologyWriter) eng.getInitParameter("ontologyWriter");
    ontology = (OSMXDocument) eng.getInitParameter("ontology");
  }

  /**
   * The retriever is initialized before any location or filter is given to it, and documents are
   * pulled only after that setup; a configuration failure aborts the whole plan.
   */
  public void execute() throws PlanExecutionException {

    Iterator documents = null;
    try {
      retriever.initialize();

      String retPath = (String) engine.getInitParameter("retrievalPath");
      String retPattern = (String) engine.getInitParameter("retrievalPattern");
      
      if (retPath != null) {
    	// an empty pattern is contained in every file name, so all files are accepted
    	if (retPattern == null) retPattern = "";
        // The pattern is copied into a final local so the anonymous filter can capture it; the
        // cast requires the retriever to be a LocalDocumentRetriever whenever retrievalPath is
        // set.
        final String filterString = retPattern;
		((LocalDocumentRetriever)retriever).setFileFilter(
			new FileFilter() {
				private Pattern pat = Pattern.compile(filterString);
				
				// Accepts a file when the pattern is found in its name, e.g. pattern "htm" or
				// "\.html?$" accepts "page.html".
				public boolean accept(File pathname) {
					String filename = pathname.getName();
					if (pat.matcher(filename).find()) {
						return true;
					}
					return false;
				}
			});
        try {
          retriever.addDocumentLocation(retPath);
        } catch (URISyntaxException urise) {
          // An invalid location is only logged, so retrieval still runs with whatever locations
          // the retriever already had.
          OntosEngine.getLogger().warning(
                  new StringBuffer("Location ").append(retPath).append(
                          " is not a valid URI").toString());
        }
      }
      documents = retriever.retrieveDocuments();
    } catch (RetrieverConfigurationException rce) {
      throw new PlanExecutionException(rce);
    }

    while (documents.hasNext()) {
      Document doc = (Document) documents.next();
      processDocument(doc);
    }
  }

  private void processDocument(Document doc) {
    // parse document structure if necessary
    if (dsr != null) {
      // The recognizer's chosen parser overwrites the field, so it also stays in place for later
      // documents; a null choice disables parsing for this document.
      dsp = dsr.getDocumentParser(doc);
    }

    if (dsp != null) {
      try {
        doc = dsp.parse(doc);
      } catch (UnrecognizedFormatException ufe) {
        // A format the parser cannot handle drops the whole document silently, before filtering or
        // extraction.
        return;
      }
    }

    // filter content (headers, footers, etc)
    if (contentFilter != null) {
      doc = contentFilter.filterDocument(doc);
    }

    // Sub-documents are copied out first, so the processing loop does not depend on the live
    // iterator while extraction runs.
    List docsToProcess = new ArrayList();
    Iterator i = doc.getSubDocuments();
    while (i.hasNext()) {
      docsToProcess.add(i.next());
    }

    // without sub-documents, the document itself is processed
    if (docsToProcess.isEmpty()) {
      docsToProcess.add(doc);
    }

    Iterator processIterator = docsToProcess.iterator();
    while (processIterator.hasNext()) {
      Document toProcess = (Document) processIterator.next();
      DataExtractionEngine.getLogger().info(
              new StringBuffer("Processing document ")
                      .append(toProcess.getURI()).toString());
      try {

        if (valueRecognizer != null) {
          valueRecognizer.findValues(toProcess);
        }
        if (valueMapper != null) {
          valueMapper.generateValueMappings(toProcess);
        }

        // The ontology is saved after each sub-document, so earlier results are stored even if a
        // later one fails.
        ontology.saveDocument();
        new DataPrinter();

      } catch (Exception e) {
        DataExtractionEngine.getLogger().severe(
                new StringBuffer("Could not process document: ").append(
                        e.getMessage()).toString());
        e.printStackTrace();
      }
    }

    try {
      if ((ontologyWriter != null) && (!docsToProcess.isEmpty())) {
        ontologyWriter.setOntology(ontology);
        // FileWriter truncates the named file each time, so each processed document replaces the
        // previous output; a null file-name parameter ends up in the warning below.
        ontologyWriter
                .writeDataInstance(new FileWriter((String) engine
                        .getInitParameter(ONTOLOGY_WRITER_OUTPUT_FILENAME)));
      }
    } catch (Exception e) {
      DataExtractionEngine.getLogger().warning(
              new StringBuffer("Error writing data instance: ").append(
                      e.getMessage()).toString());
      e.printStackTrace();
    }
  }

}
