package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the framework's 3D plane, part of the lines-only renderer stand-in: the outline of
 * the rectangle centred at (x,y,z) spanned by sizeX along the first direction and sizeY along the
 * second.
 */
public class ElementPlane extends Group {
  public void setPlane(double[] centre, double[] first, double[] second, double sizeX, double sizeY, Color color, float width) {
    double[][] corners = new double[4][3];
    double[] signsA = { -1, 1, 1, -1 }, signsB = { -1, -1, 1, 1 };
    for (int c=0; c<4; c++) for (int k=0; k<3; k++)
      corners[c][k] = centre[k]+signsA[c]*sizeX/2*first[k]+signsB[c]*sizeY/2*second[k];
    List<ElementSegment> segments = new ArrayList<ElementSegment>();
    for (int c=0; c<4; c++) {
      double[] from = corners[c], to = corners[(c+1)%4];
      segments.add(new ElementSegment(from, new double[] { to[0]-from[0], to[1]-from[1], to[2]-from[2] }, color, width));
    }
    setSegments(segments);
  }
}
