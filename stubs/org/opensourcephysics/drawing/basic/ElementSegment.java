package org.opensourcephysics.drawing.basic;

import java.awt.Color;

/**
 * Stand-in for the framework's 2D segment, part of the lines-only renderer stand-in: a line from
 * (x,y) by (sizeX,sizeY) in one colour and width.
 */
public class ElementSegment {
  private volatile double[] points = new double[4];
  private Color color = Color.BLACK;
  private float width = 1f;

  public ElementSegment() {}

  public ElementSegment(double x, double y, double sizeX, double sizeY, Color color, float width) {
    set(x, y, sizeX, sizeY, color, width);
  }

  public void set(double x, double y, double sizeX, double sizeY, Color color, float width) {
    this.color = color;
    this.width = width;
    points = new double[] { x, y, x+sizeX, y+sizeY };
  }

  /** Start and end: x1, y1, x2, y2 */
  public double[] getPoints() { return points.clone(); }
  public Color getColor() { return color; }
  public float getWidth() { return width; }
}
