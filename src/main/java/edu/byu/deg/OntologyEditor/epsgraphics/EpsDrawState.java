package edu.byu.deg.OntologyEditor.epsgraphics;

import java.awt.Color;

/**
 * Keeps track of EPS Graphics drawing state (color, line width, etc.)
 */
public class EpsDrawState {

  /** maximum difference between equal float values */
  private static final float EQUAL_RANGE = 1e-6f;

  /**
   * Fields start as null or -1 so the first isDifferent check against a real value reports a
   * change; for example, lineWidth -1 against 1.0 differs by 2.
   */
  private Color color = null;
  private String fontName = null;
  private int fontSize = -1;
  private int fontStyle = -1;
  private int lineJoin = -1;
  private int lineCap = -1;
  private float lineWidth = -1f;
  private float miterLimit = -1f;
  private float[] dashPattern = null;

  // constructors
  /** default constructor */
  public EpsDrawState() {
    return;
  }

  /**
   * Copy constructor
   * @param e the EPS draw state to copy
   */
  public EpsDrawState(EpsDrawState e) {
    // Copies all nine fields, so every isDifferent check answers the same for both states until
    // one of them is changed.
    color = e.color;
    fontName = e.fontName;
    fontSize = e.fontSize;
    fontStyle = e.fontStyle;
    lineJoin = e.lineJoin;
    lineCap = e.lineCap;
    lineWidth = e.lineWidth;
    miterLimit = e.miterLimit;
    // The dash pattern array is shared, not copied, so changing its elements alters both states.
    dashPattern = e.dashPattern;
  }

  // getters
  /**
   * Returns the drawing color
   * @return the color
   */
  public Color getColor() {
    return color;
  }

  /**
   * Returns the font name
   * @return the font name
   */
  public String getFontName() {
    return fontName;
  }

  /**
   * Returns the font size
   * @return the font size
   */
  public int getFontSize() {
    return fontSize;
  }

  /**
   * Returns the font style
   * @return the font style
   */
  public int getFontStyle() {
    return fontStyle;
  }

  /**
   * Returns the line join method
   * @return the line join
   */
  public int getLineJoin() {
    return lineJoin;
  }

  /**
   * Returns the line cap method
   * @return the line cap
   */
  public int getLineCap() {
    return lineCap;
  }

  /**
   * Returns the line width
   * @return the line width
   */
  public float getLineWidth() {
    return lineWidth;
  }

  /**
   * Returns the miter limit
   * @return the miter limit
   */
  public float getMiterLimit() {
    return miterLimit;
  }

  /**
   * Returns the line dash pattern
   * @return the line dash pattern
   */
  public float[] getDashPattern() {
    // Returns the stored array itself; callers that modify it change this state.
    return dashPattern;
  }

  // setters
  /**
   * Sets the color of the EPS draw state object.
   * @param c the color of the EPS draw state object
   */
  public void setColor(Color c) {
    color = c;
  }

  /**
   * Sets the font name
   * @param n the font name
   */
  public void setFontName(String n) {
    fontName = n;
  }
  
  /**
   * Sets the font size
   * @param s the font size
   */
  public void setFontSize(int s) {
    fontSize = s;
  }

  /**
   * Sets the font style
   * @param s the font style
   */
  public void setFontStyle(int s) {
    fontStyle = s;
  }
  
  /**
   * Sets the line join method
   * @param j the line join method
   */
  public void setLineJoin(int j) {
    lineJoin = j;
  }
  
  /**
   * Sets the line cap method
   * @param c the line cap method
   */
  public void setLineCap(int c) {
    lineCap = c;
  }
  
  /**
   * Sets the line width
   * @param w the line width
   */
  public void setLineWidth(float w) {
    lineWidth = w;
  }
  
  /**
   * Sets the miter limit
   * @param l the miter limit
   */
  public void setMiterLimit(float l) {
    miterLimit = l;
  }
  
  /**
   * Sets the line dash pattern
   * @param p the line dash pattern
   */
  public void setDashPattern(float[] p) {
    // Stores the caller's array without copying; later edits to it show up here.
    dashPattern = p;
  }
        
