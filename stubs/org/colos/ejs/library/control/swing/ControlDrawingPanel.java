package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the framework's 2D drawing panel element, written from the callers in src/main:
 * autoscaleX/Y, minimumX/Y, maximumX/Y, x/yMarginPercentage and square; other properties are kept
 * and ignored.
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() { return panel; }

  protected void refresh() {
    panel.setScale(0, getBoolean("autoscaleX"), getDouble("minimumX"), getDouble("maximumX"), getDouble("xMarginPercentage"));
    panel.setScale(1, getBoolean("autoscaleY"), getDouble("minimumY"), getDouble("maximumY"), getDouble("yMarginPercentage"));
    panel.setSquare(getBoolean("square"));
    panel.repaint();
  }

  protected void addChild(ControlElement child) { panel.addElement(child.getObject()); }
}
