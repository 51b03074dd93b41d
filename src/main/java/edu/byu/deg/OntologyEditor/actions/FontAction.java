/*
 * Opens a FontDialog seeded with the first selected shape's style. It then reads the dialog's
 * style and pressed button, and applies the chosen fill colour, font and line settings to the
 * selected shapes.
 */
package edu.byu.deg.OntologyEditor.actions;

import edu.byu.deg.OntologyEditor.FontDialog;
import edu.byu.deg.OntologyEditor.OntologyCanvas;
import edu.byu.deg.OntologyEditor.shapes.DrawShape;
import edu.byu.deg.osmx.OSMXFontType;
import edu.byu.deg.osmx.OSMXLineType;
import edu.byu.deg.osmx.binding.StyleType;
import edu.byu.deg.osmx.binding.impl.LineTypeImpl;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Set;

/**
 * This action changes the font, line and fill style of selected shapes.
 */
@SuppressWarnings("serial")
public class FontAction extends SelectionAction {

	/**
	 * Brings up the font and color dialog. 
	 */
	public void actionPerformed(ActionEvent evt) {
		 FontDialog dlg      = null;
		 DrawShape  shape;
		 OntologyCanvas			    canvas;
		 Set							selShapes;
		 Iterator					i;
		 StyleType      style;

		 canvas = getRootCanvas();
		 selShapes = canvas.getSelectedShapes();
		 i = selShapes.iterator();
		 
		 // Only the first selected shape seeds the dialog; with an empty selection, next throws
		 // NoSuchElementException.
		 shape = (DrawShape)i.next();
		 style = shape.createStyle();
			  		    
		 dlg = new FontDialog();
		 dlg.Initialize(shape,style);     
		 dlg.setVisible(true);
 
/**
 * Apply changes to Multiple Shapes
 */	 
		 i = selShapes.iterator();
			
		// The selection is walked again from the start so that the dialog's result reaches every
		// selected shape.
		while(i.hasNext()) {
	        shape = (DrawShape)i.next();               
		 	style = shape.createStyle();
		 	
		 	int button = dlg.getButtonPressed();
	        // Button 1 copies fill, font and line into the style returned by createStyle for each
	        // shape, and each shape gets its own new font and line objects.
	        if(button == 1){
		 	    style.setFillColor(dlg.getStyle().getFillColor());
		 	    OSMXFontType m_fonttype = new OSMXFontType();
		 	    m_fonttype.setColor(dlg.getStyle().getFont().getColor());
		 	    m_fonttype.setFamily(dlg.getStyle().getFont().getFamily());
		 	    m_fonttype.setSize(dlg.getStyle().getFont().getSize());
		 	    m_fonttype.setTextStyle(dlg.getStyle().getFont().getTextStyle());
		 	    style.setFont(m_fonttype);
	            OSMXLineType m_linetype = new OSMXLineType();
		 	    m_linetype.setColor(dlg.getStyle().getLine().getColor());
	            m_linetype.setWidth(dlg.getStyle().getLine().getWidth());
	            style.setLine(m_linetype);
	        }
	        else if(button == 2){
	        	// Button 2 writes into the canvas's active shape's style rather than the iterated
	        	// shape's, then repaints the current shape and leaves the loop after one pass.
	        	StyleType allstyle = canvas.getActiveShape().getStyle();  
        	
		        allstyle.setFillColor(dlg.getStyle().getFillColor());
			 	OSMXFontType m_fonttype = new OSMXFontType();    
			 	m_fonttype.setColor(dlg.getStyle().getFont().getColor());
			 	m_fonttype.setFamily(dlg.getStyle().getFont().getFamily());
			 	m_fonttype.setSize(dlg.getStyle().getFont().getSize());
			 	m_fonttype.setTextStyle(dlg.getStyle().getFont().getTextStyle());
			 	allstyle.setFont(m_fonttype);	  
			 	LineTypeImpl m_linetype = new LineTypeImpl();
			 	m_linetype.setColor(dlg.getStyle().getLine().getColor());
			 	m_linetype.setWidth(dlg.getStyle().getLine().getWidth());
			 	allstyle.setLine(m_linetype);

			 	shape.repaint();
			 	dlg.dispose();
			 	break;
	        }		    
	        // For any button other than 2, the dialog is disposed on every pass.
	        dlg.dispose(); 
	      }
	 	 
	   }
	 
}
