/*
 * Writes PostScript drawing operators as text to the wrapped stream, with nearly every operator
 * starting on a new line. Color, line width and font setters remember the last value they wrote
 * and emit a new operator only when it changes. displayText spaces its lines by the font height
 * that setFont caches, so setFont has to run first. Paired stroke and fill methods share path
 * builders that write only the path, and the caller then appends "stroke" or "fill".
 */
package edu.byu.deg.OntologyEditor;

import java.awt.Color;
import java.awt.Font;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.PathIterator;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;

public class PSWriter extends OutputStreamWriter
{
  // variables ///////////////////////////////////////////////////////////////////////////////////
  private Color 	m_currColor	 = null;
  /**
   * -1 is a sentinel, so the first setLineWidth call with any other width always writes an
   * operator.
   */
  private int		m_lineWidth	 = -1;
  private String 	m_fontName	 = null;
  private int    	m_fontSize	 = -1;
  private int    	m_fontStyle	 = -1;
  /**
   * Stays -1 until setFont measures a font, and displayText multiplies line offsets by it.
   */
  private	double 	m_fontHeight = -1;

  // constructors ////////////////////////////////////////////////////////////////////////////////

  public PSWriter(OutputStream out,String enc) throws UnsupportedEncodingException
  {
    super(out,enc);
  }

  // public methods //////////////////////////////////////////////////////////////////////////////

  public void translate(int x,int y) throws IOException
  {
    write( System.getProperty("line.separator") + x + " " + y + " translate");
  }

	public void translate(double x,double y) throws IOException
	{
		 write( System.getProperty("line.separator") + x + " " + y + " translate");
	}

  public void rotate(double ang) throws IOException
  {
    // Converts radians to the degrees PostScript expects: Math.PI/2 becomes 90.0 rotate.
    write( System.getProperty("line.separator") + (ang * 180 / Math.PI) + " rotate" );
  }

  public void setColor(Color color) throws IOException
  {
    // Compares by reference, so an equal but distinct Color object still writes setrgbcolor. A
    // null color on the first call matches the initial null and writes nothing; a null color at
    // any later point throws NullPointerException at getRed.
    if( m_currColor != color )
    {
       // Scales 0–255 channels to PostScript's 0–1 range: 255 becomes 1.0 and 0 becomes 0.0.
       write( System.getProperty("line.separator") + color.getRed()/255.0 + " " + 
          	 (color.getGreen()/255.0) + " " + (color.getBlue()/255.0) +  " setrgbcolor");
      m_currColor = color;
    }
  }

  public void setLineWidth( int width) throws IOException
  {
	if( width != m_lineWidth )
    {
      m_lineWidth = width;
      write( System.getProperty("line.separator") + (double) m_lineWidth + " setlinewidth");
	}
  }

	public void fillRect(int x,int y,int width,int height) throws IOException
	{
		write( System.getProperty("line.separator") + x + " " + y + " " + width + " " + height + " " + "rectfill");
	}
	public void drawRect(int x,int y,int width,int height) throws IOException
	{
		write( System.getProperty("line.separator") + x + " " + y + " " + width + " " + height + " " + "rectstroke");

	}

	public void drawLine(int x1,int y1,int x2,int y2) throws IOException
	{
		write( System.getProperty("line.separator") + "newpath " + x1 + " " + y1 + " moveto " + x2 + " " + y2 + " lineto stroke");
	}

	public void drawRoundRect(int x,int y,int w,int h,double radius) throws IOException
	{
		drawRoundRectPath(x,y,w,h,radius);
		write(" stroke");
	}

	public void fillRoundRect(int x,int y,int w,int h,double radius) throws IOException
	{
		drawRoundRectPath(x,y,w,h,radius);
		write(" fill");
	}

