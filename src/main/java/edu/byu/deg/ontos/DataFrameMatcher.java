package edu.byu.deg.ontos;

import edu.byu.deg.framework.DataExtractionEngine;
import edu.byu.deg.framework.Document;
import edu.byu.deg.framework.Ontology;
import edu.byu.deg.framework.TextDocument;
import edu.byu.deg.framework.ValueRecognizer;
import edu.byu.deg.ontos.lexicon.LexiconMatcher;
import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.KeywordPhraseType;
import edu.byu.deg.osmx.binding.LexiconType;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.OSM;
import edu.byu.deg.osmx.binding.ObjectFactory;
import edu.byu.deg.osmx.binding.ObjectSet;
import edu.byu.deg.osmx.binding.ValuePhraseType;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.xml.bind.JAXBException;

/**
 * Finds value and keyword matches for every data frame in an OSMX ontology and records each match
 * as matched text on the expression that produced it. setOntology must be called before any
 * single-argument findValues or doMatches, because modelRoot and macroMatcher are null until then.
 */
public class DataFrameMatcher implements ValueRecognizer
{

	// ================== instance variables ============================

	OSMXDocument ontologyDoc;
	OSM modelRoot;

	// Pattern used in replaceLexiconRefs() and replaceMacroRefs()
	Pattern lexMacroLabelPattern;

	// matches lexicon entries of the ontology
	LexiconMatcher lexiconMatcher = new LexiconMatcher();

	// resolves macro labels of the ontology
	MacroMatcher macroMatcher;
	
	// cache of macro-expanded expressions
	Map expressionCache = new HashMap(); // maps phrases/expressions to processed expressions
	
	static final int BASE_FLAGS = Pattern.MULTILINE;
	static final int CASE_INSENSITIVE = BASE_FLAGS|Pattern.CASE_INSENSITIVE;

	// ============== class initialization =================

	/**
	 * Creates a new <code>DataFrameMatcher</code>
	 */

	public DataFrameMatcher() {
		
	}

	public DataFrameMatcher(OSMXDocument ontologyDocument) {
		this();
		setOntology(ontologyDocument);
	}

	// ==================== Methods of ValueRecognizer =============

	/**
	 * Returns the ontology being used by this value recognizer.
	 *
	 * @return The ontology being used by this value recognizer.
	 */
	public edu.byu.deg.framework.Ontology getOntology() {	
		return ontologyDoc;
	}


	/**
	 * Sets the ontology being used by <code>ValueRecognizer</code>.
	 *
	 * @param ontologyDocument  An instance of <code>OSMXDocument</code> in the
	 *                          <code>Ontology</code> interface.  A type conversion
	 *                          is done internally.
	 */
	public void setOntology(Ontology ontologyDocument) {
		// Passing the same instance again, or null, keeps the current matchers and cached
		// expansions; only a different ontology rebuilds them.
		if (ontologyDocument != ontologyDoc && ontologyDocument != null) {
			// Cached expansions refer to elements and macros of the old model and would be wrong
			// for the new one.
			clearExpressionCache();
			ontologyDoc = (OSMXDocument) ontologyDocument;
			modelRoot = ontologyDoc.getModelRoot();
			lexiconMatcher = new LexiconMatcher();
			lexiconMatcher.loadLexicons(modelRoot);
			macroMatcher = new MacroMatcher(modelRoot);
		}
	}


	/**
	 * Finds any values from the ontology used by the <code>ValueRecognizer</code>
	 * in the given <code>Document</code>.
	 * A value recognizer must first be assigned an ontology by calling the
	 * method <code>findValues(Ontology, Document) or calling </code>setOntology</code> before
	 * calling the single parameter version of <code>findValues</code>.
	 *
	 * @param doc  The document to search for ontology values
	 */
	public void findValues(Document doc) {
		doMatches((TextDocument) doc);
	}


