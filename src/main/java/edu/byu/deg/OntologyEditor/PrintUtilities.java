package edu.byu.deg.OntologyEditor;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.RepaintManager;

/**
 * Prints the rec region of a component on a single page, shrinking it to fit the imageable area
 * when needed.
 */
public class PrintUtilities implements Printable {

  private Component componentToBePrinted;
  private Graphics graphtobePrint;
  private String orientation = "LANDSCAPE";
  private Rectangle bound = null;

  public static void printComponent(Component c, Rectangle rec) 
  {
     new PrintUtilities(c,rec).print();
   }
    
   public PrintUtilities(Component componentToBePrinted, Rectangle rec) {
      bound = rec;
      // Only a region taller than wide prints portrait; a square region prints landscape.
      if (bound.height > bound.width)
         orientation = "PORTRAIT";

      this.componentToBePrinted = componentToBePrinted;
   }
  
   public void print() 
   {
   // build the printRequestAttributeSet
     PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
     if (orientation.equals("PORTRAIT"))
       aset.add(OrientationRequested.PORTRAIT);
     else
       aset.add(OrientationRequested.LANDSCAPE);
     aset.add(new Copies(1));  
     aset.add(new JobName("My job", null));
 
     PrinterJob pj = PrinterJob.getPrinterJob();
     pj.setPrintable(this);
 
     PrintService[] services = PrinterJob.lookupPrintServices();
     try 
     {
        // With no print service found, no dialog appears and nothing is printed.
        if (services.length > 0) 
        {

            // use the first available PrintService

            pj.setPrintService(services[0]);

          // Printing happens only if the dialog is confirmed; the orientation, copies and job name
          // go to print.
          if (pj.printDialog())  // show the print dialog
            pj.print(aset);
        }
    } catch (PrinterException pe) {
        // Printer errors are only logged, never rethrown.
        System.err.println(pe);
    }
   }

  public int print(Graphics g, PageFormat pageFormat, int pageIndex) 
  {
    // The whole region fits one page, so any index above 0 ends the job.
    if (pageIndex > 0)
      return Printable.NO_SUCH_PAGE;

    // Subtracted from each computed scale to leave a small margin.
    double adjustment = 0.01;   // adjustment for printing uncertainty
    Graphics2D g2d = (Graphics2D) g;

    Paper paper = pageFormat.getPaper();
    double paper_x = paper.getImageableWidth();  // Width and height of printer page in 1/72 of an inch
    double paper_y = paper.getImageableHeight();
    // Scale stays 1.0 when the region fits, so it is never enlarged.
    double scale = 1.0;

   if (bound.width < bound.height) { // Drawing is a portrait orientation
      if (bound.height > paper_y && bound.width > paper_x) {// too tall and wide, need scaling
        // E.g. a region of 1000x1500 on 468x648 paper gives 648/1500 - 0.01 = 0.422. Width
        // 1000*0.422 = 422 fits 468, so it is kept.
        scale = paper_y/bound.height - adjustment;
        if (bound.width * scale > paper_x)
            scale = paper_x/bound.width - adjustment;
       }
      else if (bound.height > paper_y)   // Too tall, needs scaling
        scale = paper_y/bound.height - adjustment;
      else if (bound.width > paper_x) // Too wide, needs scaling
        scale = paper_x/bound.width - adjustment;
     }
    else {    // Drawing is a landscape orientation
      // Paper dimensions stay portrait, so for landscape the region's height is checked against
      // paper width and its width against paper height.
      if (bound.height > paper_x && bound.width > paper_y) {// too tall and wide, need scaling
        scale = paper_x/bound.height - adjustment;
        if (bound.width * scale > paper_y)
          scale = paper_y/bound.width - adjustment;
      }
      else if (bound.height > paper_x) // too tall, need scaling
        scale = paper_x/bound.height - adjustment;
      else if (bound.width > paper_y)  // too wide, need scaling
        scale = paper_y/bound.width - adjustment;
    }
    // Shifts the region's corner to the origin and then scales. The imageable offset plus 3 points
    // is divided by scale because that translate is in scaled units.
    g2d.translate(-bound.getX() * scale, -bound.getY() * scale);  // used for scaling image
    g2d.scale(scale, scale);
    //offsetting by 3/72 of an inch = 3 points (used to make bolded text show completely)
    g2d.translate((pageFormat.getImageableX()+3)/scale, (pageFormat.getImageableY()+3)/scale);
    componentToBePrinted.paint(g2d);
    // Double buffering is switched on for the component's RepaintManager after each printed page.
    PrintUtilities.enableDoubleBuffering(componentToBePrinted);
    return Printable.PAGE_EXISTS;
  }

  public static void disableDoubleBuffering(Component c) 
  {
    RepaintManager currentManager = RepaintManager.currentManager(c);
    currentManager.setDoubleBufferingEnabled(false);
  }

  public static void enableDoubleBuffering(Component c) 
  {
    RepaintManager currentManager = RepaintManager.currentManager(c);
    currentManager.setDoubleBufferingEnabled(true);
  }

}
