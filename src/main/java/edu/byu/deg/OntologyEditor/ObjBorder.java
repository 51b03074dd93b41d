/*
 * Draws an editor object's outline as a Swing border in one of three styles (plain rectangle,
 * rounded rectangle or transition rectangle), adds square selection handles when selected, and
 * reports which handle a point falls on. paintBorder is the hub: it records the component bounds
 * and rebuilds the handle rectangles on each call. contains, updateCursor and mousePressed then
 * test points against that recorded state, so their answers follow the most recent paint. The
 * outline style comes from setRoundRec, setTransitionBorder and setRectDraw, while handle
 * visibility depends on the selection flag and a bitmask of handle options.
 */
package edu.byu.deg.OntologyEditor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.border.AbstractBorder;

public class ObjBorder extends AbstractBorder
{

    // Object Rectangle
    protected static int arcX = 12;
    /**
     * Together with arcX above, the arc width and height for the rounded corners; they are static,
     * so every instance shares them.
     */
    protected static int arcY = 12;
    /**
     * Style flags; setRoundRec and setTransitionBorder keep them exclusive with m_bRect, but
     * setRectDraw changes m_bRect on its own.
     */
    protected boolean m_RoundRec;
    protected boolean m_Transition;
    protected Rectangle transBord;

    /**
     * Selection box dimensions in pixels
     */
    public static int WIDTH = 6;
    /**
     * Space between rect and control points in pixels
     */
    protected static int INSET = (WIDTH/2);
    /**
     * Space between the border and the inner read-only rectangle (pixels)
     */
    protected static double GAP = 1;

    /**
     * Selection options
     */
    public static int TOP_LEFT      = 0x0001;
    /**
     * Each option is a distinct bit, so several can be ORed into m_selOptions; contains returns
     * the single bit of the handle hit, and 0 means none.
     */
    public static int TOP_RIGHT     = 0x0002;
    public static int BOTTOM_LEFT   = 0x0004;
    public static int BOTTOM_RIGHT  = 0x0008;
    public static int TOP_CENTER    = 0x0010;
    public static int LEFT_CENTER   = 0x0020;
    public static int RIGHT_CENTER  = 0x0040;
    public static int BOTTOM_CENTER = 0x0080;

    /**
     * Static, so changing it recolours the handles of every border.
     */
    protected static Color m_selColor = Color.GRAY;

    /**
     * Defaults to WIDTH on every side, which leaves room inside the component's insets for handles
     * of the default width.
     */
    protected Insets m_insets;
    protected boolean m_bSelected = false;
    protected boolean m_bReadOnly = false;
    protected boolean m_bRect    = false;
    /**
     * Null means a solid line; a non-null array gives the dash pattern and also marks the border
     * as lexical.
     */
    protected float   m_dash[]  = null;
    protected int     m_lineWidth;
    /**
     * Bitmask of the option constants that picks which handles are painted and hit-tested.
     */
    protected int     m_selOptions;

    protected Color   m_rectColor;
    protected Color   m_fillColor;
    /**
     * Bounds from the latest paintBorder call; contains reads them, so hit tests match the last
     * painted position.
     */
    protected int     m_x;
    protected int     m_y;
    protected int     m_width;
    protected int     m_height;

    /**
     * Side of each painted handle square; it is never negative because setHandleWidth clamps it.
     */
    protected int     m_handleWidth;

    /**
     * Rebuilt in paintBorder while selected, and only for handles whose option bit is set; each
     * stays null until such a paint, and updateCursor and mousePressed read all eight.
     */
    protected Rectangle topLeftRect;
    protected Rectangle topRightRect;
    protected Rectangle topCenterRect;
    protected Rectangle bottomLeftRect;
    protected Rectangle bottomRightRect;
    protected Rectangle bottomCenterRect;
    protected Rectangle leftCenterRect;
    protected Rectangle rightCenterRect;
    /**
     * The stroked outline from the last rectangle or transition paint.
     */
    protected Rectangle borderRect;
    protected Rectangle borderRectReadonly;
    protected Rectangle rect;

    /**
     * Press location stored by mousePressed, and only when all eight handle bits are set.
     */
    protected int positionX;
    protected int positionY;

    /**
     * Outer corner and edge-midpoint positions of the handles, allocated once in the constructor
     * and updated in place on each selected paint.
     */
    protected Point2D.Double topLeft = null;
    protected Point2D.Double topRight = null;
    protected Point2D.Double topCenter = null;
    protected Point2D.Double leftCenter = null;
    protected Point2D.Double rightCenter = null;
    protected Point2D.Double bottomLeft = null;
    protected Point2D.Double bottomRight = null;
    protected Point2D.Double bottomCenter = null;

