/*
 * Tests OSMXDocument with the generated binding classes in two ways. The first adds an anonymous
 * relationship set whose getOSM and getConnectionFor append a data instance to the model list
 * while DataPrinter prints, and checks the page still reaches its end text. The second builds one
 * element of every kind and gives positioned ones distinct coordinates by reflection. It then
 * saves and reopens twice and compares a reflective dump of the whole tree each time. The helpers
 * get and describe walk any element by getter names from PROPS and CHILDREN, so a property a class
 * lacks is simply skipped.
 */
package edu.byu.deg.osmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import javax.xml.bind.JAXBException;

import edu.byu.deg.osmx.binding.*;
import edu.byu.deg.osmx.binding.impl.RelationshipSetImpl;
import edu.byu.deg.query.DataPrinter;

public class OSMXDocumentTest {

    /** Properties compared after reading back: ids, names, positions and flags. */
    private static final String[] PROPS = {"Id", "Name", "Content", "X", "Y", "ObjectSet", "Value", "Label", "Uri",
        "Primary", "Lexical", "Functional", "Optional", "ParentSideFunctional", "ChildSideOptional", "RightArrow",
        "Prior", "Head", "NewThread", "Action", "Trigger", "Hint", "ExpressionText", "RelationshipSet",
        "ConnectionRef", "ObjectRef", "GenSpecConstraint"};

    /** Getters leading to the contained elements. */
    private static final String[] CHILDREN = {"AllModelElements", "RelSetConnection", "ParticipationConstraint",
        "GenConnection", "SpecConnection", "ParentConnection", "ChildConnection", "ParentSideParticipationConstraint",
        "ChildSideParticipationConstraint", "ConjunctionConnection", "Condition", "DataFrame", "ValuePhrase",
        "KeywordPhrase", "ValueExpression", "KeywordExpression", "Method", "Parameter", "DataInstanceElements",
        "ObjectBinding"};

