package edu.byu.deg.OntologyEditor.epsgraphics;

import net.sf.epsgraphics.ColorMode;
import net.sf.epsgraphics.EpsGraphics;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.AttributedCharacterIterator;
import java.util.Map;

/**
 * A Graphics2D that draws an Encapsulated PostScript document in memory; toString() returns the
 * whole document. The PostScript is written by net.sf.epsgraphics' EpsGraphics. This class adds
 * what the editor needs besides: comments that mark the shapes in the document, clipping that
 * can be kept in Java only (setUsesClip), and create() giving an EpsGraphics2D that writes into
 * the same document, so the shapes know they are being exported while the canvas prints its
 * children.
 * <p>
 * All graphics created from one another hand their drawing to one EpsGraphics. Each keeps its
 * own transform, colour, font, stroke and clip and passes them on before it draws, skipping the
 * settings the document already has (EpsDrawState).
 */
public class EpsGraphics2D extends Graphics2D {

  /** The document shared by an EpsGraphics2D and all graphics created from it. */
  private static class Document {
    /** The EPS document text. */
    final ByteArrayOutputStream stream = new ByteArrayOutputStream();
    /** Writes the PostScript into the stream. */
    EpsGraphics target;
    /** Maps the drawing's coordinates to those of target. */
    AffineTransform base;
    /** The colour, font and line settings last handed to target. */
    EpsDrawState written = new EpsDrawState();
    /** The transform last handed to target. */
    AffineTransform writtenTransform = null;
    /** The clip last handed to target. */
    Shape writtenClip = null;
    /** Whether clips are written to the document. */
    boolean usesClip = true;
    /** The finished document, once toString() has closed it. */
    String text = null;
  }

  private final Document doc;

  private AffineTransform transform;
  private Color color;
  private Paint paint;
  private Color background;
  private Font font;
  private Stroke stroke;
  private Composite composite;
  private RenderingHints hints;
  /** The clip in device coordinates (the transform already applied), or null for none. */
  private Shape clip;

  /**
   * Creates a document with no bounding box.
   *
   * @param title the document title
   */
  public EpsGraphics2D(String title) {
    this(title, 0, 0, 0, 0);
  }

  /**
   * Creates a document whose bounding box, in drawing coordinates, goes from (minX,minY) to
   * (maxX,maxY). Nothing is written to the file; the caller writes toString() there.
   *
   * @param title the document title
   * @param file  the file the document is meant for
   * @param minX  left edge of the bounding box
   * @param minY  top edge of the bounding box
   * @param maxX  right edge of the bounding box
   * @param maxY  bottom edge of the bounding box
   * @throws IOException if the document cannot be started
   */
  public EpsGraphics2D(String title, File file, int minX, int minY, int maxX, int maxY) throws IOException {
    this(title, minX, minY, maxX, maxY);
  }

  private EpsGraphics2D(String title, int minX, int minY, int maxX, int maxY) {
    doc = new Document();
    try {
      doc.target = new EpsGraphics(title, doc.stream, minX, minY, maxX, maxY, ColorMode.COLOR_RGB);
    } catch (IOException e) {
      throw new EpsException(e.toString());
    }
    // EpsGraphics puts the drawing's y = maxY at minY above the page's origin (it translates by
    // maxY - minY), so the drawing is moved up by minY to fill the bounding box.
    doc.base = AffineTransform.getTranslateInstance(0, -minY);
    transform = new AffineTransform();
    color = Color.black;
    paint = color;
    background = Color.white;
    font = Font.decode(null);
    stroke = new BasicStroke();
    composite = AlphaComposite.SrcOver;
    hints = new RenderingHints(null);
    clip = null;
  }

  /** A copy of g's state, drawing into the same document. */
  private EpsGraphics2D(EpsGraphics2D g) {
    doc = g.doc;
    transform = new AffineTransform(g.transform);
    color = g.color;
    paint = g.paint;
    background = g.background;
    font = g.font;
    stroke = g.stroke;
    composite = g.composite;
    hints = (RenderingHints) g.hints.clone();
    clip = g.clip;
  }

  /**
   * Writes text as PostScript text (false) or as the outlines of its glyphs (true, the
   * default).
   *
   * @param b true for glyph outlines
   */
  public void setAccurateTextMode(boolean b) {
    doc.target.setAccurateTextMode(b);
    // The font is written again in the new mode.
    doc.written.setFontName(null);
  }

  /**
   * Sets whether clips are written to the document (the default). Without, the clip is kept
   * only for getClip and getClipBounds.
   *
   * @param b true to write clips
   */
  public void setUsesClip(boolean b) {
    doc.usesClip = b;
  }

  /**
   * Writes a comment line into the document at the current position.
   *
   * @param comment the comment text
   */
  public void addComment(String comment) {
    try {
      // The text drawn so far goes into the stream first.
      doc.target.flush();
    } catch (IOException e) {
      throw new EpsException(e.toString());
    }
    byte[] line = ("% " + comment + "\n").getBytes();
    doc.stream.write(line, 0, line.length);
  }

