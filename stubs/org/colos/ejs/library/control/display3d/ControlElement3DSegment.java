package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementSegment;

/**
 * Stand-in for the framework's 3D segment element, written from the callers in src/main: a segment
 * from (x,y,z) by (sizeX,sizeY,sizeZ) in its colour.
 */
public class ControlElement3DSegment extends ControlElement {
  private final ElementSegment segment = new ElementSegment();

  public Object getObject() { return segment; }

  protected void refresh() {
    segment.set(new double[] { getDouble("x"), getDouble("y"), getDouble("z") },
        new double[] { getDouble("sizeX"), getDouble("sizeY"), getDouble("sizeZ") }, getLineColor(), getLineWidth());
  }
}
