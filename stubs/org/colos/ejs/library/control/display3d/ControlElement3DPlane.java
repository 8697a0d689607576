package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementPlane;

/**
 * Stand-in for the framework's 3D plane element, written from the callers in src/main: x, y, z,
 * firstDirection, secondDirection, sizeX, sizeY and its colour; other properties are kept and
 * ignored.
 */
public class ControlElement3DPlane extends ControlElement {
  private final ElementPlane plane = new ElementPlane();

  public Object getObject() { return plane; }

  protected void refresh() {
    double[] first = has("firstDirection") ? getDoubles("firstDirection") : new double[] { 1, 0, 0 };
    double[] second = has("secondDirection") ? getDoubles("secondDirection") : new double[] { 0, 1, 0 };
    plane.setPlane(new double[] { getDouble("x"), getDouble("y"), getDouble("z") }, first, second,
        getDouble("sizeX"), getDouble("sizeY"), getLineColor(), getLineWidth());
  }
}