	/**
	 * Finds any values from the ontology used by the <code>ValueRecognizer</code>
	 * in a <code>String</code>.
	 * An ontology must first be assigned by calling <code>setOntology</code>.
	 * This method is provided as a convenience to be used when you do not wish
	 * to create a Document object.
	 *
	 * @param text  The string to search for ontology values
	 */
	public void findValues(String text) {
		// Matches from a bare string carry an empty document identifier.
		doMatches(text, "");
	}


	/**
	 * Finds any values from <code>ontology</code> in <code>doc</code>.
	 *
	 * @param ont  The ontology to be used for constants.
	 * @param doc  The document to search for ontology values
	 */
	public void findValues(Ontology ont, Document doc) {
		setOntology(ont);
		findValues(doc);
	}

	/**
	 * Processes a text document contained in <code>doc</code>
	 * looking for matches to ontology entities, based on
	 * patterns and lexicon entries stored in the ontology.
	 * It performs the following steps:
	 * <ol>
	 * <li>Finds matches to lexicon entries</li>
	 * <li>Creates mappings between all lexicons and their
	 * corresponding java regex patterns</li>
	 * <li>For each object set in the ontology, match object set's data frame</li>
	 * </ol>
	 *
	 * @param doc  document to be processed
	 */
	public void doMatches(TextDocument doc) {
		try {
			doMatches(doc.getContentString(), doc.getURI().toString());
		} catch (IOException e) {
			// A document whose content cannot be read is skipped with no matches recorded.
			e.printStackTrace();
		}
	}


	/**
	 * Processes a text document whose content is <code>str</code>,
	 * and whose source is identified by <code>docURL</code>.
	 *
	 * @param str  document content
	 * @param docURL the document identifier
	 */
	public void doMatches(String str, String docURL) {
		// Lexicon regexes are built against this document's text, so the label map is rebuilt on
		// every call rather than cached.
		lexiconMatcher.findMatches(str);
		Map lexExprs = new HashMap(); // labels to java regex patterns
		// associate lexicon labels to lexicon regex patterns
		Iterator elementIter = modelRoot.getAllModelElements().iterator();
		while (elementIter.hasNext()) {
			Object o = elementIter.next();
			if (o instanceof LexiconType) {
				LexiconType lex = (LexiconType) o;
				lexExprs.put(lex.getLabel(), lexiconMatcher.toRegEx(lex, str));

				// debug output
				String temp = lexiconMatcher.toRegEx(lex, str);
				// "([a&&[b]])" intersects the classes a and b, which is empty, so it matches
				// nothing; such lexicons are left out of the debug output.
				if(!temp.equals("([a&&[b]])"))
					System.out.println("\tLexicon label: " + lex.getLabel()
						+ ", match: " + temp + "\t\tDataFramMatcher.doMatches(String, String)");
			}
		}
		// now match each object set
		Iterator objectIter = ontologyDoc.getModelRoot().getAllModelElements().iterator();
		while(objectIter.hasNext()) {
			Object o = objectIter.next();
			if(o instanceof ObjectSet) {
				DataFrameType df = ((ObjectSet)o).getDataFrame();
				if(df == null)
					continue;
				// debug output
				System.out.println("\tDataFrame: " + ((ObjectSet)o).getName()
							+ "\t\tDataFramMatcher.doMatches(String, String)");
				matchDataFrame(str, docURL, df, lexExprs);
			}
		}
	}


	/** Matches all constants/keywords in data frame <code>df</code>.
	 *
	 * @param str document content
	 * @param docURL document identifier
	 * @param df DataFrameType element to match
	 * @param lexRegExMap regex patterns for lexicons found in model, mapped by lexicon labels
	 */
	private void matchDataFrame(String str, String docURL, DataFrameType df, Map lexRegExMap) {
		List valPhrases = df.getValuePhrase();
		if (valPhrases != null) {
			Iterator phraseIter = valPhrases.iterator();
			while(phraseIter.hasNext()) {
				ValuePhraseType valPhrase = (ValuePhraseType) phraseIter.next();
				matchValuePhrase(str, docURL, valPhrase, lexRegExMap);
			}
		}
		List keyPhrases = df.getKeywordPhrase();
		if (keyPhrases != null)
			matchKeywordPhrases(str, docURL, keyPhrases, lexRegExMap);
	}

