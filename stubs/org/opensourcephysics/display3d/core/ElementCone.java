package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the framework's 3D cone, part of the lines-only renderer stand-in: the base circle
 * (centre z - sizeZ/2, radii sizeX/2 and sizeY/2) and lines from it to the apex (z + sizeZ/2).
 */
public class ElementCone extends Group {
  private static final int POINTS = 24, SIDES = 8;

  public void setCone(double[] centre, double[] size, Color color, float width) {
    List<ElementSegment> segments = new ArrayList<ElementSegment>();
    double base = centre[2]-size[2]/2, apex = centre[2]+size[2]/2;
    for (int i=0; i<POINTS; i++) {
      double a = 2*Math.PI*i/POINTS, b = 2*Math.PI*(i+1)/POINTS;
      double x = centre[0]+size[0]/2*Math.cos(a), y = centre[1]+size[1]/2*Math.sin(a);
      segments.add(new ElementSegment(new double[] { x, y, base },
          new double[] { centre[0]+size[0]/2*Math.cos(b)-x, centre[1]+size[1]/2*Math.sin(b)-y, 0 }, color, width));
      if (i%(POINTS/SIDES)==0)
        segments.add(new ElementSegment(new double[] { x, y, base }, new double[] { centre[0]-x, centre[1]-y, apex-base }, color, width));
    }
    setSegments(segments);
  }
}