    /**
     * The query results page is printed while the extraction thread appends to the model. Each
     * time the printer's walks of the model reach this relationship set (an element of this
     * package, as OSMXElement wants), a data instance is appended meanwhile.
     */
    @Test
    public void theResultsPageIsPrintedWhileTheExtractionAppendsToTheModel() throws Exception {
        OSMXDocument doc = OSMXDocument.openDocument(getClass().getResource("/edu/byu/deg/query/obituary.xml"));
        List all = doc.getModelRoot().getAllModelElements();
        // A one-element array lets the anonymous class read a flag the test flips later, so
        // nothing is appended while the set itself is being added.
        boolean[] printing = {false};
        all.add(new RelationshipSetImpl() {
            public OSMType getOSM() {
                append();
                return super.getOSM();
            }
            public OSMXRelSetConnectionType getConnectionFor(OSMXObjectSetType os) {
                append();
                return super.getConnectionFor(os);
            }
            // Appends go straight into the same list the printer is walking. The factory's checked
            // JAXBException is rethrown unchecked because the overridden getters cannot throw it.
            void append() {
                if (!printing[0])
                    return;
                try {
                    DataInstance instance = doc.getObjectFactory().createDataInstance();
                    instance.setConfidenceTag("0");
                    all.add(instance);
                } catch (JAXBException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        StringWriter page = new StringWriter();
        printing[0] = true;
        new DataPrinter().printData(doc, new PrintWriter(page), null);
        // The page text is the failure message, so a failing run shows what was printed.
        assertTrue(page.toString(), page.toString().contains("unrelated to the ontology"));
    }

    @Test
    public void saveAndOpenKeepEveryElementKind() throws Exception {
        OSMXDocument doc = OSMXDocument.newDocument();
        ObjectFactory f = doc.getObjectFactory();
        List all = doc.getModelRoot().getAllModelElements();

        ObjectSet person = f.createObjectSet();
        person.setName("Person");
        person.setPrimary(true);
        ObjectSet name = f.createObjectSet();
        name.setName("Name");
        name.setLexical(true);
        OSMObject object = f.createOSMObject();
        // Objects, connections and bindings refer to other elements by id string, so the round
        // trip also checks that these references survive.
        object.setObjectSet(person.getId());
        object.setValue("Ann");
        object.setName(text(f, "Person"));
        all.add(person);
        all.add(name);
        all.add(object);

        RelationshipSet relSet = f.createRelationshipSet();
        ((OSMXRelationshipSetType) relSet).setName("has");
        relSet.setRightArrow(true);
        relSet.getRelSetConnection().add(relSetConnection(f, person, "1"));
        RelSetConnection toName = relSetConnection(f, name, "0:*");
        toName.setOptional(true);
        relSet.getRelSetConnection().add(toName);
        all.add(relSet);

        GenSpec genSpec = f.createGenSpec();
        GeneralizationConnection gen = f.createGeneralizationConnection();
        gen.setObjectSet(person.getId());
        SpecializationConnection spec = f.createSpecializationConnection();
        spec.setObjectSet(name.getId());
        genSpec.getGenConnection().add(gen);
        genSpec.getSpecConnection().add(spec);
        all.add(genSpec);

        Aggregation aggregation = f.createAggregation();
        ParentRelSetConnection parent = f.createParentRelSetConnection();
        parent.setObjectSet(person.getId());
        ChildRelSetConnection child = f.createChildRelSetConnection();
        child.setObjectSet(name.getId());
        child.setParentSideParticipationConstraint(participation(f, "1"));
        child.setChildSideParticipationConstraint(participation(f, "0:*"));
        child.setParentSideFunctional(true);
        child.setChildSideOptional(true);
        aggregation.setParentConnection(parent);
        aggregation.getChildConnection().add(child);
        all.add(aggregation);

        Note note = f.createNote();
        note.setContent("a note");
        GeneralConstraint constraint = f.createGeneralConstraint();
        constraint.setContent("a constraint");
        State state = f.createState();
        state.setName("Ready");
        Transition transition = f.createTransition();
        transition.setAction("go");
        transition.setTrigger("start");
        all.add(note);
        all.add(constraint);
        all.add(state);
        all.add(transition);

        Conjunction conjunction = f.createConjunction();
        conjunction.setPrior(true);
        // Index 0 points at the state and is the head, and index 1 points at the transition, each
        // with its own condition text.
        for (int i = 0; i < 2; i++) {
            ConjunctionConnection connection = f.createConjunctionConnection();
            connection.setObjectSet(i == 0 ? state.getId() : transition.getId());
            connection.setHead(i == 0);
            ConditionType condition = f.createConditionType();
            condition.setContent("condition " + i);
            connection.setCondition(condition);
            conjunction.getConjunctionConnection().add(connection);
        }
        all.add(conjunction);

        DataFrame dataFrame = f.createDataFrame();
        ValuePhraseType valuePhrase = f.createValuePhrase();
        valuePhrase.setHint("capitalised word");
        valuePhrase.setValueExpression(expression(f, "[A-Z][a-z]+"));
        KeywordPhraseType keyword = f.createKeywordPhrase();
        keyword.setKeywordExpression(expression(f, "name:"));
        valuePhrase.getKeywordPhrase().add(keyword);
        dataFrame.getValuePhrase().add(valuePhrase);
        dataFrame.getKeywordPhrase().add(f.createKeywordPhrase());
        ((KeywordPhraseType) dataFrame.getKeywordPhrase().get(0)).setKeywordExpression(expression(f, "called"));
        MethodType method = f.createMethod();
        method.setName("sameAs");
        ParameterType parameter = f.createParameter();
        parameter.setName("other");
        ((edu.byu.deg.osmx.OSMXTypeSpecification) parameter.getType()).setObjectSetRefId(person.getId());
        method.getParameter().add(parameter);
        dataFrame.getMethod().add(method);
        name.setDataFrame(dataFrame);

        Lexicon lexicon = f.createLexicon();
        lexicon.setLabel("Names");
        lexicon.setUri("names.lex");
        Macro macro = f.createMacro();
        macro.setLabel("Word");
        macro.setValue("[a-z]+");
        all.add(lexicon);
        all.add(macro);

        DataInstance instance = f.createDataInstance();
        SourceDocument source = f.createSourceDocument();
        source.setUri("file:/page.html");
        Relationship relationship = f.createRelationship();
        relationship.setRelationshipSet(relSet.getId());
        relationship.setName(text(f, "has"));
        ObjectBindingType binding = f.createObjectBindingType();
        // The binding names the first connection of relSet, the one to person, and the person
        // object made above, linking ids across the model.
        binding.setConnectionRef(((RelSetConnectionType) relSet.getRelSetConnection().get(0)).getId());
        binding.setObjectRef(object.getId());
        relationship.getObjectBinding().add(binding);
        OSMObject extracted = f.createOSMObject();
        extracted.setObjectSet(name.getId());
        extracted.setValue("Ann");
        source.getDataInstanceElements().add(extracted);
        source.getDataInstanceElements().add(relationship);
        instance.getDataInstanceElements().add(source);
        all.add(instance);

        // Every positioned element gets its own position.
        int pos = 10;
        // Only top-level elements of the model list are visited. Each setX or setY found is called
        // with the next counter value, e.g. the first positioned element gets 10 and 11 for X and
        // Y in whichever order getMethods lists them, which is not fixed.
        for (Object o : all) {
            for (Method m : o.getClass().getMethods()) {
                if (m.getName().matches("set[XY]")) m.invoke(o, pos++);
            }
        }

        List before = new ArrayList();
        describe(doc.getModelRoot(), before);
        File file = File.createTempFile("roundtrip", ".osmx");
        file.deleteOnExit();
        doc.saveAsDocument(file);
        OSMXDocument read = OSMXDocument.openDocument(file);
        List after = new ArrayList();
        describe(read.getModelRoot(), after);

        // A reopened document takes its file name as its title.
        assertEquals(file.getName(), read.getTitle());
        // Requiring more than 40 lines makes the test fail when the walk reaches too few elements,
        // e.g. if a CHILDREN getter stopped matching.
        assertTrue(before.toString(), before.size() > 40);
        // Joining with newlines makes a failure show the dumps one element per line.
        assertEquals(String.join("\n", before), String.join("\n", after));
        // A document read back saves and opens again unchanged.
        read.saveAsDocument(file);
        List again = new ArrayList();
        describe(OSMXDocument.openDocument(file).getModelRoot(), again);
        assertEquals(String.join("\n", after), String.join("\n", again));
        assertTrue(read.getElement(person.getId()) instanceof ObjectSet);
        // Person was flagged primary, so the reopened document must return it as the primary set.
        assertEquals(person.getId(), read.getPrimaryObjectSet().getId());

        // an element added under a taken id keeps it; the earlier holder moves to a new id
        ObjectSet twin = new ObjectFactory().createObjectSet();
        // twin comes from a separate ObjectFactory and takes name's id before it joins the
        // original document's live list.
        twin.setId(name.getId());
        all.add(twin);
        assertSame(twin, doc.getElement(twin.getId()));
        // name.getId() is read again after the add, so this looks name up under whatever id it
        // holds now.
        assertSame(name, doc.getElement(name.getId()));
    }

    private static PositionedText text(ObjectFactory f, String content) throws Exception {
        PositionedText text = f.createPositionedText();
        text.setContent(content);
        return text;
    }

    private static ParticipationConstraintType participation(ObjectFactory f, String content) throws Exception {
        ParticipationConstraintType constraint = f.createParticipationConstraintType();
        constraint.setContent(content);
        return constraint;
    }

    /**
     * Builds a connection to the end set by id with the given participation text, e.g. "0:*".
     */
    private static RelSetConnection relSetConnection(ObjectFactory f, ObjectSet end, String participation)
            throws Exception {
        RelSetConnection connection = f.createRelSetConnection();
        connection.setObjectSet(end.getId());
        connection.setParticipationConstraint(participation(f, participation));
        return connection;
    }

    private static DataFrameExpression expression(ObjectFactory f, String text) throws Exception {
        DataFrameExpression expression = f.createDataFrameExpression();
        expression.setExpressionText(text);
        return expression;
    }

    /** One line per element (its kind and PROPS values), children depth-first. */
    private static void describe(Object o, List out) throws Exception {
        StringBuilder line = new StringBuilder(o.getClass().getSimpleName());
        for (String p : PROPS) {
            Object v = get(o, p);
            if (v instanceof PositionedText) v = ((PositionedText) v).getContent();
            if (v != null) line.append(' ').append(p).append('=').append(v);
        }
        out.add(line.toString());
        for (String c : CHILDREN) {
            Object v = get(o, c);
            // A List is walked as is, null becomes an empty list, and any other value is wrapped
            // by List.of, so all three cases share one loop.
            for (Object child : v instanceof List ? (List) v : v == null ? new ArrayList() : List.of(v)) {
                describe(child, out);
            }
        }
    }

    /**
     * Returns the result of the first public getP or isP method the runtime class has, called with
     * no arguments. It returns null when neither exists, which describe treats like a null value.
     * Exceptions thrown by the getter itself propagate.
     */
    private static Object get(Object o, String property) throws Exception {
        for (String prefix : new String[] {"get", "is"}) {
            try {
                Method m = o.getClass().getMethod(prefix + property);
                return m.invoke(o);
            } catch (NoSuchMethodException e) {
                // try the next prefix
            }
        }
        return null;
    }
}