	/**
	 * Matches a list of keyword phrases against the given document.
	 *
	 * @param str document contents
	 * @param docURL document identifier
	 * @param phrases list of keyword phrases to match against
	 * @param lexRegExMap map of lexicons to regex patterns built from lexicons
	 */
	private void matchKeywordPhrases(String str, String docURL, List phrases, Map lexRegExMap) {
		Iterator phraseIter = phrases.iterator();
		while(phraseIter.hasNext()) {
			KeywordPhraseType keyPhrase = (KeywordPhraseType) phraseIter.next();
			matchKeywordPhrase(str, docURL, keyPhrase, lexRegExMap);
		}
	}

	/**
	 * Matches a single value phrase against document str.
	 *
	 * @param str document contents
	 * @param docURL document identifier
	 * @param vp Value phrase to match
	 * @param lexRegExMap map of lexicons to regex patterns built from lexicons found
	 */
	private void matchValuePhrase(String str, String docURL, ValuePhraseType vp, Map lexRegExMap) {
		DataFrameExpression	reqContext =
				vp.getRequiredContextExpression();
		DataFrameExpression	leftContext =
				vp.getLeftContextExpression();
		DataFrameExpression	rightContext =
				vp.getRightContextExpression();
		DataFrameExpression	valExpr =
				vp.getValueExpression();
		DataFrameExpression exceptExpr =
				vp.getExceptionExpression();
		DataFrameExpression subFrom = vp.getSubFromExpression();
		DataFrameExpression subTo = vp.getSubToExpression();
		// Processed expressions are kept in a separate map per value phrase.
		Map cachedExprs = (Map)expressionCache.get(vp);
		if (cachedExprs == null)
		{
			cachedExprs = new HashMap();
			expressionCache.put(vp, cachedExprs);
		}
		String reqContextStr = getProcessedExpression(reqContext, cachedExprs);
		String leftContextStr = getProcessedExpression(leftContext, cachedExprs);
		String rightContextStr = getProcessedExpression(rightContext, cachedExprs);
		String valExprStr = getProcessedExpression(valExpr, cachedExprs);
		String exceptExprStr = getProcessedExpression(exceptExpr, cachedExprs);
		String subFromStr = getProcessedExpression(subFrom, cachedExprs);
		String subToStr = getProcessedExpression(subTo, cachedExprs);
		// A value phrase without a usable value expression, including one that expands to an empty
		// string, is skipped entirely, including its keyword phrases.
		if (valExprStr == null)
		{
			DataExtractionEngine.getLogger().warning
					("Null value expression for value phrase "
							+ vp.getHint());
			return;
		}
		ObjectFactory factory = ontologyDoc.getObjectFactory();
		Pattern valPattern = getExprPattern(valExprStr,
				lexRegExMap, vp.isCaseSensitive());
		if (valPattern == null)
		{
			DataExtractionEngine.getLogger().warning(
				"Value expression " + valExprStr + " is invalid");
			return;
		}
		Pattern exceptPattern = getExprPattern(exceptExprStr,
				lexRegExMap, vp.isCaseSensitive());
		// Without a required context, left context, value and right context are joined into one
		// regex. With a required context, left and right contexts are not used.
		if (reqContextStr == null) {
			// no required context
			int valGroup = 1;
			// The value is wrapped in its own group after the left context, so its group number is
			// 1 plus the left context's group count. For example, a left context of "(\d+) (x)"
			// has 2 groups, so the value is group 3. A missing or invalid left context leaves it
			// at 1.
			Pattern leftPattern = getExprPattern(leftContextStr,
					lexRegExMap, vp.isCaseSensitive());
			if (leftPattern != null)  {
				Matcher leftMatcher = leftPattern.matcher(str);
				valGroup += leftMatcher.groupCount();
			}
			StringBuffer fullExpr = new StringBuffer();
			fullExpr.append((leftContextStr == null) ? "" : leftContextStr);
			fullExpr.append((new StringBuffer("(")).append(valExprStr)
				.append(")").toString());
			fullExpr.append((rightContextStr == null) ? "" : rightContextStr);
			Pattern fullPattern = getExprPattern(fullExpr.toString(),
					lexRegExMap, vp.isCaseSensitive());
			Matcher valMatcher = (fullPattern == null) ? null : fullPattern.matcher(str);
			while(valMatcher != null && valMatcher.find()) {
				String valMatch = valMatcher.group(valGroup);
				// Empty value matches are never recorded.
				if (valMatch.length() == 0)
					continue;
				int valStart = valMatcher.start(valGroup);
				int valEnd = valMatcher.end(valGroup);
				MatchedTextType valMatchElem = null;
					// Process any exception patterns
				Matcher exceptMatcher = null;
				// The exception pattern is searched only inside the matched value; any hit there
				// vetoes the match.
				if (exceptPattern != null)
					exceptMatcher = exceptPattern.matcher(valMatch);
				if (exceptMatcher == null || !exceptMatcher.find()) {
						// there was no exception match to prevent the value phrase match
					valMatchElem = createMatch(factory, docURL, valMatch, valStart, valEnd);
					valExpr.getMatchedText().add(valMatchElem);

					// debug output
					System.out.println("\t\tValuePhrase match: " + valMatchElem.getValue()
						+ " (" + valStart + ", " + valEnd
						+ ")\t\tDataFramMatcher.matchValuePhrase(...)");

				}
					// Do any substitutions
				if ((subToStr == null && subFromStr == null)
						|| valMatchElem == null)
					continue;
				Pattern subFromPattern = null;
				if (subFromStr != null)
					subFromPattern =
							getExprPattern(subFromStr, lexRegExMap, vp.isCaseSensitive());
				// With no SubFrom expression, ".+" replaces the whole value with the SubTo text.
				if (subFromPattern == null)
					subFromPattern =
							getExprPattern(".+", lexRegExMap, vp.isCaseSensitive());
				if (subFromPattern != null)
				{
					// A missing SubTo deletes whatever SubFrom matched. The null becomes "" here
					// and stays "" for later matches of this phrase.
					if (subToStr == null)
						subToStr = "";
					// replaceAll treats "$n" and "\" in the SubTo text as group references and
					// escapes, not as literals.
					String newValMatch = subFromPattern.matcher(valMatch)
						.replaceAll(subToStr);
					valMatchElem.setValue(newValMatch);
				}
			}
		}
		else {
			// handle case where required context is present
			Pattern rcp = getExprPattern(reqContextStr, lexRegExMap, vp.isCaseSensitive());
			if (rcp != null)
			{
				Matcher rcm = rcp.matcher(str);
				while (rcm.find()) {
					String rcMatch = rcm.group();
						// rcMatch must contain a match to value expression
					Matcher valMatcher = valPattern.matcher(rcMatch);
					while (valMatcher.find()) {
						String valMatch = valMatcher.group();
						if (valMatch.length() == 0)
							continue;
						// Offsets are relative to the context match, so they are shifted to
						// document positions. For example, a value at 5 inside a context starting
						// at 40 is stored as 45.
						int valStart = valMatcher.start() + rcm.start();
						int valEnd = valMatcher.end() + rcm.start();
						MatchedTextType valMatchElem = null;

							//Process any exception patterns
						Matcher exceptMatch = null;
						if (exceptPattern != null)
							exceptMatch = exceptPattern.matcher(valMatch);
						if (exceptMatch == null || !exceptMatch.find()) {
								// there was no exception to prevent the value phrase match
							valMatchElem = createMatch(factory, docURL, valMatch, valStart, valEnd);
							valExpr.getMatchedText().add(valMatchElem);
						}
							// Do any substitutions
						if ((subToStr == null && subFromStr == null)
								|| valMatchElem == null)
							continue;
						Pattern subFromPattern = null;
						if (subFromStr != null)
							subFromPattern =
								getExprPattern(subFromStr, lexRegExMap, vp.isCaseSensitive());
						if (subFromPattern == null)
							subFromPattern =
								getExprPattern(".+", lexRegExMap, vp.isCaseSensitive());
						if (subFromPattern != null)
						{
							if (subToStr == null)
							subToStr = "";
							String newValMatch = subFromPattern.matcher(valMatch)
									.replaceAll(subToStr);
							valMatchElem.setValue(newValMatch);
						}
					} // end while(valMatcher.find())
				} // end while(rcm.find())
			} // end if (rcp != null)
		} // end else (reqContextStr != null)
			// Handle keyword phrases for this value phrase
		List keyPhrases = vp.getKeywordPhrase();
		if (keyPhrases != null)
			matchKeywordPhrases(str, docURL, keyPhrases, lexRegExMap);
	}