    protected Point2D.Double point = null;

    protected boolean isFirsttime = true;



    /**
     * Starts as a plain black rectangle one pixel wide with handles on the four corners only, a
     * white fill colour and the default handle width.
     */
    public ObjBorder()
    {
    	m_handleWidth = WIDTH;
        m_insets     = new Insets(WIDTH, WIDTH, WIDTH, WIDTH);
        m_selOptions = (TOP_LEFT | TOP_RIGHT | BOTTOM_LEFT | BOTTOM_RIGHT);
        m_bRect      = true;
        m_lineWidth  = 1;
        m_rectColor  = Color.black;
        m_fillColor  = Color.white;

        topLeft = new Point2D.Double();
        topRight = new Point2D.Double();
        topCenter = new Point2D.Double();
        leftCenter = new Point2D.Double();
        rightCenter = new Point2D.Double();
        bottomLeft = new Point2D.Double();
        bottomRight = new Point2D.Double();
        bottomCenter = new Point2D.Double();
    }



    public Insets getBorderInsets(Component c)
    {
        return m_insets;
    }


    public void setBorderInsets(Insets insets)
    {
        m_insets = insets;
    }


    public boolean isBorderOpaque()
	{
        return true;
    }


    /**
     * Records the bounds, then strokes the round or transition outline if set, then the handles if
     * selected, then the plain rectangle and its read-only inner frame.
     */
    @Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
    {
        m_x = x;
        m_y = y;
        m_width = width;
        m_height = height;

        // Saved so the caller's colour is put back at the end.
        Color originalColor = g.getColor();
        Graphics2D g2 = (Graphics2D)g;


        if(m_RoundRec)
        {
   	        // Round mode forces m_bRect off here, so the plain-rectangle branch below cannot also
   	        // draw over the rounded outline.
   	        m_bRect = false;
            // Inset by half the line width because the stroke is centred on the path; with width 1
            // and bounds 0,0,100,50 the path runs from 0.5,0.5 with size 99 by 49, keeping the
            // stroke inside the bounds.
            double x1 = x + m_lineWidth * 0.5;
            double y1 = y + m_lineWidth * 0.5;
            double w1 = width - m_lineWidth;
            double h1 = height- m_lineWidth;

          	// Miter limit 10 with the dash array from m_dash; a null array gives a solid line.
          	BasicStroke stroke = new BasicStroke(m_lineWidth, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 10.0f, m_dash, 0.0f);
     	    Graphics2D g2d = (Graphics2D)g;
     	    g2d.setStroke(stroke);
     	    g2d.setColor(m_rectColor);
     	    g2d.draw(new RoundRectangle2D.Double(x1, y1, w1, h1, arcX, arcY));
        }

        if (m_Transition)
        {
        	double x1 = x + m_lineWidth * 0.5;
            double y1 = y + m_lineWidth * 0.5;
            double w1 = width - m_lineWidth;
            double h1 = height - m_lineWidth;

        	// Rebuilds the dash pattern for the current line width while keeping the dashed or
        	// solid choice, so a width changed after setLexical still gets matching dash lengths.
        	setLexical(isLexical());
        	BasicStroke stroke = new BasicStroke(m_lineWidth, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER,
                        10.0f, m_dash, 0.0f);

            Graphics2D g2d = (Graphics2D)g;
            Graphics2D g2d1 = (Graphics2D)g;
            g2d.setStroke(stroke);
            g2d.setColor(m_rectColor);
            g2d1.setStroke(stroke);
            g2d1.setColor(m_rectColor);
            // Casting to int truncates the half-pixel offsets, so with line width 1 the stored
            // rectangle starts at the integer x and y.
            borderRect = new Rectangle((int)x1, (int)y1, (int)w1, (int)h1);
            g2d.draw(borderRect);
        }

        // Handles are drawn after the round or transition outline, so they cover it, but before
        // the plain rectangle, which strokes over them.
        if (m_bSelected) {
            g2.setColor(m_selColor);
            // top left
            if ((m_selOptions & TOP_LEFT) != 0) {
            	topLeft.setLocation(x, y);
				// Each handle square lies inside the bounds, flush with the edges, while the
				// matching point holds the outer corner itself.
				topLeftRect = new Rectangle(x, y, m_handleWidth, m_handleWidth);
                g2.fill(topLeftRect);
            }


                // bottom left
            if ((m_selOptions & BOTTOM_LEFT) != 0) {
                bottomLeft.setLocation(x, y + height);
                bottomLeftRect = new Rectangle(x, y+height-m_handleWidth, m_handleWidth, m_handleWidth);
            			g2.fill(bottomLeftRect);
            }

            // top right
            if ((m_selOptions & TOP_RIGHT) != 0){
                topRight.setLocation(x + width, y);
                topRightRect = new Rectangle(x+width-m_handleWidth, y, m_handleWidth, m_handleWidth);

                 g2.fill(topRightRect);
            }
            // bottom right
            if ((m_selOptions & BOTTOM_RIGHT) != 0){
                bottomRight.setLocation(x+width, y+height);
                bottomRightRect = new Rectangle(x+width-m_handleWidth, y+height-m_handleWidth, m_handleWidth, m_handleWidth);
                g2.fill(bottomRightRect);
            }
            // top center
            if ((m_selOptions & TOP_CENTER) != 0){
                topCenter.setLocation(x + width/2, y);
                // Centred by subtracting half the handle width; with x 0, width 100 and a handle
                // width of 6, the square spans 47 to 53.
                topCenterRect = new Rectangle((x + width/2)-m_handleWidth/2, y, m_handleWidth, m_handleWidth);
                g2.fill(topCenterRect);
            }
            // left center
            if ((m_selOptions & LEFT_CENTER) != 0){
            	    leftCenter.setLocation(x, y + height/2);
                 leftCenterRect = new Rectangle(x, (y + height/2)-m_handleWidth/2, m_handleWidth, m_handleWidth);
                g2.fill(leftCenterRect);
            }
            // right center
            if ((m_selOptions & RIGHT_CENTER) != 0){
                rightCenter.setLocation(x+width, y + height/2);
                rightCenterRect = new Rectangle(x+width-m_handleWidth, (y + height/2)-m_handleWidth/2, m_handleWidth, m_handleWidth);
                g2.fill(rightCenterRect);
            }
            // bottom center
            if ((m_selOptions & BOTTOM_CENTER) != 0){
                bottomCenter.setLocation(x + width/2, y+height);
                bottomCenterRect = new Rectangle((x + width/2)-m_handleWidth/2, y+height-m_handleWidth, m_handleWidth, m_handleWidth);
                g2.fill(bottomCenterRect);
            }
        }

        if (m_bRect) {
            double x1 = x + m_lineWidth * 0.5;
            double y1 = y + m_lineWidth * 0.5;
            double w1 = width - m_lineWidth;
            double h1 = height - m_lineWidth;

            setLexical(isLexical());
            BasicStroke stroke = new BasicStroke(m_lineWidth, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER,
                    10.0f, m_dash, 0.0f);

            Graphics2D g2d = (Graphics2D)g;
            g2d.setStroke(stroke);
            g2d.setColor(m_rectColor);
            borderRect = new Rectangle((int)x1, (int)y1, (int)w1, (int)h1);
            g2d.draw(borderRect);

            if(m_bReadOnly) {
                // The inner read-only frame sits GAP plus one line width inside the outline; with
                // line width 1 and a 100 by 50 border it is drawn at 2.5,2.5 with size 95 by 45.
                double x2 = x1 + GAP + m_lineWidth;
                double y2 = y1 + GAP + m_lineWidth;
                double w2 = w1 - 2*GAP - 2*m_lineWidth;
                double h2 = h1 - 2*GAP - 2*m_lineWidth;
                // Always solid, whatever dash pattern the outer line uses.
                g2d.setStroke(new BasicStroke(m_lineWidth, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 10.0f, null, 0.0f));
                g2d.draw(new Rectangle2D.Double(x2, y2, w2, h2));
            }
        }
        g.setColor(originalColor);
    }



