/*
 * Checks that DataFrameMatcher.findValues records the text spans each data-frame expression of an
 * ontology matches. The test copies the person ontology and its lexicon file into a temporary
 * folder. It adds a macro and an extra value phrase to the os3 data frame in memory, then runs the
 * matcher over one line of text. It reads the matched-text lists back through the two static
 * helpers and compares them as strings.
 */
package edu.byu.deg.ontos;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import edu.byu.deg.osmx.OSMXDocument;
import edu.byu.deg.osmx.binding.DataFrameExpression;
import edu.byu.deg.osmx.binding.DataFrameType;
import edu.byu.deg.osmx.binding.Macro;
import edu.byu.deg.osmx.binding.MatchedTextType;
import edu.byu.deg.osmx.binding.ObjectFactory;
import edu.byu.deg.osmx.binding.ObjectSetType;
import edu.byu.deg.osmx.binding.ValuePhraseType;

public class DataFrameMatcherTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Renders an expression's matches as value@start-end in list order, with the end exclusive as
   * the ruler over the text shows, e.g. the eight-character phone number from 24 gives 24-32.
   */
  static String matches(DataFrameExpression expr) {
    List result = new ArrayList();
    Iterator i = expr.getMatchedText().iterator();
    while (i.hasNext()) {
      MatchedTextType m = (MatchedTextType) i.next();
      result.add(m.getValue() + "@" + m.getStartPos() + "-" + m.getEndPos());
    }
    return result.toString();
  }

  /**
   * Takes only the first value phrase of the named set's data frame, so the added price phrase is
   * checked through its own reference instead.
   */
  static ValuePhraseType valuePhrase(OSMXDocument ont, String objSet) {
    DataFrameType df = ((ObjectSetType) ont.getElement(objSet)).getDataFrame();
    return (ValuePhraseType) df.getValuePhrase().get(0);
  }

  @Test
  public void expandsLexiconsAndMacrosInExpressions() throws Exception {
    File ontFile = OntosEngineTest.copy(getClass(), "person.xml", tmp.getRoot());
    // The lexicon file is copied beside the ontology file, and the first-name matches asserted
    // below depend on it.
    OntosEngineTest.copy(getClass(), "firstnames.txt", tmp.getRoot());
    OSMXDocument ont = OSMXDocument.openDocument(ontFile);
    // a macro holding a dollar sign, used by a second Phone value phrase
    ObjectFactory f = ont.getObjectFactory();
    Macro dollars = f.createMacro();
    dollars.setLabel("dollars");
    dollars.setValue("\\$\\d+");
    ont.getModelRoot().getAllModelElements().add(dollars);
    ValuePhraseType price = f.createValuePhrase();
    price.setValueExpression(f.createDataFrameExpression());
    price.getValueExpression().setExpressionText("{dollars}");
    ((ObjectSetType) ont.getElement("os3")).getDataFrame().getValuePhrase().add(price);

    //             0         1         2         3         4         5         6         7
    //             0123456789012345678901234567890123456789012345678901234567890123456789012345678
    String text = "Name: John Smith, Phone 555-1234; Name: Bob Brown 12-3456 MARY JONES costs $25";
    new DataFrameMatcher(ont).findValues(text, new URI("doc:1"));

    // {FirstName} became the lexicon entries found in the text, case-insensitively
    assertEquals("[John Smith@6-16, MARY JONES@58-68]", matches(valuePhrase(ont, "os2").getValueExpression()));
    // {d3} became the macro \d{3}
    ValuePhraseType phone = valuePhrase(ont, "os3");
    assertEquals("[555-1234@24-32]", matches(phone.getValueExpression()));
    // {dollars} became the macro \$\d+, its dollar sign kept
    assertEquals("[$25@75-78]", matches(price.getValueExpression()));
    assertEquals("[Phone@18-23]", matches(((edu.byu.deg.osmx.binding.KeywordPhraseType) phone.getKeywordPhrase().get(0)).getKeywordExpression()));
    DataFrameType person = ((ObjectSetType) ont.getElement("os1")).getDataFrame();
    assertEquals("[Name:@0-5, Name:@34-39]",
        matches(((edu.byu.deg.osmx.binding.KeywordPhraseType) person.getKeywordPhrase().get(0)).getKeywordExpression()));
  }
}
