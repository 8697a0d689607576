package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing.basic.ElementSegment;

/**
 * Stand-in for the framework's 2D segment element, written from the callers in src/main: a segment
 * from (x,y) by (sizeX,sizeY) in its colour.
 */
public class ControlSegment2D extends ControlElement {
  private final ElementSegment segment = new ElementSegment();

  public Object getObject() { return segment; }

  protected void refresh() {
    segment.set(getDouble("x"), getDouble("y"), getDouble("sizeX"), getDouble("sizeY"), getLineColor(), getLineWidth());
  }
}
