package org.opensourcephysics.drawing.basic;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the framework's 2D group, part of the lines-only renderer stand-in: the segments
 * that one element draws.
 */
public class Group {
  private volatile List<ElementSegment> segments = new ArrayList<ElementSegment>();

  public List<ElementSegment> getSegments() { return segments; }

  public void setSegments(List<ElementSegment> segments) { this.segments = segments; }
}