	protected  void drawRoundRectPath(int x,int y,int w,int h,double radius) throws IOException
	{
		// Clamps the radius to half the smaller side so the four corner arcs fit: with w=10, h=40
		// and radius=8, the radius becomes 5.
		if( radius > w/2.0 )
			radius = w/2.0;
		if( radius > h/2.0 )
			radius = h/2.0;
		double xCenter = x + w/2.0;
		double yCenter = y + h/2.0;
		// Starts at the midpoint of the edge at y. Each arct then runs toward a corner and bends,
		// with the given radius, toward the midpoint of the next side.
		write(System.getProperty("line.separator") + "newpath " + xCenter + " " + y + " moveto");
		write(System.getProperty("line.separator") + (x+w) + " " + y + " " + (x+w) + " " + yCenter + " " + radius + " arct");
		write(System.getProperty("line.separator") + (x+w) + " " + (y+h) + " " + xCenter + " " + (y+h) + " " + radius + " arct");
		write(System.getProperty("line.separator") + x + " " + (y+h) + " " + x + " " + yCenter + " " +radius + " arct");
		write(System.getProperty("line.separator") + x + " " + y + " " + xCenter + " " + y + " " + radius + " arct closepath");
	}

	private void execPolygon(Polygon p,String command) throws IOException
	{
		// A polygon with zero or one point writes nothing at all, not even the stroke or fill
		// command.
		if( p.npoints <= 1 )
			return;
		write(System.getProperty("line.separator") + "newpath " + p.xpoints[0] +  " " + p.ypoints[0] + " moveto" + System.getProperty("line.separator"));
		for(int i=1; i<p.npoints; i++)
		{
			write(System.getProperty("line.separator") + p.xpoints[i] + " " + p.ypoints[i] + " lineto");
		}
		write(" closepath " + command);
	}

	public void drawPolygon(Polygon p) throws IOException
	{
		execPolygon(p,"stroke");
	}

	public void fillPolygon(Polygon p) throws IOException
	{
		execPolygon(p,"fill");
	}

  public void fillCircle(double x,double y,double r) throws IOException
  {
    // A full 0–360 arc followed by closepath and fill gives a solid disc centered at (x, y).
    write(System.getProperty("line.separator") + "newpath " + x + " " + y + " " + r + " 0 360 arc closepath fill");
  }

  public void drawCircle(double x,double y,double r) throws IOException
  {
    write(System.getProperty("line.separator") + "newpath " + x + " " + y + " " + r + " 0 360 arc closepath stroke");
  }

  public void draw(Shape s) throws IOException
  {
  	drawPath(s);
  	write(" stroke");
  }

  public void fill(Shape s) throws IOException
  {
  	drawPath(s);
  	write(" fill");
  }

  protected void drawPath(Shape s) throws IOException
  {
		// A null transform yields the shape's own untransformed coordinates.
		PathIterator p = s.getPathIterator(null);
		double coords[] = new double[6];
		// curX/curY track the current point, which the quadratic conversion needs. startX/startY
		// hold the subpath start, which becomes the current point again after a close.
		double curX = 0, curY = 0, startX = 0, startY = 0;

		write(System.getProperty("line.separator") + "newpath");
		while(!p.isDone())
		{
			int type = p.currentSegment(coords);
			if( type == PathIterator.SEG_MOVETO )
			{
				write(" " + coords[0] + " " + coords[1] +  " moveto");
				curX = startX = coords[0];
				curY = startY = coords[1];
			}
			else if( type == PathIterator.SEG_LINETO )
			{
				write(" " + coords[0] + " " + coords[1] +  " lineto");
				curX = coords[0];
				curY = coords[1];
			}
			else if( type == PathIterator.SEG_QUADTO )
			{
				// The quadratic control point (coords 0–1) is raised to two cubic control points at
				// two thirds of the way from each end; coords 2–3 are the end point.
				double c1x = curX + 2.0 / 3.0 * (coords[0] - curX);
				double c1y = curY + 2.0 / 3.0 * (coords[1] - curY);
				// Example: from (0,0), with control (3,3) and end (6,0), this gives c1 = (2,2) and
				// c2 = (6-2, 0+2) = (4,2).
				double c2x = coords[2] + 2.0 / 3.0 * (coords[0] - coords[2]);
				double c2y = coords[3] + 2.0 / 3.0 * (coords[1] - coords[3]);
				write(" " + c1x + " " + c1y +  " " + c2x + " " + c2y +  " " + coords[2] + " " + coords[3] + " curveto");
				curX = coords[2];
				curY = coords[3];
			}
			else if( type == PathIterator.SEG_CUBICTO )
			{
				write(" " + coords[0] + " " + coords[1] + " " + coords[2] + " " + coords[3] + " " + coords[4] + " " + coords[5] + " curveto");
				curX = coords[4];
				curY = coords[5];
			}
			else if( type == PathIterator.SEG_CLOSE )
			{
				write(" closepath");
				// closepath returns the current point to the subpath's moveto point, so a later
				// quad segment converts from there.
				curX = startX;
				curY = startY;
			}
			// Advances after each segment; an empty shape writes only "newpath" before the
			// caller's stroke or fill.
			p.next();
		}
  }

