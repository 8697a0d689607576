package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

/**
 * Stand-in for the framework's 3D drawing panel element, written from the callers in src/main:
 * the minimum/maximum box, cameraAzimuth, cameraAltitude and decorationType AXES; other properties
 * have no effect in the lines-only drawing and are kept and ignored.
 */
public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  public Object getObject() { return panel; }

  protected void refresh() {
    panel.setBox(new double[] { getDouble("minimumX"), getDouble("minimumY"), getDouble("minimumZ") },
        new double[] { getDouble("maximumX"), getDouble("maximumY"), getDouble("maximumZ") });
    panel.setCamera(getDouble("cameraAzimuth"), getDouble("cameraAltitude"));
    panel.setAxes("AXES".equals(getText("decorationType")));
    panel.repaint();
  }

  protected void addChild(ControlElement child) { panel.addElement(child.getObject()); }
}