  /**
   * Determines whether or not the specified color is different from the current
   * EPS draw state color.
   * @param c the color
   * @return true if the specified color is different from the current drawing
   *              color; false otherwise.
   */
  public boolean isDifferentColor(Color c) {
    // c must not be null; a null current color always compares different because equals(null) is
    // false.
    if (!c.equals(color)) 
      return true;
    else
      return false;
  }
  
  /**
   * Determines whether or not the specified font name is different from the
   * current EPS draw state font name.
   * @param n the font name
   * @return true if the specified font name is different from the current
   *              draw state font name; false otherwise.
   */
  public boolean isDifferentFontName(String n) {
    // Case is ignored, so "Serif" and "serif" count as the same name. n must not be null; a null
    // current name always compares different.
    if (!n.equalsIgnoreCase(fontName)) 
      return true;
    else
      return false;
  }
  
  /**
   * Determines whether or not the specified font size is different from the
   * current EPS draw state font size.
   * @param s the font size
   * @return true if the specified font size is different from the current
   *              draw state font size; false otherwise.
   */
  public boolean isDifferentFontSize(int s) {
    // Exact int comparison; the starting value of -1 differs from any size other than -1.
    if (fontSize != s) 
      return true;
    else
      return false;
  }
  
  /**
   * Determines whether or not the specified font style is different from the
   * current EPS draw state font style.
   * @param s the font style
   * @return true if the specified font style is different from the current
   *              draw state font style; false otherwise.
   */
  public boolean isDifferentFontStyle(int s) {
    if (fontStyle != s) 
      return true;
    else
      return false;
  }
  
  /**
   * Determines whether or not the specified line join method is different from
   * the current EPS draw state line join method.
   * @param j the line join method
   * @return true if the specified line join method is different from the
   *              current draw state line join method; false otherwise.
   */
  public boolean isDifferentLineJoin(int j) {
    // Line join and line cap use exact int comparison and stay -1 until set.
    if (lineJoin != j) 
      return true;
    else
      return false;
  }
  
  /**
   * Determines whether or not the specified line cap method is different from
   * the current EPS draw state line cap method.
   * @param c the line cap method
   * @return true if the specified line cap method is different from the
   *              current draw state line cap method; false otherwise.
   */
  public boolean isDifferentLineCap(int c) {
    if (lineCap != c) 
      return true;
    else
      return false;
  }
  
  /**
   * Determines whether or not the specified line width is different from the
   * current EPS draw state line width.
   * @param w the line width
   * @return true if the specified line width is different from the
   *              current draw state line width; false otherwise.
   */
  public boolean isDifferentLineWidth(float w) {
    // Values within 1e-6 count as equal, so 1.0 and 1.0000005 are the same width, while 1.0 and
    // 1.001 are not.
    if (Math.abs(lineWidth - w) > EQUAL_RANGE)
      return true;
    else
      return false;
  }
  
  /**
   * Determines whether or not the specified miter limit is different from the
   * current EPS draw state miter limit.
   * @param l the miter limit
   * @return true if the specified miter limit is different from the
   *              current draw state miter limit; false otherwise.
   */
  public boolean isDifferentMiterLimit(float l) {
    // The tolerance matches isDifferentLineWidth.
    if (Math.abs(miterLimit - l) > EQUAL_RANGE)
      return true;
    else
      return false;
  }
    
  /**
   * Determines whether or not the specified line dash pattern is different 
   * from the current EPS draw state line dash pattern.
   * @param p the line dash pattern
   * @return true if the specified line dash pattern is different from the
   *              current draw state line dash pattern; false otherwise.
   */
  public boolean isDifferentDashPattern(float[] p) {
    // two null dash patterns are the same
    if ((dashPattern == null) && (p == null))
      return false;
    
    // a null dash pattern compared to a non-null dash pattern is different
    if ((dashPattern == null) || (p == null))
      return true;
    
    // two dash patterns of different lengths are different
    if (dashPattern.length != p.length)
      return true;
      
    // The lengths already match here, so indexing p by i stays within bounds.
    for (int i = 0; i < dashPattern.length; i++) {
      // Each element uses the same 1e-6 tolerance, so {3, 2} and {3, 2.0000001} are equal.
      if (Math.abs(dashPattern[i] - p[i]) > EQUAL_RANGE)
        return true;
    }
    
    // all dash pattern values are the same.
    return false;
  }
}
