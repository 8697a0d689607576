package org.colos.ejs.library.control.display3d;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.Group;

/**
 * Stand-in for the framework's 3D segment set element, written from the callers in src/main:
 * numberOfElements segments, the i-th from (x[i],y[i],z[i]) by (sizeX[i],sizeY[i],sizeZ[i]).
 */
public class ControlSegmentSet3D extends ControlElement {
  private final Group group = new Group();

  public Object getObject() { return group; }

  protected void refresh() {
    List<ElementSegment> segments = new ArrayList<ElementSegment>();
    for (int i=0; i<(int) getDouble("numberOfElements"); i++)
      segments.add(new ElementSegment(new double[] { valueAt("x", i), valueAt("y", i), valueAt("z", i) },
          new double[] { valueAt("sizeX", i), valueAt("sizeY", i), valueAt("sizeZ", i) }, getLineColor(), getLineWidth()));
    group.setSegments(segments);
  }
}
