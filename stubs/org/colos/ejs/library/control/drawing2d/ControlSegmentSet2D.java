package org.colos.ejs.library.control.drawing2d;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing.basic.ElementSegment;
import org.opensourcephysics.drawing.basic.Group;

/**
 * Stand-in for the framework's 2D segment set element, written from the callers in src/main:
 * numberOfElements segments, the i-th from (x[i],y[i]) by (sizeX[i],sizeY[i]).
 */
public class ControlSegmentSet2D extends ControlElement {
  private final Group group = new Group();

  public Object getObject() { return group; }

  protected void refresh() {
    List<ElementSegment> segments = new ArrayList<ElementSegment>();
    for (int i=0; i<(int) getDouble("numberOfElements"); i++)
      segments.add(new ElementSegment(valueAt("x", i), valueAt("y", i), valueAt("sizeX", i), valueAt("sizeY", i), getLineColor(), getLineWidth()));
    group.setSegments(segments);
  }
}
