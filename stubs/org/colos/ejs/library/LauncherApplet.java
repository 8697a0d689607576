package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * Stand-in for the framework's applet launcher, written from the callers in src/main: holds the
 * model, simulation and view, and can take a window's content into the applet.
 */
public class LauncherApplet extends JApplet {
  public AbstractModel _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The Frame that holds the applet, or null */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container!=null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /** When the window of that name is a window of its own, its content moves into the applet */
  public void captureWindow(AbstractModel model, String name) {
    ControlElement element = model.getView().getElement(name);
    if (element instanceof ControlFrame) ((ControlFrame) element).moveContentTo(getContentPane());
  }
}