    /**
     * Clears the rectangle and transition styles even when value is false, which leaves no outline
     * style switched on.
     */
    public void setRoundRec(boolean value)
    {
    	m_RoundRec = value;
    	m_bRect = false;
    	m_Transition = false;
    }
    /**
     * Selects the transition outline and turns off the other two styles.
     */
    public void setTransitionBorder(){
    	m_RoundRec = false;
    	m_bRect = false;
    	m_Transition = true;
    }



    /**
     * Negative widths become 0, which leaves handles with no size.
     */
    public void setHandleWidth(int newWidth)
    {
        if(newWidth < 0)
            newWidth = 0;
        m_handleWidth = newWidth;
    }

    public void setSelect(boolean bSelect)
    {
        m_bSelected = bSelect;
    }
    public void setSelOptions(int options)
    {
        m_selOptions = options;
    }

    public void setRectDraw(boolean bRect)
    {
        m_bRect = bRect;
    }

    public void setRectColor(Color color)
    {
        m_rectColor = color;
    }

    /**
     * The line width feeds the stroke, the half-width inset, the dash lengths and the hit-box size
     * in contains.
     */
    public void setRectWidth(int width)
    {
        m_lineWidth = width;
    }

    /**
     * Dash and gap are each 2 plus the line width, so width 1 gives 3 on and 3 off; the pattern
     * uses the width at call time, which is why paintBorder calls this again.
     */
    public void setLexical(boolean bLex)
    {
        if (bLex) {
            m_dash = new float[2];
            m_dash[0] = 2 + m_lineWidth;
            m_dash[1] = 2 + m_lineWidth;
        }
        else m_dash = null;
    }

