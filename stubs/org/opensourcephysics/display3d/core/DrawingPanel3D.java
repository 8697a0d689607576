/*
 * Stored box, camera and element list are read only when the panel paints: paintComponent projects
 * the box's eight corners to size the view, adds grey axis segments when asked, gathers every
 * Group's and ElementSegment's lines, and draws each projected line, skipping any with a
 * non-finite end. The box fills 90% of whichever panel dimension is tighter, centred.
 */
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * Stand-in for the framework's 3D drawing panel, a plain renderer stand-in: an orthographic
 * projection from the camera's azimuth and altitude, fitted to the minimum/maximum box, that draws
 * lines only (no fill, no perspective, no hidden-line removal).
 */
public class DrawingPanel3D extends JPanel {
  private final List<Object> elements = new CopyOnWriteArrayList<Object>();
  private double[] minimum = { -1, -1, -1 }, maximum = { 1, 1, 1 };
  private double azimuth = 0, altitude = 0;
  private boolean axes = false;

  public DrawingPanel3D() { setBackground(Color.WHITE); }

  /** A Group or an ElementSegment */
  public void addElement(Object element) { elements.add(element); }

  public void setBox(double[] minimum, double[] maximum) { this.minimum = minimum; this.maximum = maximum; }

  public void setCamera(double azimuth, double altitude) { this.azimuth = azimuth; this.altitude = altitude; }

  public void setAxes(boolean axes) { this.axes = axes; }

  /** Screen right and up of a point, seen from the camera */
  private double[] project(double x, double y, double z) {
    double ca = Math.cos(azimuth), sa = Math.sin(azimuth), cb = Math.cos(altitude), sb = Math.sin(altitude);
    return new double[] { -sa*x+ca*y, -sb*ca*x-sb*sa*y+cb*z };
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double[] low = { Double.MAX_VALUE, Double.MAX_VALUE }, high = { -Double.MAX_VALUE, -Double.MAX_VALUE };
    for (int c=0; c<8; c++) {
      double[] p = project((c&1)==0 ? minimum[0] : maximum[0], (c&2)==0 ? minimum[1] : maximum[1], (c&4)==0 ? minimum[2] : maximum[2]);
      for (int k=0; k<2; k++) { low[k] = Math.min(low[k], p[k]); high[k] = Math.max(high[k], p[k]); }
    }
    double scale = 0.9*Math.min(getWidth()/(high[0]-low[0]), getHeight()/(high[1]-low[1]));
    double cx = getWidth()/2.0-scale*(low[0]+high[0])/2, cy = getHeight()/2.0+scale*(low[1]+high[1])/2;
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    List<ElementSegment> segments = new ArrayList<ElementSegment>();
    if (axes) for (int k=0; k<3; k++) {
      double[] start = new double[3], size = new double[3];
      start[k] = minimum[k];
      size[k] = maximum[k]-minimum[k];
      segments.add(new ElementSegment(start, size, Color.GRAY, 1f));
      double[] end = project(k==0 ? maximum[0] : 0, k==1 ? maximum[1] : 0, k==2 ? maximum[2] : 0);
      g2.setColor(Color.GRAY);
      g2.drawString("XYZ".substring(k, k+1), (float) (cx+scale*end[0])+3, (float) (cy-scale*end[1])-3);
    }
    for (Object element : elements) {
      if (element instanceof Group) segments.addAll(((Group) element).getSegments());
      else if (element instanceof ElementSegment) segments.add((ElementSegment) element);
    }
    for (ElementSegment segment : segments) {
      double[] p = segment.getPoints(), a = project(p[0], p[1], p[2]), b = project(p[3], p[4], p[5]);
      if (!Double.isFinite(a[0]+a[1]+b[0]+b[1])) continue;
      g2.setColor(segment.getColor());
      g2.setStroke(new BasicStroke(segment.getWidth()));
      g2.draw(new Line2D.Double(cx+scale*a[0], cy-scale*a[1], cx+scale*b[0], cy-scale*b[1]));
    }
    g2.dispose();
  }
}
