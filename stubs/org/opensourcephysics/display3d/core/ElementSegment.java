package org.opensourcephysics.display3d.core;

import java.awt.Color;

/**
 * Stand-in for the framework's 3D segment, part of the lines-only renderer stand-in: a line from
 * (x,y,z) by (sizeX,sizeY,sizeZ) in one colour and width.
 */
public class ElementSegment {
  private volatile double[] start = new double[3], size = new double[3];
  private Color color = Color.BLACK;
  private float width = 1f;

  public ElementSegment() {}

  public ElementSegment(double[] start, double[] size, Color color, float width) { set(start, size, color, width); }

  public void set(double[] start, double[] size, Color color, float width) {
    this.color = color;
    this.width = width;
    this.size = size.clone();
    this.start = start.clone();
  }

  /** Start and end: x1, y1, z1, x2, y2, z2 */
  public double[] getPoints() {
    return new double[] { start[0], start[1], start[2], start[0]+size[0], start[1]+size[1], start[2]+size[2] };
  }
  public Color getColor() { return color; }
  public float getWidth() { return width; }
}
