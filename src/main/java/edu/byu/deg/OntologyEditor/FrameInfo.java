package edu.byu.deg.OntologyEditor;

import java.awt.Dimension;

/**
 * View state of the macro and lexicon editor of one canvas window: whether the text pane is
 * shown, the window sizes and maximized flags with and without it, and the source text read
 * with "Change Source".
 */
class FrameInfo {
	boolean		m_bShowText;
	boolean		m_bMaximizedNoText;
	boolean		m_bMaximizedWithText;
	Dimension	m_sizeNoText;
	Dimension	m_sizeWithText;
	String		m_sourcestring;
}
