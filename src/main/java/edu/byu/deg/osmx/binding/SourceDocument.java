package edu.byu.deg.osmx.binding;

/**
 * The global element "SourceDocument", whose content is of type SourceDocumentType.
 */
public interface SourceDocument
    extends SourceDocumentType, javax.xml.bind.Element
{
}