	/**
	 * Returns the processed representation of a data frame expression
	 * An expression is processed if the expression format in the model does not
	 * provide a valid regular expression, but must by converted to one.
	 *
	 * @param expr expression to process
	 * @param exprCache cache associating original expressions to processed ones
	 *
	 * @return the processed expression
	 */
	private String getProcessedExpression(DataFrameExpression expr,
		Map exprCache)
	{
		// Returns null both for an absent expression and for one that expands to the empty string,
		// so callers treat the two the same way.
		if (expr == null)
			return null;
		String exprStr = (String)exprCache.get(expr);
		if (!exprCache.containsKey(expr))
		{
			// A fresh set per expression, because the set only tracks macros on the current
			// expansion path.
			exprStr = replaceMacroRefs(expr.getExpressionText(), new HashSet());
			if (exprStr != null && exprStr.length() > 0)
			{
					// cache only non-empty expressions
				expressionCache.put(expr, exprStr);
			}
		}
		if (exprStr != null && exprStr.length() == 0)
			return null;
		return exprStr;
	}

	/**
	 * Returns a <code>java.util.regex.Pattern</code> object constructed from
	 * the regular expression <code>expr</code>.  This method takes care of
	 * setting match options.
	 *
	 * @param expr  The expression to construct a pattern from
	 * @param lexRegExMap  A mapping from lexicon references to corresponding
	 *                     regular expessions
	 * @param caseSensitive the value of <code>isCaseSensitive</code>
	 *
	 * @return The pattern formed from expr, or null if a syntax exception
	 *         was found in expr
	 */
	private Pattern getExprPattern(String expr, Map lexRegExMap,
			boolean caseSensitive) {
		// Lexicon references are substituted here, after macro expansion, so macros may contain
		// lexicon references. A null expression yields a null pattern.
		String patternExpr = replaceLexiconRefs(expr, lexRegExMap);
		if (patternExpr == null)
			return null;
		try {
			int flags = BASE_FLAGS;	// BASE_FLAGS = MULTILINE
			if (!caseSensitive)
				patternExpr = (new StringBuffer("(?i)")).append(patternExpr).toString();
			return Pattern.compile(patternExpr, flags);
		}
		catch (PatternSyntaxException pse) {
			DataExtractionEngine.getLogger().warning(
				"Invalid pattern: " + patternExpr + "\n" + pse.getMessage());
			return null;
		}
	}

