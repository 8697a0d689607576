package org.opensourcephysics.drawing.drawing2d;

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

import org.opensourcephysics.drawing.basic.ElementSegment;
import org.opensourcephysics.drawing.basic.Group;

/**
 * Stand-in for the framework's 2D drawing panel, a plain renderer stand-in that draws lines only.
 * With autoscale it fits the drawn data plus the margin percentages, else minimum/maximum;
 * square keeps one scale for both axes.
 */
public class DrawingPanel2D extends JPanel {
  private final List<Object> elements = new CopyOnWriteArrayList<Object>();
  private double[] minimum = { -1, -1 }, maximum = { 1, 1 }, margin = { 0, 0 };
  private boolean[] autoscale = { false, false };
  private boolean square = false;

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  /** A Group or an ElementSegment */
  public void addElement(Object element) { elements.add(element); }

  /** For the x axis (0) or the y axis (1) */
  public void setScale(int axis, boolean autoscale, double minimum, double maximum, double marginPercentage) {
    this.autoscale[axis] = autoscale;
    this.minimum[axis] = minimum;
    this.maximum[axis] = maximum;
    margin[axis] = marginPercentage;
  }

  public void setSquare(boolean square) { this.square = square; }

  /** The segments that the elements draw */
  private List<ElementSegment> getSegments() {
    List<ElementSegment> segments = new ArrayList<ElementSegment>();
    for (Object element : elements) {
      if (element instanceof Group) segments.addAll(((Group) element).getSegments());
      else if (element instanceof ElementSegment) segments.add((ElementSegment) element);
    }
    return segments;
  }

  /** The shown range: low x, low y, high x, high y */
  private double[] getRange() {
    double[] range = { minimum[0], minimum[1], maximum[0], maximum[1] };
    double[] low = { Double.MAX_VALUE, Double.MAX_VALUE }, high = { -Double.MAX_VALUE, -Double.MAX_VALUE };
    for (ElementSegment segment : getSegments()) {
      double[] p = segment.getPoints();
      for (int k=0; k<4; k++) if (Double.isFinite(p[k])) {
        low[k%2] = Math.min(low[k%2], p[k]);
        high[k%2] = Math.max(high[k%2], p[k]);
      }
    }
    for (int axis=0; axis<2; axis++) if (autoscale[axis] && low[axis]<=high[axis]) {
      double extra = (high[axis]-low[axis])*margin[axis]/100;
      range[axis] = low[axis]-extra;
      range[axis+2] = high[axis]+extra;
    }
    return range;
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double[] range = getRange();
    double sx = getWidth()/Math.max(1e-12, range[2]-range[0]), sy = getHeight()/Math.max(1e-12, range[3]-range[1]);
    if (square) sx = sy = Math.min(sx, sy);
    double cx = getWidth()/2.0-sx*(range[0]+range[2])/2, cy = getHeight()/2.0+sy*(range[1]+range[3])/2;
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (ElementSegment segment : getSegments()) {
      double[] p = segment.getPoints();
      if (!Double.isFinite(p[0]+p[1]+p[2]+p[3])) continue;
      g2.setColor(segment.getColor());
      g2.setStroke(new BasicStroke(segment.getWidth()));
      g2.draw(new Line2D.Double(cx+sx*p[0], cy-sy*p[1], cx+sx*p[2], cy-sy*p[3]));
    }
    g2.dispose();
  }
}
