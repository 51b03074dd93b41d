package edu.byu.deg.extractionmodule;

import edu.byu.deg.framework.DSP.VSM.VSMRecordSeparator;
import edu.byu.deg.framework.Document;
import edu.byu.deg.framework.DocumentRetriever;
import edu.byu.deg.framework.RetrieverConfigurationException;
import edu.byu.deg.framework.UnrecognizedFormatException;
import edu.byu.deg.framework.document.DOMDocument;
import edu.byu.deg.geneTIQS.FillData;
import edu.byu.deg.ontos.DataFrameMatcher;
import edu.byu.deg.ontos.OverlapFilter;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.query.OSMQuery;

import java.util.Iterator;

/**
 * Fills an ontology with a data instance for each retrieved document: values are matched, the
 * page is split into records, overlapping matches are resolved, and each record's objects and
 * relationships are added.
 */
public class MetaExtractor {
	private OSMXDocument ontology;
	private DataFrameMatcher matcher;
	private VSMRecordSeparator separator;
	private FillData filler;

	public MetaExtractor(OSMXDocument ontology) {
		this.ontology = ontology;
		matcher = new DataFrameMatcher(ontology);
		separator = new VSMRecordSeparator(ontology);
		filler = new FillData();
	}

	/**
	 * The query may be null; otherwise only records satisfying it are kept.
	 */
	public void startExtraction(DocumentRetriever retriever, OSMQuery query) throws RetrieverConfigurationException {
		Iterator i = retriever.retrieveDocuments();
		while(i.hasNext())
		{
			Document d = (Document)i.next();
			// The separator counts the value matches per node, so matching comes first.
			matcher.findValues(d);
			try
			{
				separator.parse(d);
				OverlapFilter.filter(ontology);
				filler.fillData((DOMDocument)d, ontology, query);
			}
			catch(UnrecognizedFormatException e)
			{
				e.printStackTrace();
			}
			matcher.clearMatches();
		}
	}
}