	/**
	 * Searches a document for matches to expressions represented by this KeywordPhraseType
	 *
	 * @param str contents of document to search
	 * @param docURL document identifier
	 * @param kp element to match
	 * @param lexRegExMap map of lexicons to corresponding regular expressions
	 */
	private void matchKeywordPhrase(String str, String docURL, KeywordPhraseType kp, Map lexRegExMap) {
		DataFrameExpression expr = kp.getKeywordExpression();
		if (expr == null) {
			return;
		}
		String origExpr = expr.getExpressionText();
		String realExpr = null;
		// The macro expansion is cached per keyword phrase even when it is null or empty, so such
		// phrases are not expanded again.
		realExpr = (String)expressionCache.get(kp);
		if (!expressionCache.containsKey(kp))
		{
			realExpr = replaceMacroRefs(origExpr, new HashSet());
			expressionCache.put(kp, realExpr);
		}
		realExpr = replaceLexiconRefs(realExpr, lexRegExMap);
		// Null or empty keyword expressions produce no matches.
		if (realExpr == null || realExpr.length() == 0)
			return;
		Pattern keyPhrasePattern = getExprPattern(realExpr, lexRegExMap, kp.isCaseSensitive());
		if(keyPhrasePattern == null) {
			DataExtractionEngine.getLogger().warning(
				"Keyword expression " + realExpr + " is invalid");
			return;
		}
		Matcher m = keyPhrasePattern.matcher(str);
		ObjectFactory factory	= ontologyDoc.getObjectFactory();
		while(m.find()) {
			//create MatchedTextType element, and put it into DataFrameExpression.
			expr.getMatchedText().add(createMatch(factory, docURL, m.group(), m.start(), m.end()));
		}
	}


