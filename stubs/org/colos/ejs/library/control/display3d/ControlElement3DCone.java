package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementCone;

/**
 * Stand-in for the framework's 3D cone element, written from the callers in src/main: x, y, z,
 * sizeX, sizeY, sizeZ and its colour; other properties are kept and ignored.
 */
public class ControlElement3DCone extends ControlElement {
  private final ElementCone cone = new ElementCone();

  public Object getObject() { return cone; }

  protected void refresh() {
    cone.setCone(new double[] { getDouble("x"), getDouble("y"), getDouble("z") },
        new double[] { getDouble("sizeX"), getDouble("sizeY"), getDouble("sizeZ") }, getLineColor(), getLineWidth());
  }
}