  /**
   * Save current CTM on the stack.
   */
  public void saveTransform() throws IOException
  {
	  write(System.getProperty("line.separator") + "gsave");
  }

  public void restoreTransform() throws IOException
  {
		write(System.getProperty("line.separator") + "grestore");
  }

  public void setFont(Font font) throws IOException
  {
    // While m_fontName is null, equalsIgnoreCase returns false, so the first call always emits a
    // font. Fonts that fall into the last branch store "SansSerif" as their name. A font named
    // "Dialog" therefore never matches the cache, and every call with it writes the font again.
    if( !font.getName().equalsIgnoreCase(m_fontName) ||
        ( font.getSize() != m_fontSize) ||
        ( font.getStyle() != m_fontStyle ) )
    {
    	m_fontName = font.getName();
    	m_fontSize = font.getSize();
    	m_fontStyle = font.getStyle();

     	// The slash begins a PostScript name literal, which the branch below completes with a
     	// standard font name.
     	write( System.getProperty("line.separator") + "/");

      if( m_fontName.equalsIgnoreCase("monospaced")  )
      {
         	switch( m_fontStyle )
         	{
				 // getStyle is a bit mask, so BOLD+ITALIC selects the combined face and PLAIN
				 // falls to the default.
				 case Font.BOLD:
					write("Courier-Bold");
					break;
				 case Font.ITALIC:
					write("Courier-Oblique");
					break;
				 case Font.BOLD+Font.ITALIC:
					write("Courier-BoldOblique");
					break;
				 default:
					write("Courier");
					break;
         	}
      }
      else if( m_fontName.equalsIgnoreCase("serif") )
      {
         	switch( m_fontStyle )
         	{
				 case Font.BOLD:
					write("Times-Bold");
					break;
				 case Font.ITALIC:
					write("Times-Italic");
					break;
				 case Font.BOLD+Font.ITALIC:
					write("Times-BoldItalic");
					break;
				 default:
					write("Times-Roman");
					break;
         	}
      }
      else
      {
        m_fontName = "SansSerif";
        switch( m_fontStyle )
         	{
				 case Font.BOLD:
					write("Helvetica-Bold");
					break;
				 case Font.ITALIC:
					write("Helvetica-Oblique");
					break;
				 case Font.BOLD+Font.ITALIC:
					write("Helvetica-BoldOblique");
					break;
				 default:
					write("Helvetica");
					break;
         	}
      }
      write(" findfont");
      // scalefont uses the integer point size, so a 12-point font writes "12 scalefont setfont".
      write(System.getProperty("line.separator") + font.getSize() + " scalefont setfont");

			// Measures the height with an identity, non-antialiased render context; displayText
			// uses it as the line pitch.
			LineMetrics met = font.getLineMetrics("HELLO",new FontRenderContext( null, false, false));
			m_fontHeight = met.getHeight();
    }
  }

  public void displayText(int x,int y,String text) throws IOException
  {
    double line_no = 0;
    String line_sep = System.getProperty("line.separator");
    // StringTokenizer treats each separator character as a delimiter and skips empty tokens. With
    // "\r\n", both characters split lines, and blank lines produce no output and take no line
    // slot.
    StringTokenizer st = new StringTokenizer(text, line_sep);
    while( st.hasMoreTokens() )
    {
			// Places each baseline 0.75 font-heights past the previous line's top. With height 12
			// and y=100, lines land at y=109, 121 and so on.
			write( line_sep + x + " " + (y+(line_no+0.75)*m_fontHeight) + " moveto");
			String tok = st.nextToken();
			// escape characters that are special inside PostScript strings
			tok = tok.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
			// Inverts the y axis only for the show and then inverts it back, so the two scales
			// cancel and later output sees the unchanged transform.
			write( line_sep + "1 -1 scale (" + tok + ") show 1 -1 scale");
			line_no += 1.0;
    }
  }
}