    /**
     * True exactly when a dash pattern is present.
     */
    public boolean isLexical()
    {
        if (m_dash != null)
            return true;
        return false;
    }

    public boolean isReadOnly()
    {
        return m_bReadOnly;
    }


  
	public void setReadOnly(boolean bVal)
	{
		m_bReadOnly = bVal;
	}

  

    
  
	public Color getFillColor()
	{
		return m_fillColor;
	}

  
	public int getLineWidth()
	{
		return m_lineWidth;
	}


	public void setFillColor(Color color)
	{
		m_fillColor = color;
	}



    // Returns code for which control point contains the mouse
    // event. If none of them, returns zero.
    public int contains(int x, int y)
    {
        Point pt = new Point(x, y);

        return contains(pt);
    }

    /**
     * Tests the handles in a fixed order (top left, bottom left, top right, bottom right, then the
     * centres) and returns the bit of the first hit, so on a small border where boxes overlap the
     * earlier one wins. Returns 0 whenever the border is not selected.
     */
    public int contains(Point pt)
	{
        if (!m_bSelected)
            return 0;

        Rectangle rect = new Rectangle();
        // The hit box is the handle width plus the line width, larger than the painted handle.
        // With the defaults it is 7 pixels square.
        int       w    = m_handleWidth + m_lineWidth;
        // top left
        if ((m_selOptions & TOP_LEFT) != 0) {
                rect.setBounds(m_x, m_y, w, w);
            if (rect.contains(pt))
                return TOP_LEFT;
        }
	    // bottom left
        if ((m_selOptions & BOTTOM_LEFT) != 0) {
                rect.setBounds(m_x, m_y + m_height-w, w, w);
            if (rect.contains(pt))
                return BOTTOM_LEFT;
        }
	    // top right
        if ((m_selOptions & TOP_RIGHT) != 0) {
                rect.setBounds(m_x + m_width-w, m_y, w, w);
            if (rect.contains(pt))
                return TOP_RIGHT;
        }
	    // bottom right
        if ((m_selOptions & BOTTOM_RIGHT) != 0) {
                rect.setBounds(m_x+m_width-w, m_y + m_height-w, w, w);
            if (rect.contains(pt))
                return BOTTOM_RIGHT;
        }
        // top center
        if ((m_selOptions & TOP_CENTER) != 0) {
                // Centre boxes are shifted back by half the handle width but are w wide, so they
                // reach one line width further than the painted square.
                rect.setBounds(m_x + m_width/2 - m_handleWidth/2, m_y, w, w);
            if (rect.contains(pt))
                return TOP_CENTER;
        }
        // left center
        if ((m_selOptions & LEFT_CENTER) != 0) {
                rect.setBounds(m_x, m_y + m_height/2-m_handleWidth/2, w, w);
            if (rect.contains(pt))
                return LEFT_CENTER;
        }
        // right center
        if ((m_selOptions & RIGHT_CENTER) != 0) {
                rect.setBounds(m_x+m_width-w, m_y + m_height/2-m_handleWidth/2, w, w);
            if (rect.contains(pt))
                return RIGHT_CENTER;
        }
        // bottom center
        if ((m_selOptions & BOTTOM_CENTER) != 0){
                rect.setBounds(m_x + m_width/2-m_handleWidth/2, m_y+m_height-w, w, w);
            if (rect.contains(pt))
                return BOTTOM_CENTER;
        }

        return 0;
    }

