/*
 * Defines a JAXB context whose static setup records which Java interface each schema element maps
 * to, and which concrete class backs each interface. It then offers one create method per
 * interface. A static initializer loads every interface by name and fills defaultImplementations
 * (interface to implementation class name) and rootTagMap (qualified element name to interface).
 * It passes both maps, with this class, to a single GrammarInfoImpl shared by all instances. Each
 * constructor call gives that shared grammarInfo to DefaultJAXBContextImpl, and newInstance,
 * getProperty and setProperty go straight to the superclass. The create methods build their object
 * directly rather than reading the maps, so both places must name the same class for a given
 * interface.
 */
package edu.byu.deg.osmx.binding;

import edu.byu.deg.osmx.OSMXAggregationType;
import edu.byu.deg.osmx.OSMXAnchorType;
import edu.byu.deg.osmx.OSMXAssociationType;
import edu.byu.deg.osmx.OSMXBasicConnection;
import edu.byu.deg.osmx.OSMXChildRelSetConnection;
import edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType;
import edu.byu.deg.osmx.OSMXConditionType;
import edu.byu.deg.osmx.OSMXConjunctionConnectionType;
import edu.byu.deg.osmx.OSMXConjunctionType;
import edu.byu.deg.osmx.OSMXDataFrameExpression;
import edu.byu.deg.osmx.OSMXDataFrameType;
import edu.byu.deg.osmx.OSMXDataInstanceType;
import edu.byu.deg.osmx.OSMXDataTypeType;
import edu.byu.deg.osmx.OSMXFontType;
import edu.byu.deg.osmx.OSMXGenSpecType;
import edu.byu.deg.osmx.OSMXGeneralizationConnection;
import edu.byu.deg.osmx.OSMXKeywordPhraseType;
import edu.byu.deg.osmx.OSMXLexiconType;
import edu.byu.deg.osmx.OSMXLineType;
import edu.byu.deg.osmx.OSMXMacroType;
import edu.byu.deg.osmx.OSMXMethodType;
import edu.byu.deg.osmx.OSMXModelElement;
import edu.byu.deg.osmx.OSMXOSMType;
import edu.byu.deg.osmx.OSMXObjectBindingType;
import edu.byu.deg.osmx.OSMXObjectSetReferenceType;
import edu.byu.deg.osmx.OSMXObjectSetType;
import edu.byu.deg.osmx.OSMXObjectType;
import edu.byu.deg.osmx.OSMXParameterType;
import edu.byu.deg.osmx.OSMXParentRelSetConnection;
import edu.byu.deg.osmx.OSMXParticipationConstraintType;
import edu.byu.deg.osmx.OSMXPositionedText;
import edu.byu.deg.osmx.OSMXRealTimeConstraintType;
import edu.byu.deg.osmx.OSMXRelSetConnectionType;
import edu.byu.deg.osmx.OSMXRelationshipSetType;
import edu.byu.deg.osmx.OSMXRelationshipType;
import edu.byu.deg.osmx.OSMXSourceDocumentType;
import edu.byu.deg.osmx.OSMXSpecializationConnection;
import edu.byu.deg.osmx.OSMXStateType;
import edu.byu.deg.osmx.OSMXStyleType;
import edu.byu.deg.osmx.OSMXTransitionType;
import edu.byu.deg.osmx.OSMXTypeSpecification;
import edu.byu.deg.osmx.OSMXValuePhraseType;
import edu.byu.deg.osmx.binding.impl.AggregationImpl;
import edu.byu.deg.osmx.binding.impl.AnchorImpl;
import edu.byu.deg.osmx.binding.impl.AssociationImpl;
import edu.byu.deg.osmx.binding.impl.CoOccurrenceConstraintImpl;
import edu.byu.deg.osmx.binding.impl.ConjunctionConnectionImpl;
import edu.byu.deg.osmx.binding.impl.ConjunctionImpl;
import edu.byu.deg.osmx.binding.impl.DataFrameImpl;
import edu.byu.deg.osmx.binding.impl.DataInstanceImpl;
import edu.byu.deg.osmx.binding.impl.DataTypeImpl;
import edu.byu.deg.osmx.binding.impl.FontImpl;
import edu.byu.deg.osmx.binding.impl.GenSpecImpl;
import edu.byu.deg.osmx.binding.impl.GeneralConstraintImpl;
import edu.byu.deg.osmx.binding.impl.KeywordPhraseImpl;
import edu.byu.deg.osmx.binding.impl.LexiconImpl;
import edu.byu.deg.osmx.binding.impl.LineImpl;
import edu.byu.deg.osmx.binding.impl.MacroImpl;
import edu.byu.deg.osmx.binding.impl.MatchedTextImpl;
import edu.byu.deg.osmx.binding.impl.MatchedTextTypeImpl;
import edu.byu.deg.osmx.binding.impl.MethodImpl;
import edu.byu.deg.osmx.binding.impl.NoteImpl;
import edu.byu.deg.osmx.binding.impl.OSMImpl;
import edu.byu.deg.osmx.binding.impl.OSMObjectImpl;
import edu.byu.deg.osmx.binding.impl.ObjectBindingImpl;
import edu.byu.deg.osmx.binding.impl.ObjectSetImpl;
import edu.byu.deg.osmx.binding.impl.ObjectSetReferenceImpl;
import edu.byu.deg.osmx.binding.impl.ParameterImpl;
import edu.byu.deg.osmx.binding.impl.RealTimeConstraintImpl;
import edu.byu.deg.osmx.binding.impl.RelSetConnectionImpl;
import edu.byu.deg.osmx.binding.impl.RelationshipImpl;
import edu.byu.deg.osmx.binding.impl.RelationshipSetImpl;
import edu.byu.deg.osmx.binding.impl.SourceDocumentImpl;
import edu.byu.deg.osmx.binding.impl.StateImpl;
import edu.byu.deg.osmx.binding.impl.StyleImpl;
import edu.byu.deg.osmx.binding.impl.TransitionImpl;
import edu.byu.deg.osmx.binding.impl.ValuePhraseImpl;
import edu.byu.deg.osmx.binding.impl.runtime.DefaultJAXBContextImpl;
import edu.byu.deg.osmx.binding.impl.runtime.GrammarInfo;
import edu.byu.deg.osmx.binding.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * All static state below is built once per class load. The first constructor call, or any other
 * first use of the class, triggers Java class initialization, so the static block has finished
 * before any instance exists.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

    /**
     * Keys are the Class objects of the binding interfaces and values are fully qualified class
     * names held as plain strings, not Class objects. A misspelled value therefore raises nothing
     * when this class loads; it only matters to whatever later resolves the name. The map is
     * private and written only inside the static block.
     */
    private static HashMap defaultImplementations = new HashMap();
    /**
     * Keys are QName objects built from the schema namespace URI and an element's local name, and
     * values are binding interface classes. QName equality compares namespace URI and local part
     * and ignores the prefix, so a lookup finds an entry whatever prefix the document used.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Final and assigned once, in the static block. If that block throws, it is never assigned and
     * the class cannot be used at all. Every ObjectFactory instance passes this same object to its
     * superclass.
     */
    public final static GrammarInfo grammarInfo;

    /**
     * Holds the Class of the JAXBVersion class, loaded by name in the static block; no other code
     * in this class reads it.
     */
    public final static Class version;

    /**
     * Caches this class's own Class object, fetched with Class.forName by name. Like every Class
     * field below, it is package-private, not final, and starts as null.
     */
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    /**
     * Each field from here down to associationClass caches one binding interface. It stays null
     * until its first (field==null) ? (field = Class.forName(...)) : field expression runs in the
     * static block, and later uses of the same field reuse the loaded Class. For example,
     * macroClass is loaded by the Macro put into defaultImplementations and reused for the Macro
     * root tag.
     */
    static Class sourceDocumentTypeClass;
    static Class lexiconClass;
    static Class valuePhraseClass;
    static Class participationConstraintTypeClass;
    static Class genSpecTypeClass;
    static Class objectBindingTypeClass;
    static Class osmObjectClass;
    static Class transitionTypeClass;
    static Class relationshipClass;
    static Class realTimeConstraintTypeClass;
    static Class parameterClass;
    static Class dataFrameTypeClass;
    static Class objectSetTypeClass;
    static Class lineTypeClass;
    static Class objectSetClass;
    static Class matchedTextTypeClass;
    static Class realTimeConstraintClass;
    static Class objectSetReferenceTypeClass;
    static Class objectSetReferenceClass;
    static Class aggregationTypeClass;
    static Class osmTypeClass;
    static Class associationTypeClass;
    static Class coOccurrenceConstraintTypeClass;
    static Class typeSpecificationClass;
    static Class objectBindingClass;
    static Class coOccurrenceConstraintClass;
    static Class transitionClass;
    static Class methodClass;
    static Class parentRelSetConnectionClass;
    static Class aggregationClass;
    static Class relationshipTypeClass;
    static Class relSetConnectionTypeClass;
    static Class dataInstanceTypeClass;
    static Class relationshipSetClass;
    static Class keywordPhraseTypeClass;
    static Class anchorTypeClass;
    static Class stateClass;
    static Class dataFrameClass;
    static Class childRelSetConnectionClass;
    static Class specializationConnectionClass;
    static Class stateTypeClass;
    static Class conjunctionTypeClass;
    static Class conjunctionConnectionClass;
    static Class lexiconTypeClass;
    static Class conjunctionClass;
    static Class dataFrameExpressionClass;
    static Class macroTypeClass;
    static Class anchorClass;
    static Class generalConstraintClass;
    static Class parameterTypeClass;
    static Class lineClass;
    static Class positionedTextClass;
    static Class osmClass;
    static Class basicConnectionClass;
    static Class valuePhraseTypeClass;
    static Class methodTypeClass;
    static Class noteClass;
    static Class sourceDocumentClass;
    static Class dataTypeClass;
    static Class genSpecClass;
    static Class fontTypeClass;
    static Class relationshipSetTypeClass;
    static Class matchedTextClass;
    static Class macroClass;
    static Class objectTypeClass;
    static Class keywordPhraseClass;
    static Class generalizationConnectionClass;
    static Class conditionTypeClass;
    static Class conjunctionConnectionTypeClass;
    static Class dataTypeTypeClass;
    static Class modelElementClass;
    static Class relSetConnectionClass;
    static Class dataInstanceClass;
    static Class styleClass;
    static Class fontClass;
    static Class styleTypeClass;
    static Class associationClass;

    static {
        // Every Class.forName call in the block sits inside this try, so a missing class at any
        // step lands in the one catch below.
        try {
        // The two maps are still empty when they are handed over here; all of their entries are
        // added later in this same block. Under Java class initialization, other threads that
        // touch ObjectFactory wait until the block has finished. objectFactoryClass is always null
        // at this point, so the third argument always goes through Class.forName.
        grammarInfo = new GrammarInfoImpl(
                rootTagMap,
                defaultImplementations,
				(objectFactoryClass==null)?(objectFactoryClass = Class.forName("edu.byu.deg.osmx.binding.ObjectFactory")):objectFactoryClass);
        // Loaded by name like the interfaces; if the version class is absent, the
        // ClassNotFoundException goes to the catch and class initialization fails before any map
        // entry is added.
        version = (jaxbVersionClass==null)?(jaxbVersionClass = Class.forName("edu.byu.deg.osmx.binding.impl.JAXBVersion")):jaxbVersionClass;
        // Values fall into two groups: names ending in Impl in the binding.impl package, and OSMX
        // classes in the osmx package. For example, SourceDocumentType maps to
        // OSMXSourceDocumentType, while SourceDocument maps to SourceDocumentImpl. Each field
        // declared above is used as a key exactly once in this list. A HashMap keeps one value per
        // key, so a second put for the same interface would silently replace the first.
        defaultImplementations.put((sourceDocumentTypeClass==null)?(sourceDocumentTypeClass = Class.forName("edu.byu.deg.osmx.binding.SourceDocumentType")):sourceDocumentTypeClass, "edu.byu.deg.osmx.OSMXSourceDocumentType");
        defaultImplementations.put((lexiconClass==null)?(lexiconClass = Class.forName("edu.byu.deg.osmx.binding.Lexicon")):lexiconClass, "edu.byu.deg.osmx.binding.impl.LexiconImpl");
        defaultImplementations.put((valuePhraseClass==null)?(valuePhraseClass = Class.forName("edu.byu.deg.osmx.binding.ValuePhrase")):valuePhraseClass, "edu.byu.deg.osmx.binding.impl.ValuePhraseImpl");
        defaultImplementations.put((participationConstraintTypeClass==null)?(participationConstraintTypeClass = Class.forName("edu.byu.deg.osmx.binding.ParticipationConstraintType")):participationConstraintTypeClass, "edu.byu.deg.osmx.OSMXParticipationConstraintType");
        defaultImplementations.put((genSpecTypeClass==null)?(genSpecTypeClass = Class.forName("edu.byu.deg.osmx.binding.GenSpecType")):genSpecTypeClass, "edu.byu.deg.osmx.OSMXGenSpecType");
        defaultImplementations.put((objectBindingTypeClass==null)?(objectBindingTypeClass = Class.forName("edu.byu.deg.osmx.binding.ObjectBindingType")):objectBindingTypeClass, "edu.byu.deg.osmx.OSMXObjectBindingType");
        defaultImplementations.put((osmObjectClass==null)?(osmObjectClass = Class.forName("edu.byu.deg.osmx.binding.OSMObject")):osmObjectClass, "edu.byu.deg.osmx.binding.impl.OSMObjectImpl");
        defaultImplementations.put((transitionTypeClass==null)?(transitionTypeClass = Class.forName("edu.byu.deg.osmx.binding.TransitionType")):transitionTypeClass, "edu.byu.deg.osmx.OSMXTransitionType");
        defaultImplementations.put((relationshipClass==null)?(relationshipClass = Class.forName("edu.byu.deg.osmx.binding.Relationship")):relationshipClass, "edu.byu.deg.osmx.binding.impl.RelationshipImpl");
        defaultImplementations.put((realTimeConstraintTypeClass==null)?(realTimeConstraintTypeClass = Class.forName("edu.byu.deg.osmx.binding.RealTimeConstraintType")):realTimeConstraintTypeClass, "edu.byu.deg.osmx.OSMXRealTimeConstraintType");
        defaultImplementations.put((parameterClass==null)?(parameterClass = Class.forName("edu.byu.deg.osmx.binding.Parameter")):parameterClass, "edu.byu.deg.osmx.binding.impl.ParameterImpl");
        defaultImplementations.put((dataFrameTypeClass==null)?(dataFrameTypeClass = Class.forName("edu.byu.deg.osmx.binding.DataFrameType")):dataFrameTypeClass, "edu.byu.deg.osmx.OSMXDataFrameType");
        defaultImplementations.put((objectSetTypeClass==null)?(objectSetTypeClass = Class.forName("edu.byu.deg.osmx.binding.ObjectSetType")):objectSetTypeClass, "edu.byu.deg.osmx.OSMXObjectSetType");
        defaultImplementations.put((lineTypeClass==null)?(lineTypeClass = Class.forName("edu.byu.deg.osmx.binding.LineType")):lineTypeClass, "edu.byu.deg.osmx.OSMXLineType");
        defaultImplementations.put((objectSetClass==null)?(objectSetClass = Class.forName("edu.byu.deg.osmx.binding.ObjectSet")):objectSetClass, "edu.byu.deg.osmx.binding.impl.ObjectSetImpl");
        // MatchedTextType is the only interface ending in Type in this list whose default is an
        // Impl class. Every other Type key maps to an OSMX class in the osmx package.
        defaultImplementations.put((matchedTextTypeClass==null)?(matchedTextTypeClass = Class.forName("edu.byu.deg.osmx.binding.MatchedTextType")):matchedTextTypeClass, "edu.byu.deg.osmx.binding.impl.MatchedTextTypeImpl");
        defaultImplementations.put((realTimeConstraintClass==null)?(realTimeConstraintClass = Class.forName("edu.byu.deg.osmx.binding.RealTimeConstraint")):realTimeConstraintClass, "edu.byu.deg.osmx.binding.impl.RealTimeConstraintImpl");
        defaultImplementations.put((objectSetReferenceTypeClass==null)?(objectSetReferenceTypeClass = Class.forName("edu.byu.deg.osmx.binding.ObjectSetReferenceType")):objectSetReferenceTypeClass, "edu.byu.deg.osmx.OSMXObjectSetReferenceType");
        defaultImplementations.put((objectSetReferenceClass==null)?(objectSetReferenceClass = Class.forName("edu.byu.deg.osmx.binding.ObjectSetReference")):objectSetReferenceClass, "edu.byu.deg.osmx.binding.impl.ObjectSetReferenceImpl");
        defaultImplementations.put((aggregationTypeClass==null)?(aggregationTypeClass = Class.forName("edu.byu.deg.osmx.binding.AggregationType")):aggregationTypeClass, "edu.byu.deg.osmx.OSMXAggregationType");
        defaultImplementations.put((osmTypeClass==null)?(osmTypeClass = Class.forName("edu.byu.deg.osmx.binding.OSMType")):osmTypeClass, "edu.byu.deg.osmx.OSMXOSMType");
        defaultImplementations.put((associationTypeClass==null)?(associationTypeClass = Class.forName("edu.byu.deg.osmx.binding.AssociationType")):associationTypeClass, "edu.byu.deg.osmx.OSMXAssociationType");
        defaultImplementations.put((coOccurrenceConstraintTypeClass==null)?(coOccurrenceConstraintTypeClass = Class.forName("edu.byu.deg.osmx.binding.CoOccurrenceConstraintType")):coOccurrenceConstraintTypeClass, "edu.byu.deg.osmx.OSMXCoOccurrenceConstraintType");
        // Not only Type interfaces map into the osmx package: TypeSpecification here is one of
        // several, along with the connection interfaces, DataFrameExpression, PositionedText and
        // ModelElement.
        defaultImplementations.put((typeSpecificationClass==null)?(typeSpecificationClass = Class.forName("edu.byu.deg.osmx.binding.TypeSpecification")):typeSpecificationClass, "edu.byu.deg.osmx.OSMXTypeSpecification");
        defaultImplementations.put((objectBindingClass==null)?(objectBindingClass = Class.forName("edu.byu.deg.osmx.binding.ObjectBinding")):objectBindingClass, "edu.byu.deg.osmx.binding.impl.ObjectBindingImpl");
        defaultImplementations.put((coOccurrenceConstraintClass==null)?(coOccurrenceConstraintClass = Class.forName("edu.byu.deg.osmx.binding.CoOccurrenceConstraint")):coOccurrenceConstraintClass, "edu.byu.deg.osmx.binding.impl.CoOccurrenceConstraintImpl");
        defaultImplementations.put((transitionClass==null)?(transitionClass = Class.forName("edu.byu.deg.osmx.binding.Transition")):transitionClass, "edu.byu.deg.osmx.binding.impl.TransitionImpl");
        defaultImplementations.put((methodClass==null)?(methodClass = Class.forName("edu.byu.deg.osmx.binding.Method")):methodClass, "edu.byu.deg.osmx.binding.impl.MethodImpl");
        // ParentRelSetConnection, ChildRelSetConnection, SpecializationConnection,
        // GeneralizationConnection and BasicConnection all map to OSMX classes, while
        // RelSetConnection and ConjunctionConnection map to Impl classes.
        defaultImplementations.put((parentRelSetConnectionClass==null)?(parentRelSetConnectionClass = Class.forName("edu.byu.deg.osmx.binding.ParentRelSetConnection")):parentRelSetConnectionClass, "edu.byu.deg.osmx.OSMXParentRelSetConnection");
        defaultImplementations.put((aggregationClass==null)?(aggregationClass = Class.forName("edu.byu.deg.osmx.binding.Aggregation")):aggregationClass, "edu.byu.deg.osmx.binding.impl.AggregationImpl");
        defaultImplementations.put((relationshipTypeClass==null)?(relationshipTypeClass = Class.forName("edu.byu.deg.osmx.binding.RelationshipType")):relationshipTypeClass, "edu.byu.deg.osmx.OSMXRelationshipType");
        defaultImplementations.put((relSetConnectionTypeClass==null)?(relSetConnectionTypeClass = Class.forName("edu.byu.deg.osmx.binding.RelSetConnectionType")):relSetConnectionTypeClass, "edu.byu.deg.osmx.OSMXRelSetConnectionType");
        defaultImplementations.put((dataInstanceTypeClass==null)?(dataInstanceTypeClass = Class.forName("edu.byu.deg.osmx.binding.DataInstanceType")):dataInstanceTypeClass, "edu.byu.deg.osmx.OSMXDataInstanceType");
        defaultImplementations.put((relationshipSetClass==null)?(relationshipSetClass = Class.forName("edu.byu.deg.osmx.binding.RelationshipSet")):relationshipSetClass, "edu.byu.deg.osmx.binding.impl.RelationshipSetImpl");
        defaultImplementations.put((keywordPhraseTypeClass==null)?(keywordPhraseTypeClass = Class.forName("edu.byu.deg.osmx.binding.KeywordPhraseType")):keywordPhraseTypeClass, "edu.byu.deg.osmx.OSMXKeywordPhraseType");
        defaultImplementations.put((anchorTypeClass==null)?(anchorTypeClass = Class.forName("edu.byu.deg.osmx.binding.AnchorType")):anchorTypeClass, "edu.byu.deg.osmx.OSMXAnchorType");
        defaultImplementations.put((stateClass==null)?(stateClass = Class.forName("edu.byu.deg.osmx.binding.State")):stateClass, "edu.byu.deg.osmx.binding.impl.StateImpl");
        defaultImplementations.put((dataFrameClass==null)?(dataFrameClass = Class.forName("edu.byu.deg.osmx.binding.DataFrame")):dataFrameClass, "edu.byu.deg.osmx.binding.impl.DataFrameImpl");
        defaultImplementations.put((childRelSetConnectionClass==null)?(childRelSetConnectionClass = Class.forName("edu.byu.deg.osmx.binding.ChildRelSetConnection")):childRelSetConnectionClass, "edu.byu.deg.osmx.OSMXChildRelSetConnection");
        defaultImplementations.put((specializationConnectionClass==null)?(specializationConnectionClass = Class.forName("edu.byu.deg.osmx.binding.SpecializationConnection")):specializationConnectionClass, "edu.byu.deg.osmx.OSMXSpecializationConnection");
        defaultImplementations.put((stateTypeClass==null)?(stateTypeClass = Class.forName("edu.byu.deg.osmx.binding.StateType")):stateTypeClass, "edu.byu.deg.osmx.OSMXStateType");
        defaultImplementations.put((conjunctionTypeClass==null)?(conjunctionTypeClass = Class.forName("edu.byu.deg.osmx.binding.ConjunctionType")):conjunctionTypeClass, "edu.byu.deg.osmx.OSMXConjunctionType");
        defaultImplementations.put((conjunctionConnectionClass==null)?(conjunctionConnectionClass = Class.forName("edu.byu.deg.osmx.binding.ConjunctionConnection")):conjunctionConnectionClass, "edu.byu.deg.osmx.binding.impl.ConjunctionConnectionImpl");
        defaultImplementations.put((lexiconTypeClass==null)?(lexiconTypeClass = Class.forName("edu.byu.deg.osmx.binding.LexiconType")):lexiconTypeClass, "edu.byu.deg.osmx.OSMXLexiconType");
        defaultImplementations.put((conjunctionClass==null)?(conjunctionClass = Class.forName("edu.byu.deg.osmx.binding.Conjunction")):conjunctionClass, "edu.byu.deg.osmx.binding.impl.ConjunctionImpl");
        defaultImplementations.put((dataFrameExpressionClass==null)?(dataFrameExpressionClass = Class.forName("edu.byu.deg.osmx.binding.DataFrameExpression")):dataFrameExpressionClass, "edu.byu.deg.osmx.OSMXDataFrameExpression");
        defaultImplementations.put((macroTypeClass==null)?(macroTypeClass = Class.forName("edu.byu.deg.osmx.binding.MacroType")):macroTypeClass, "edu.byu.deg.osmx.OSMXMacroType");
        defaultImplementations.put((anchorClass==null)?(anchorClass = Class.forName("edu.byu.deg.osmx.binding.Anchor")):anchorClass, "edu.byu.deg.osmx.binding.impl.AnchorImpl");
        // GeneralConstraint is registered with an Impl class, but there is no
        // GeneralConstraintType key anywhere in this map.
        defaultImplementations.put((generalConstraintClass==null)?(generalConstraintClass = Class.forName("edu.byu.deg.osmx.binding.GeneralConstraint")):generalConstraintClass, "edu.byu.deg.osmx.binding.impl.GeneralConstraintImpl");
        defaultImplementations.put((parameterTypeClass==null)?(parameterTypeClass = Class.forName("edu.byu.deg.osmx.binding.ParameterType")):parameterTypeClass, "edu.byu.deg.osmx.OSMXParameterType");
        defaultImplementations.put((lineClass==null)?(lineClass = Class.forName("edu.byu.deg.osmx.binding.Line")):lineClass, "edu.byu.deg.osmx.binding.impl.LineImpl");
        defaultImplementations.put((positionedTextClass==null)?(positionedTextClass = Class.forName("edu.byu.deg.osmx.binding.PositionedText")):positionedTextClass, "edu.byu.deg.osmx.OSMXPositionedText");
        defaultImplementations.put((osmClass==null)?(osmClass = Class.forName("edu.byu.deg.osmx.binding.OSM")):osmClass, "edu.byu.deg.osmx.binding.impl.OSMImpl");
        defaultImplementations.put((basicConnectionClass==null)?(basicConnectionClass = Class.forName("edu.byu.deg.osmx.binding.BasicConnection")):basicConnectionClass, "edu.byu.deg.osmx.OSMXBasicConnection");
        defaultImplementations.put((valuePhraseTypeClass==null)?(valuePhraseTypeClass = Class.forName("edu.byu.deg.osmx.binding.ValuePhraseType")):valuePhraseTypeClass, "edu.byu.deg.osmx.OSMXValuePhraseType");
        defaultImplementations.put((methodTypeClass==null)?(methodTypeClass = Class.forName("edu.byu.deg.osmx.binding.MethodType")):methodTypeClass, "edu.byu.deg.osmx.OSMXMethodType");
        defaultImplementations.put((noteClass==null)?(noteClass = Class.forName("edu.byu.deg.osmx.binding.Note")):noteClass, "edu.byu.deg.osmx.binding.impl.NoteImpl");
        defaultImplementations.put((sourceDocumentClass==null)?(sourceDocumentClass = Class.forName("edu.byu.deg.osmx.binding.SourceDocument")):sourceDocumentClass, "edu.byu.deg.osmx.binding.impl.SourceDocumentImpl");
        defaultImplementations.put((dataTypeClass==null)?(dataTypeClass = Class.forName("edu.byu.deg.osmx.binding.DataType")):dataTypeClass, "edu.byu.deg.osmx.binding.impl.DataTypeImpl");
        defaultImplementations.put((genSpecClass==null)?(genSpecClass = Class.forName("edu.byu.deg.osmx.binding.GenSpec")):genSpecClass, "edu.byu.deg.osmx.binding.impl.GenSpecImpl");
        defaultImplementations.put((fontTypeClass==null)?(fontTypeClass = Class.forName("edu.byu.deg.osmx.binding.FontType")):fontTypeClass, "edu.byu.deg.osmx.OSMXFontType");
        defaultImplementations.put((relationshipSetTypeClass==null)?(relationshipSetTypeClass = Class.forName("edu.byu.deg.osmx.binding.RelationshipSetType")):relationshipSetTypeClass, "edu.byu.deg.osmx.OSMXRelationshipSetType");
        defaultImplementations.put((matchedTextClass==null)?(matchedTextClass = Class.forName("edu.byu.deg.osmx.binding.MatchedText")):matchedTextClass, "edu.byu.deg.osmx.binding.impl.MatchedTextImpl");
        defaultImplementations.put((macroClass==null)?(macroClass = Class.forName("edu.byu.deg.osmx.binding.Macro")):macroClass, "edu.byu.deg.osmx.binding.impl.MacroImpl");
        defaultImplementations.put((objectTypeClass==null)?(objectTypeClass = Class.forName("edu.byu.deg.osmx.binding.ObjectType")):objectTypeClass, "edu.byu.deg.osmx.OSMXObjectType");
        defaultImplementations.put((keywordPhraseClass==null)?(keywordPhraseClass = Class.forName("edu.byu.deg.osmx.binding.KeywordPhrase")):keywordPhraseClass, "edu.byu.deg.osmx.binding.impl.KeywordPhraseImpl");
        defaultImplementations.put((generalizationConnectionClass==null)?(generalizationConnectionClass = Class.forName("edu.byu.deg.osmx.binding.GeneralizationConnection")):generalizationConnectionClass, "edu.byu.deg.osmx.OSMXGeneralizationConnection");
        defaultImplementations.put((conditionTypeClass==null)?(conditionTypeClass = Class.forName("edu.byu.deg.osmx.binding.ConditionType")):conditionTypeClass, "edu.byu.deg.osmx.OSMXConditionType");
        defaultImplementations.put((conjunctionConnectionTypeClass==null)?(conjunctionConnectionTypeClass = Class.forName("edu.byu.deg.osmx.binding.ConjunctionConnectionType")):conjunctionConnectionTypeClass, "edu.byu.deg.osmx.OSMXConjunctionConnectionType");
        defaultImplementations.put((dataTypeTypeClass==null)?(dataTypeTypeClass = Class.forName("edu.byu.deg.osmx.binding.DataTypeType")):dataTypeTypeClass, "edu.byu.deg.osmx.OSMXDataTypeType");
        // ModelElement maps to OSMXModelElement; its create method near the end of the file
        // constructs that same class.
        defaultImplementations.put((modelElementClass==null)?(modelElementClass = Class.forName("edu.byu.deg.osmx.binding.ModelElement")):modelElementClass, "edu.byu.deg.osmx.OSMXModelElement");
        defaultImplementations.put((relSetConnectionClass==null)?(relSetConnectionClass = Class.forName("edu.byu.deg.osmx.binding.RelSetConnection")):relSetConnectionClass, "edu.byu.deg.osmx.binding.impl.RelSetConnectionImpl");
        defaultImplementations.put((dataInstanceClass==null)?(dataInstanceClass = Class.forName("edu.byu.deg.osmx.binding.DataInstance")):dataInstanceClass, "edu.byu.deg.osmx.binding.impl.DataInstanceImpl");
        defaultImplementations.put((styleClass==null)?(styleClass = Class.forName("edu.byu.deg.osmx.binding.Style")):styleClass, "edu.byu.deg.osmx.binding.impl.StyleImpl");
        defaultImplementations.put((fontClass==null)?(fontClass = Class.forName("edu.byu.deg.osmx.binding.Font")):fontClass, "edu.byu.deg.osmx.binding.impl.FontImpl");
        defaultImplementations.put((styleTypeClass==null)?(styleTypeClass = Class.forName("edu.byu.deg.osmx.binding.StyleType")):styleTypeClass, "edu.byu.deg.osmx.OSMXStyleType");
        defaultImplementations.put((associationClass==null)?(associationClass = Class.forName("edu.byu.deg.osmx.binding.Association")):associationClass, "edu.byu.deg.osmx.binding.impl.AssociationImpl");
        // Every Class field read from here on was already assigned by a defaultImplementations put
        // above, so each ternary below takes its cached branch and no class is loaded a second
        // time. All keys share one namespace URI. Each local name equals the interface's simple
        // name, except Object, RTC and Condition.
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Macro"), (macroClass==null)?(macroClass = Class.forName("edu.byu.deg.osmx.binding.Macro")):macroClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Lexicon"), (lexiconClass==null)?(lexiconClass = Class.forName("edu.byu.deg.osmx.binding.Lexicon")):lexiconClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "DataFrame"), (dataFrameClass==null)?(dataFrameClass = Class.forName("edu.byu.deg.osmx.binding.DataFrame")):dataFrameClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Association"), (associationClass==null)?(associationClass = Class.forName("edu.byu.deg.osmx.binding.Association")):associationClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Line"), (lineClass==null)?(lineClass = Class.forName("edu.byu.deg.osmx.binding.Line")):lineClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "MatchedText"), (matchedTextClass==null)?(matchedTextClass = Class.forName("edu.byu.deg.osmx.binding.MatchedText")):matchedTextClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Conjunction"), (conjunctionClass==null)?(conjunctionClass = Class.forName("edu.byu.deg.osmx.binding.Conjunction")):conjunctionClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "RelSetConnection"), (relSetConnectionClass==null)?(relSetConnectionClass = Class.forName("edu.byu.deg.osmx.binding.RelSetConnection")):relSetConnectionClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Anchor"), (anchorClass==null)?(anchorClass = Class.forName("edu.byu.deg.osmx.binding.Anchor")):anchorClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "ConjunctionConnection"), (conjunctionConnectionClass==null)?(conjunctionConnectionClass = Class.forName("edu.byu.deg.osmx.binding.ConjunctionConnection")):conjunctionConnectionClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Aggregation"), (aggregationClass==null)?(aggregationClass = Class.forName("edu.byu.deg.osmx.binding.Aggregation")):aggregationClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Style"), (styleClass==null)?(styleClass = Class.forName("edu.byu.deg.osmx.binding.Style")):styleClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Relationship"), (relationshipClass==null)?(relationshipClass = Class.forName("edu.byu.deg.osmx.binding.Relationship")):relationshipClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "DataType"), (dataTypeClass==null)?(dataTypeClass = Class.forName("edu.byu.deg.osmx.binding.DataType")):dataTypeClass);
        // The local name Object maps to OSMObject, not to an interface named Object; readers
        // looking up this element must use that exact local name.
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Object"), (osmObjectClass==null)?(osmObjectClass = Class.forName("edu.byu.deg.osmx.binding.OSMObject")):osmObjectClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "State"), (stateClass==null)?(stateClass = Class.forName("edu.byu.deg.osmx.binding.State")):stateClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "SourceDocument"), (sourceDocumentClass==null)?(sourceDocumentClass = Class.forName("edu.byu.deg.osmx.binding.SourceDocument")):sourceDocumentClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Parameter"), (parameterClass==null)?(parameterClass = Class.forName("edu.byu.deg.osmx.binding.Parameter")):parameterClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Transition"), (transitionClass==null)?(transitionClass = Class.forName("edu.byu.deg.osmx.binding.Transition")):transitionClass);
        // The short local name RTC maps to RealTimeConstraint, so the element name and the
        // interface name differ here.
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "RTC"), (realTimeConstraintClass==null)?(realTimeConstraintClass = Class.forName("edu.byu.deg.osmx.binding.RealTimeConstraint")):realTimeConstraintClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "ObjectSetReference"), (objectSetReferenceClass==null)?(objectSetReferenceClass = Class.forName("edu.byu.deg.osmx.binding.ObjectSetReference")):objectSetReferenceClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "KeywordPhrase"), (keywordPhraseClass==null)?(keywordPhraseClass = Class.forName("edu.byu.deg.osmx.binding.KeywordPhrase")):keywordPhraseClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "ObjectSet"), (objectSetClass==null)?(objectSetClass = Class.forName("edu.byu.deg.osmx.binding.ObjectSet")):objectSetClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Method"), (methodClass==null)?(methodClass = Class.forName("edu.byu.deg.osmx.binding.Method")):methodClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "ObjectBinding"), (objectBindingClass==null)?(objectBindingClass = Class.forName("edu.byu.deg.osmx.binding.ObjectBinding")):objectBindingClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Font"), (fontClass==null)?(fontClass = Class.forName("edu.byu.deg.osmx.binding.Font")):fontClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "CoOccurrenceConstraint"), (coOccurrenceConstraintClass==null)?(coOccurrenceConstraintClass = Class.forName("edu.byu.deg.osmx.binding.CoOccurrenceConstraint")):coOccurrenceConstraintClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "RelationshipSet"), (relationshipSetClass==null)?(relationshipSetClass = Class.forName("edu.byu.deg.osmx.binding.RelationshipSet")):relationshipSetClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "GeneralConstraint"), (generalConstraintClass==null)?(generalConstraintClass = Class.forName("edu.byu.deg.osmx.binding.GeneralConstraint")):generalConstraintClass);
        // The one root tag whose value is a Type interface: Condition maps to ConditionType. The
        // other ...Type interfaces in defaultImplementations have no root tag entry.
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Condition"), (conditionTypeClass==null)?(conditionTypeClass = Class.forName("edu.byu.deg.osmx.binding.ConditionType")):conditionTypeClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "Note"), (noteClass==null)?(noteClass = Class.forName("edu.byu.deg.osmx.binding.Note")):noteClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "DataInstance"), (dataInstanceClass==null)?(dataInstanceClass = Class.forName("edu.byu.deg.osmx.binding.DataInstance")):dataInstanceClass);
        // OSM is registered both as a root tag here and, via createOSM, as a directly
        // constructible OSMImpl.
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "OSM"), (osmClass==null)?(osmClass = Class.forName("edu.byu.deg.osmx.binding.OSM")):osmClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "GenSpec"), (genSpecClass==null)?(genSpecClass = Class.forName("edu.byu.deg.osmx.binding.GenSpec")):genSpecClass);
        rootTagMap.put(new QName("http://www.deg.byu.edu/xml/osmx-1.1.xsd", "ValuePhrase"), (valuePhraseClass==null)?(valuePhraseClass = Class.forName("edu.byu.deg.osmx.binding.ValuePhrase")):valuePhraseClass);
        } catch (ClassNotFoundException e) {
            // Only the message is carried over, not the ClassNotFoundException as a cause. Because
            // NoClassDefFoundError is an Error, Java class initialization rethrows it as is rather
            // than wrapping it in ExceptionInInitializerError. Any later use of ObjectFactory in
            // the same class loader then fails with NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Passes the one shared grammarInfo, so all instances describe the same set of root tags and
     * default implementations; what the superclass does with it is decided there.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Delegates unchanged to DefaultJAXBContextImpl, which decides which interfaces it accepts.
     * None of the create methods below call this; they construct their classes directly.
     */
    public Object newInstance(Class javaContentInterface)
            throws JAXBException {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Adds nothing to the superclass lookup; unknown names are handled by DefaultJAXBContextImpl,
     * which may throw PropertyException.
     */
    public Object getProperty(String name)
            throws PropertyException {
        return super.getProperty(name);
    }

    /**
     * Passes name and value through unchanged; any checks on them and the PropertyException for a
     * rejected property come from the superclass.
     */
    public void setProperty(String name,final Object value)
            throws PropertyException {
        super.setProperty(name, value);
    }

    /**
     * The return type is a binding interface from this same package, and Java requires the
     * constructed class to be assignable to it. OSMXSourceDocumentType therefore implements
     * SourceDocumentType. Each call returns a new object; nothing is cached or shared between
     * calls.
     */
    public SourceDocumentType createSourceDocumentType()
            throws JAXBException {
        return new OSMXSourceDocumentType();
    }

    /**
     * Nothing in these bodies catches or wraps exceptions; whatever the constructor throws goes
     * straight to the caller despite the JAXBException declaration.
     */
    public Lexicon createLexicon()
            throws JAXBException {
        return new LexiconImpl();
    }

    public ValuePhrase createValuePhrase()
            throws JAXBException {
        return new ValuePhraseImpl();
    }

    public ParticipationConstraintType createParticipationConstraintType()
            throws JAXBException {
        return new OSMXParticipationConstraintType();
    }

    public GenSpecType createGenSpecType()
            throws JAXBException {
        return new OSMXGenSpecType();
    }

    public ObjectBindingType createObjectBindingType()
            throws JAXBException {
        return new OSMXObjectBindingType();
    }

    /**
     * Backs the element registered under the local name Object in rootTagMap.
     */
    public OSMObject createOSMObject()
            throws JAXBException {
        return new OSMObjectImpl();
    }

    public TransitionType createTransitionType()
            throws JAXBException {
        return new OSMXTransitionType();
    }

    public Relationship createRelationship()
            throws JAXBException {
        return new RelationshipImpl();
    }

    public RealTimeConstraintType createRealTimeConstraintType()
            throws JAXBException {
        return new OSMXRealTimeConstraintType();
    }

    public Parameter createParameter()
            throws JAXBException {
        return new ParameterImpl();
    }

    public DataFrameType createDataFrameType()
            throws JAXBException {
        return new OSMXDataFrameType();
    }

    public ObjectSetType createObjectSetType()
            throws JAXBException {
        return new OSMXObjectSetType();
    }

    public LineType createLineType()
            throws JAXBException {
        return new OSMXLineType();
    }

    public ObjectSet createObjectSet()
            throws JAXBException {
        return new ObjectSetImpl();
    }

    /**
     * Returns an Impl class, matching the MatchedTextType entry in defaultImplementations, unlike
     * the other ...Type create methods, which return OSMX classes.
     */
    public MatchedTextType createMatchedTextType()
            throws JAXBException {
        return new MatchedTextTypeImpl();
    }

    /**
     * Backs the element registered under the local name RTC in rootTagMap.
     */
    public RealTimeConstraint createRealTimeConstraint()
            throws JAXBException {
        return new RealTimeConstraintImpl();
    }

    public ObjectSetReferenceType createObjectSetReferenceType()
            throws JAXBException {
        return new OSMXObjectSetReferenceType();
    }

    public ObjectSetReference createObjectSetReference()
            throws JAXBException {
        return new ObjectSetReferenceImpl();
    }

    public AggregationType createAggregationType()
            throws JAXBException {
        return new OSMXAggregationType();
    }

    public OSMType createOSMType()
            throws JAXBException {
        return new OSMXOSMType();
    }

    public AssociationType createAssociationType()
            throws JAXBException {
        return new OSMXAssociationType();
    }

    public CoOccurrenceConstraintType createCoOccurrenceConstraintType()
            throws JAXBException {
        return new OSMXCoOccurrenceConstraintType();
    }

    /**
     * TypeSpecification has no root tag entry; objects of this kind come only from this method or
     * from the superclass via defaultImplementations.
     */
    public TypeSpecification createTypeSpecification()
            throws JAXBException {
        return new OSMXTypeSpecification();
    }

    public ObjectBinding createObjectBinding()
            throws JAXBException {
        return new ObjectBindingImpl();
    }

    public CoOccurrenceConstraint createCoOccurrenceConstraint()
            throws JAXBException {
        return new CoOccurrenceConstraintImpl();
    }

    public Transition createTransition()
            throws JAXBException {
        return new TransitionImpl();
    }

    public Method createMethod()
            throws JAXBException {
        return new MethodImpl();
    }

    public ParentRelSetConnection createParentRelSetConnection()
            throws JAXBException {
        return new OSMXParentRelSetConnection();
    }

    public Aggregation createAggregation()
            throws JAXBException {
        return new AggregationImpl();
    }

    public RelationshipType createRelationshipType()
            throws JAXBException {
        return new OSMXRelationshipType();
    }

    public RelSetConnectionType createRelSetConnectionType()
            throws JAXBException {
        return new OSMXRelSetConnectionType();
    }

    public DataInstanceType createDataInstanceType()
            throws JAXBException {
        return new OSMXDataInstanceType();
    }

    public RelationshipSet createRelationshipSet()
            throws JAXBException {
        return new RelationshipSetImpl();
    }

    public KeywordPhraseType createKeywordPhraseType()
            throws JAXBException {
        return new OSMXKeywordPhraseType();
    }

    public AnchorType createAnchorType()
            throws JAXBException {
        return new OSMXAnchorType();
    }

    public State createState()
            throws JAXBException {
        return new StateImpl();
    }

    public DataFrame createDataFrame()
            throws JAXBException {
        return new DataFrameImpl();
    }

    public ChildRelSetConnection createChildRelSetConnection()
            throws JAXBException {
        return new OSMXChildRelSetConnection();
    }

    public SpecializationConnection createSpecializationConnection()
            throws JAXBException {
        return new OSMXSpecializationConnection();
    }

    public StateType createStateType()
            throws JAXBException {
        return new OSMXStateType();
    }

    public ConjunctionType createConjunctionType()
            throws JAXBException {
        return new OSMXConjunctionType();
    }

    public ConjunctionConnection createConjunctionConnection()
            throws JAXBException {
        return new ConjunctionConnectionImpl();
    }

    public LexiconType createLexiconType()
            throws JAXBException {
        return new OSMXLexiconType();
    }

    public Conjunction createConjunction()
            throws JAXBException {
        return new ConjunctionImpl();
    }

    public DataFrameExpression createDataFrameExpression()
            throws JAXBException {
        return new OSMXDataFrameExpression();
    }

    public MacroType createMacroType()
            throws JAXBException {
        return new OSMXMacroType();
    }

    public Anchor createAnchor()
            throws JAXBException {
        return new AnchorImpl();
    }

    /**
     * Constructs the class that defaultImplementations names for GeneralConstraint; there is no
     * matching create method for a GeneralConstraintType.
     */
    public GeneralConstraint createGeneralConstraint()
            throws JAXBException {
        return new GeneralConstraintImpl();
    }

    public ParameterType createParameterType()
            throws JAXBException {
        return new OSMXParameterType();
    }

    public Line createLine()
            throws JAXBException {
        return new LineImpl();
    }

    public PositionedText createPositionedText()
            throws JAXBException {
        return new OSMXPositionedText();
    }

    /**
     * Builds the object for the OSM root tag; OSMType has its own method that returns OSMXOSMType
     * instead.
     */
    public OSM createOSM()
            throws JAXBException {
        return new OSMImpl();
    }

    public BasicConnection createBasicConnection()
            throws JAXBException {
        return new OSMXBasicConnection();
    }

    public ValuePhraseType createValuePhraseType()
            throws JAXBException {
        return new OSMXValuePhraseType();
    }

    public MethodType createMethodType()
            throws JAXBException {
        return new OSMXMethodType();
    }

    public Note createNote()
            throws JAXBException {
        return new NoteImpl();
    }

    public SourceDocument createSourceDocument()
            throws JAXBException {
        return new SourceDocumentImpl();
    }

    public DataType createDataType()
            throws JAXBException {
        return new DataTypeImpl();
    }

    public GenSpec createGenSpec()
            throws JAXBException {
        return new GenSpecImpl();
    }

    public FontType createFontType()
            throws JAXBException {
        return new OSMXFontType();
    }

    public RelationshipSetType createRelationshipSetType()
            throws JAXBException {
        return new OSMXRelationshipSetType();
    }

    public MatchedText createMatchedText()
            throws JAXBException {
        return new MatchedTextImpl();
    }

    public Macro createMacro()
            throws JAXBException {
        return new MacroImpl();
    }

    public ObjectType createObjectType()
            throws JAXBException {
        return new OSMXObjectType();
    }

    public KeywordPhrase createKeywordPhrase()
            throws JAXBException {
        return new KeywordPhraseImpl();
    }

    public GeneralizationConnection createGeneralizationConnection()
            throws JAXBException {
        return new OSMXGeneralizationConnection();
    }

    /**
     * ConditionType is the only ...Type interface that also has a root tag, Condition, so this is
     * the object for that element.
     */
    public ConditionType createConditionType()
            throws JAXBException {
        return new OSMXConditionType();
    }

    public ConjunctionConnectionType createConjunctionConnectionType()
            throws JAXBException {
        return new OSMXConjunctionConnectionType();
    }

    public DataTypeType createDataTypeType()
            throws JAXBException {
        return new OSMXDataTypeType();
    }

    /**
     * Like every other method here, it constructs one fixed class; changing the class used for an
     * interface means editing both this body and the matching defaultImplementations entry.
     */
    public ModelElement createModelElement()
            throws JAXBException {
        return new OSMXModelElement();
    }

    public RelSetConnection createRelSetConnection()
            throws JAXBException {
        return new RelSetConnectionImpl();
    }

    public DataInstance createDataInstance()
            throws JAXBException {
        return new DataInstanceImpl();
    }

    public Style createStyle()
            throws JAXBException {
        return new StyleImpl();
    }

    public Font createFont()
            throws JAXBException {
        return new FontImpl();
    }

    public StyleType createStyleType()
            throws JAXBException {
        return new OSMXStyleType();
    }

    /**
     * Association is both a root tag and a defaultImplementations key naming AssociationImpl, the
     * same class constructed here; AssociationType is built separately as OSMXAssociationType.
     */
    public Association createAssociation()
            throws JAXBException {
        return new AssociationImpl();
    }

}
