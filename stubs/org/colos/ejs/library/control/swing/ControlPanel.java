package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the framework's panel element, written from the callers in src/main: a JPanel
 * whose children sit at their positions under its layout (border or VBOX).
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() { return panel; }

  protected void setValue(String property, Object value) {
    super.setValue(property, value);
    if ("layout".equals(property)) setLayout(panel, getText(property));
  }

  protected void addChild(ControlElement child) { addComponent(panel, child); }
}
