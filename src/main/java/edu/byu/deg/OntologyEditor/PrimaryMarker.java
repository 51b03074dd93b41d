/*
 * Paints a small marker: a right-pointing arrow of three lines, then a filled oval, in a color the
 * caller can change. The preferred size is 2*4+8+2 = 18 pixels wide by 8 tall.
 */
package edu.byu.deg.OntologyEditor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

public class PrimaryMarker extends JComponent
{
	static final int DEFAULT_RADIUS = 4;
	static final int DEFAULT_ARROW_WIDTH = 8;
	static final int DEFAULT_ARROW_PRONG_LENGTH = 3;

	 private Color color = Color.BLACK;

	 public PrimaryMarker()
	 {
	 		setPreferredSize(new Dimension(2*DEFAULT_RADIUS+DEFAULT_ARROW_WIDTH+2,2*DEFAULT_RADIUS));
	 }

	protected void paintComponent(Graphics g)
	{
		int w = getWidth();
		int h = getHeight();
		// Clamps to the preferred size, so a larger layout slot leaves blank space and never
		// stretches the drawing.
		if( h> (2*DEFAULT_RADIUS) )
			h = 2*DEFAULT_RADIUS;
		if( w > (2*DEFAULT_RADIUS+DEFAULT_ARROW_WIDTH+2) )
			w = (2*DEFAULT_RADIUS+DEFAULT_ARROW_WIDTH+2);
		BasicStroke stroke = new BasicStroke(1.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER,1.0f, null, 0.0f);
		Graphics2D g2d = (Graphics2D)g;
		g2d.setStroke(stroke);
		g2d.setColor(color);
		// The arrow shaft ends at x=7, and the two prongs go back 3 pixels and up or down 3 pixels
		// from that tip.
		g2d.drawLine(0,h/2,DEFAULT_ARROW_WIDTH-1,h/2);
		g.drawLine(DEFAULT_ARROW_WIDTH-1,h/2,
			DEFAULT_ARROW_WIDTH-1-DEFAULT_ARROW_PRONG_LENGTH,h/2 - DEFAULT_ARROW_PRONG_LENGTH);
		g.drawLine(DEFAULT_ARROW_WIDTH-1,h/2,
			DEFAULT_ARROW_WIDTH-1-DEFAULT_ARROW_PRONG_LENGTH,h/2 + DEFAULT_ARROW_PRONG_LENGTH);
		// The oval starts at x=9, one pixel past the arrow tip, and spans 8 pixels wide.
		g.fillOval(DEFAULT_ARROW_WIDTH+1,0,2*DEFAULT_RADIUS,h);
	}
	public void setColor(Color c)
	{
		color = c;
	}

	public Color getColor()
	{
		return color;
	}
}