  /**
   * Returns the whole EPS document. The first call ends the document; nothing can be drawn
   * after it.
   */
  public String toString() {
    if (doc.text == null) {
      try {
        doc.target.close();
      } catch (IOException e) {
        throw new EpsException(e.toString());
      }
      doc.text = doc.stream.toString();
    }
    return doc.text;
  }

  /**
   * Hands this graphics' state to the shared EpsGraphics, writing only what changed.
   *
   * @return the EpsGraphics to draw with
   */
  private EpsGraphics sync() {
    EpsGraphics t = doc.target;
    if (doc.usesClip && clip != doc.writtenClip) {
      t.setTransform(doc.base);
      t.setClip(clip);
      doc.writtenClip = clip;
      doc.writtenTransform = doc.base;
      // The clip restores the PostScript state of before the last clip, so all is written again.
      doc.written = new EpsDrawState();
    }
    AffineTransform at = new AffineTransform(doc.base);
    at.concatenate(transform);
    if (!at.equals(doc.writtenTransform)) {
      t.setTransform(at);
      doc.writtenTransform = at;
    }
    EpsDrawState w = doc.written;
    if (w.isDifferentColor(color)) {
      t.setColor(color);
      w.setColor(color);
    }
    if (w.isDifferentFontName(font.getName()) || w.isDifferentFontSize(font.getSize())
        || w.isDifferentFontStyle(font.getStyle())) {
      t.setFont(font);
      w.setFontName(font.getName());
      w.setFontSize(font.getSize());
      w.setFontStyle(font.getStyle());
    }
    if (stroke instanceof BasicStroke) {
      BasicStroke s = (BasicStroke) stroke;
      if (w.isDifferentLineWidth(s.getLineWidth()) || w.isDifferentLineJoin(s.getLineJoin())
          || w.isDifferentLineCap(s.getEndCap()) || w.isDifferentMiterLimit(s.getMiterLimit())
          || w.isDifferentDashPattern(s.getDashArray())) {
        t.setStroke(s);
        w.setLineWidth(s.getLineWidth());
        w.setLineJoin(s.getLineJoin());
        w.setLineCap(s.getEndCap());
        w.setMiterLimit(s.getMiterLimit());
        w.setDashPattern(s.getDashArray());
      }
    }
    return t;
  }

  // ---------------------------------------------------------------- state

  public Graphics create() {
    return new EpsGraphics2D(this);
  }

  public void dispose() {
  }

  public Color getColor() {
    return color;
  }

  public void setColor(Color c) {
    if (c == null)
      return;
    color = c;
    paint = c;
  }

  public Paint getPaint() {
    return paint;
  }

  public void setPaint(Paint p) {
    if (p == null)
      return;
    paint = p;
    if (p instanceof Color)
      color = (Color) p;
  }

  public Color getBackground() {
    return background;
  }

  public void setBackground(Color c) {
    background = c;
  }

  public Composite getComposite() {
    return composite;
  }

  public void setComposite(Composite comp) {
    composite = comp;
  }

  public void setPaintMode() {
  }

  public void setXORMode(Color c) {
    doc.target.setXORMode(c);
  }

  public Font getFont() {
    return font;
  }

  public void setFont(Font f) {
    if (f != null)
      font = f;
  }

  public FontMetrics getFontMetrics(Font f) {
    return doc.target.getFontMetrics(f);
  }

  public FontRenderContext getFontRenderContext() {
    return doc.target.getFontRenderContext();
  }

  public Stroke getStroke() {
    return stroke;
  }

  public void setStroke(Stroke s) {
    stroke = s;
  }

  public void setRenderingHint(RenderingHints.Key key, Object value) {
    hints.put(key, value);
  }

  public Object getRenderingHint(RenderingHints.Key key) {
    return hints.get(key);
  }

  public void setRenderingHints(Map map) {
    hints = new RenderingHints(null);
    hints.putAll(map);
  }

  public void addRenderingHints(Map map) {
    hints.putAll(map);
  }

  public RenderingHints getRenderingHints() {
    return (RenderingHints) hints.clone();
  }

  public GraphicsConfiguration getDeviceConfiguration() {
    return doc.target.getDeviceConfiguration();
  }

  // ---------------------------------------------------------------- transform

  public void translate(int x, int y) {
    transform.translate(x, y);
  }

  public void translate(double tx, double ty) {
    transform.translate(tx, ty);
  }

  public void rotate(double theta) {
    transform.rotate(theta);
  }

  public void rotate(double theta, double x, double y) {
    transform.rotate(theta, x, y);
  }

  public void scale(double sx, double sy) {
    transform.scale(sx, sy);
  }

  public void shear(double shx, double shy) {
    transform.shear(shx, shy);
  }

  public void transform(AffineTransform tx) {
    transform.concatenate(tx);
  }

  public void setTransform(AffineTransform tx) {
    transform = new AffineTransform(tx);
  }

  public AffineTransform getTransform() {
    return new AffineTransform(transform);
  }

  // ---------------------------------------------------------------- clip