	/** Creates an instance of MatchedTextType with the given properties
	 *
	 * @return resulting instance of MatchedTextType or null
	 */
	private MatchedTextType createMatch(ObjectFactory factory,
		String docURL, String match, int startPos, int endPos)
	{
		try {
			MatchedTextType mtt = factory.createMatchedTextType();
			mtt.setDocument(docURL);
			mtt.setValue(match);
			mtt.setStartPos(startPos);
			mtt.setEndPos(endPos);
			// The location is "start, end", for example "12, 17".
			mtt.setLocation((new StringBuffer(String.valueOf(startPos)))
				.append(", ").append(endPos).toString());
			return mtt;
		}
		catch (JAXBException jaxbe) {
			DataExtractionEngine.getLogger().severe(
				"Error creating MatchedText element: " + jaxbe.getMessage());
			return null;
		}
	}


	/**
	 * Replaces lexicon name references with corresponding regular expressions.
	 * Lexicon name references are expected to appear as "{" followed by
	 * "lexicon-label" followed by "}", where the label does not begin with a digit.
	 *
	 * @param expr  The initial regular expression to be processed.
	 * @param lexRegExMap  mapping from lexicon labels to corresponding regular
	 * expressions, if one is found (null otherwise)
	 *
	 * @return a string equivalent to expr, with lexicon references replaced with
	 *         corresponding regular expressions.  In case a lexicon expression label is undefined,
	 *         the lexicon reference should remain the way it was formated in expr.
	 *
	 * @throws PatternSyntaxException  If a lexicon reference is syntactically
	 * wrong.
	 */
	private String replaceLexiconRefs(String expr, Map lexRegExMap) throws PatternSyntaxException {
		// Anything shorter than 3 characters cannot hold a "{x}" reference and is returned
		// unchanged.
		if (expr == null || expr.length() < 3)// at least 3 characters in {..}
			return expr;
		Matcher m = getLexMacroLabelPattern().matcher(expr);
		StringBuffer newExpr = new StringBuffer();
		while(m.find()) {
			String label = m.group(1);
			String sub = (String)lexRegExMap.get(label);
			if (sub == null)
			{
				sub = (new StringBuffer("\\{")).append(m.group(1))
					.append("\\}").toString();
			}
			else // escape any \ and $ in sub
				sub = Matcher.quoteReplacement(sub);
			m.appendReplacement(newExpr, sub);
		}
		m.appendTail(newExpr);
		return newExpr.toString();
	}

	/** Returns a pattern to be used in methods replaceLexiconRefs(...) and replaceMacroRefs(...).
	 * The pattern will be compiled only once, the first time it is requested.
	 * @return pattern matching lexicon/macro label references
	 */
	private Pattern getLexMacroLabelPattern() {
		if (lexMacroLabelPattern == null)
			lexMacroLabelPattern = Pattern.compile("\\{([^0-9\\{\\}][^\\{\\}]*)\\}");
		return lexMacroLabelPattern;
	}