    /**
     * Returns a java.awt.Cursor type constant. It tests the handles only when all eight bits are
     * set and otherwise returns the default cursor, as it does for the constructor's four-corner
     * default. Bottom-left shares the north-east cursor with top-right, and bottom-right shares
     * north-west with top-left, because each pair lies on one diagonal.
     */
    public int updateCursor(int mouseMovedX, int mouseMovedY){
    	int cursor = Cursor.DEFAULT_CURSOR;

    	if (((m_selOptions & TOP_LEFT) != 0) && ((m_selOptions & TOP_RIGHT) != 0) &&
    		((m_selOptions & TOP_CENTER) != 0) && ((m_selOptions & BOTTOM_LEFT) != 0) &&
    		((m_selOptions & BOTTOM_RIGHT) != 0) && ((m_selOptions & BOTTOM_CENTER) != 0) &&
    		((m_selOptions & LEFT_CENTER) != 0) && ((m_selOptions & RIGHT_CENTER) != 0)) {

    		// Tests the painted squares from the last paint, not the larger hit boxes that
    		// contains uses.
    		if(topLeftRect.contains(mouseMovedX, mouseMovedY)) {
             cursor = Cursor.NW_RESIZE_CURSOR;
    	    } else if (topRightRect.contains(mouseMovedX, mouseMovedY)) {
             cursor = Cursor.NE_RESIZE_CURSOR;
    	    } else if (topCenterRect.contains(mouseMovedX, mouseMovedY)) {
             cursor = Cursor.N_RESIZE_CURSOR;
            } else if (bottomLeftRect.contains(mouseMovedX, mouseMovedY)){
            	 cursor = Cursor.NE_RESIZE_CURSOR;
             } else if (bottomRightRect.contains(mouseMovedX, mouseMovedY)){
            	 cursor = Cursor.NW_RESIZE_CURSOR;
             } else if (bottomCenterRect.contains(mouseMovedX, mouseMovedY)){
            	 cursor = Cursor.N_RESIZE_CURSOR;
             }  else if (leftCenterRect.contains(mouseMovedX, mouseMovedY)){
            	 cursor = Cursor.E_RESIZE_CURSOR;
             }  else if (rightCenterRect.contains(mouseMovedX, mouseMovedY)){
            	 cursor = Cursor.E_RESIZE_CURSOR;
             }
    	}
    	return cursor;
    }

    /**
     * Names the handle under a press with a string matching the option constant's name, or NONE.
     * Like updateCursor it acts only when all eight bits are set, and in that case it records the
     * press point in positionX and positionY even if no handle is hit.
     */
    public String mousePressed(int mousePressedX, int mousePressedY){
         String corner = "NONE";
        
        if (((m_selOptions & TOP_LEFT) != 0) && ((m_selOptions & TOP_RIGHT) != 0) &&
    		((m_selOptions & TOP_CENTER) != 0) && ((m_selOptions & BOTTOM_LEFT) != 0) &&
    		((m_selOptions & BOTTOM_RIGHT) != 0) && ((m_selOptions & BOTTOM_CENTER) != 0) &&
    		((m_selOptions & LEFT_CENTER) != 0) && ((m_selOptions & RIGHT_CENTER) != 0)) {
             positionX = mousePressedX;
             positionY = mousePressedY;


		    if(topLeftRect.contains(mousePressedX, mousePressedY)) {
			   corner = "TOP_LEFT";
    	    } else if (topRightRect.contains(mousePressedX, mousePressedY)) {
    	       corner = "TOP_RIGHT";
    	    } else if (topCenterRect.contains(mousePressedX, mousePressedY)) {
    	       corner = "TOP_CENTER";
             }  else if (leftCenterRect.contains(mousePressedX, mousePressedY)){
            	 corner = "LEFT_CENTER";
             }  else if (rightCenterRect.contains(mousePressedX, mousePressedY)){
            	 corner = "RIGHT_CENTER";
             } else if (bottomLeftRect.contains(mousePressedX,mousePressedY)){
            	 corner = "BOTTOM_LEFT";
             } else if (bottomRightRect.contains(mousePressedX,mousePressedY)){
            	 corner = "BOTTOM_RIGHT";
             } else if (bottomCenterRect.contains(mousePressedX,mousePressedY)){
            	 corner = "BOTTOM_CENTER";
             }
    	}
         return corner;
    }
}