  public Shape getClip() {
    if (clip == null)
      return null;
    try {
      return transform.createInverse().createTransformedShape(clip);
    } catch (NoninvertibleTransformException e) {
      return null;
    }
  }

  public Rectangle getClipBounds() {
    Shape c = getClip();
    return c == null ? null : c.getBounds();
  }

  public void setClip(Shape s) {
    clip = s == null ? null : transform.createTransformedShape(s);
  }

  public void setClip(int x, int y, int width, int height) {
    setClip(new Rectangle(x, y, width, height));
  }

  public void clip(Shape s) {
    if (s == null || clip == null) {
      setClip(s);
      return;
    }
    Area area = new Area(clip);
    area.intersect(new Area(transform.createTransformedShape(s)));
    clip = area;
  }

  public void clipRect(int x, int y, int width, int height) {
    clip(new Rectangle(x, y, width, height));
  }

  public boolean hit(Rectangle rect, Shape s, boolean onStroke) {
    return doc.target.hit(rect, s, onStroke);
  }

  // ---------------------------------------------------------------- drawing

  public void draw(Shape s) {
    sync().draw(s);
  }

  public void fill(Shape s) {
    sync().fill(s);
  }

  public void drawString(String str, int x, int y) {
    drawString(str, (float) x, (float) y);
  }

  public void drawString(String str, float x, float y) {
    sync().drawString(str, x, y);
  }

  public void drawString(AttributedCharacterIterator iterator, int x, int y) {
    drawString(iterator, (float) x, (float) y);
  }

  public void drawString(AttributedCharacterIterator iterator, float x, float y) {
    sync().drawString(iterator, x, y);
  }

  public void drawGlyphVector(GlyphVector g, float x, float y) {
    sync().drawGlyphVector(g, x, y);
  }

  public boolean drawImage(Image img, AffineTransform xform, ImageObserver obs) {
    return sync().drawImage(img, xform, obs);
  }

  public void drawImage(BufferedImage img, BufferedImageOp op, int x, int y) {
    sync().drawImage(img, op, x, y);
  }

  public void drawRenderedImage(RenderedImage img, AffineTransform xform) {
    sync().drawRenderedImage(img, xform);
  }

  public void drawRenderableImage(RenderableImage img, AffineTransform xform) {
    sync().drawRenderableImage(img, xform);
  }

  public boolean drawImage(Image img, int x, int y, ImageObserver observer) {
    return sync().drawImage(img, x, y, observer);
  }

  public boolean drawImage(Image img, int x, int y, int width, int height, ImageObserver observer) {
    return sync().drawImage(img, x, y, width, height, observer);
  }

  public boolean drawImage(Image img, int x, int y, Color bgcolor, ImageObserver observer) {
    return sync().drawImage(img, x, y, bgcolor, observer);
  }

  public boolean drawImage(Image img, int x, int y, int width, int height, Color bgcolor,
                           ImageObserver observer) {
    return sync().drawImage(img, x, y, width, height, bgcolor, observer);
  }

  public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2,
                           int sy2, ImageObserver observer) {
    return sync().drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
  }

  public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2,
                           int sy2, Color bgcolor, ImageObserver observer) {
    return sync().drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
  }

  public void copyArea(int x, int y, int width, int height, int dx, int dy) {
    doc.target.copyArea(x, y, width, height, dx, dy);
  }

  public void drawLine(int x1, int y1, int x2, int y2) {
    draw(new Line2D.Float(x1, y1, x2, y2));
  }

  public void drawRect(int x, int y, int width, int height) {
    draw(new Rectangle(x, y, width, height));
  }

  public void fillRect(int x, int y, int width, int height) {
    fill(new Rectangle(x, y, width, height));
  }

  public void clearRect(int x, int y, int width, int height) {
    Color c = color;
    Paint p = paint;
    setColor(background);
    fillRect(x, y, width, height);
    color = c;
    paint = p;
  }

  public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    draw(new RoundRectangle2D.Float(x, y, width, height, arcWidth, arcHeight));
  }

  public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    fill(new RoundRectangle2D.Float(x, y, width, height, arcWidth, arcHeight));
  }

  public void drawOval(int x, int y, int width, int height) {
    draw(new Ellipse2D.Float(x, y, width, height));
  }

  public void fillOval(int x, int y, int width, int height) {
    fill(new Ellipse2D.Float(x, y, width, height));
  }

  public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
    draw(new Arc2D.Float(x, y, width, height, startAngle, arcAngle, Arc2D.OPEN));
  }

  public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
    fill(new Arc2D.Float(x, y, width, height, startAngle, arcAngle, Arc2D.PIE));
  }

  public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
    if (nPoints < 1)
      return;
    GeneralPath path = new GeneralPath();
    path.moveTo(xPoints[0], yPoints[0]);
    for (int i = 1; i < nPoints; i++)
      path.lineTo(xPoints[i], yPoints[i]);
    draw(path);
  }

  public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
    draw(new Polygon(xPoints, yPoints, nPoints));
  }

  public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
    fill(new Polygon(xPoints, yPoints, nPoints));
  }
}