	/**
	 * Replaces macros in expr
	 *
	 * @param expr expression to expand
	 * @param processedMacros macros that have been substituted so far
	 *
	 * @return expr, with all macros expanded
	 *
	 */
	private String replaceMacroRefs(String expr, Set processedMacros) {
		if (expr == null || expr.length() < 3)// at least 3 characters in {..}
			return expr;
		Matcher m = getLexMacroLabelPattern().matcher(expr);
		StringBuffer newExpr = new StringBuffer();
		while(m.find()) {
			String label = m.group(1);
			String sub = macroMatcher.getPattern(label);
			boolean recurse = true;
			// processedMacros holds the macros currently being expanded. A label that refers back
			// to one of them is left as the literal "{label}" instead of recursing forever.
			if (sub == null || processedMacros.contains(label)) {
				// no replacement, or apparent infinite recursion
				sub = m.group();
				recurse = false;
			}
			if (recurse) {
				processedMacros.add(label);
				// The expansion is parenthesized so that a following quantifier applies to the
				// whole macro. For example, a macro d = "\d" used as "{d}+" becomes "(\d)+".
				sub = new StringBuffer("(")
					.append(replaceMacroRefs(sub, processedMacros))
					.append(")").toString();
				// The label is removed after its expansion, so the same macro may appear several
				// times side by side; only cycles are stopped.
				processedMacros.remove(label);
			}
			m.appendReplacement(newExpr, Matcher.quoteReplacement(sub) );
		}
		m.appendTail(newExpr);
		return newExpr.toString();
	}

	/**
	 * Clears all the matching expressions in the data frame elements of the ontology
	 * as well as any matching done to lexicons.
	 */
	public void clearMatches() {
		// clear all lexicon data
		lexiconMatcher.clearMatches();

		// clear all data frame data
		Iterator elementIter = ontologyDoc.getModelRoot().getAllModelElements().iterator();
		while (elementIter.hasNext())
		{
			Object o = elementIter.next();
			if (o instanceof ObjectSet) {
				DataFrameType df = ((ObjectSet)o).getDataFrame();
				if (df == null)
					continue;
				
				//clear value(s)
				List valuePhrases = df.getValuePhrase();
				if(valuePhrases != null) {
					Iterator valuePhraseIter = valuePhrases.iterator();
					while (valuePhraseIter.hasNext()) {
						ValuePhraseType valuePhrase = (ValuePhraseType) valuePhraseIter.next();
						
						//clear the value expressions
						if (valuePhrase.getValueExpression() != null)
							valuePhrase.getValueExpression().getMatchedText().clear();
						
						if(valuePhrase.getKeywordPhrase() != null) {
							Iterator keywordIter = valuePhrase.getKeywordPhrase().iterator();
							while (keywordIter.hasNext()) {
								//clear the value's keyword expressions
								DataFrameExpression keywordExpr = ((KeywordPhraseType) keywordIter.next()).getKeywordExpression();
								if (keywordExpr != null)
									keywordExpr.getMatchedText().clear();
							}
						}
						
					}
				}
				
				//clear data frame keywords
				if(df.getKeywordPhrase() != null) {
					Iterator keywordIter = df.getKeywordPhrase().iterator();
					while (keywordIter.hasNext()) {
						//clear the data frame's keyword expressions
						DataFrameExpression keywordExpr = ((KeywordPhraseType) keywordIter.next()).getKeywordExpression();
						if (keywordExpr != null)
							keywordExpr.getMatchedText().clear();
					}
				}
			}
		}
	}


	/** Clears any cached expressions. */
	public void clearExpressionCache() {
		expressionCache.clear();
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.framework.ValueRecognizer#findValues(java.lang.String, java.net.URI)
	 */
	public void findValues(String contents, URI sourceURI) {
		doMatches(contents, sourceURI.toString());
	}

	/* (non-Javadoc)
	 * @see edu.byu.deg.framework.ValueRecognizer#findValues(edu.byu.deg.framework.Ontology, java.lang.String, java.net.URI)
	 */
	public void findValues(Ontology ontology, String contents, URI sourceURI) {
		setOntology(ontology);
		findValues(contents, sourceURI);
	}

}
