package org.colos.ejs.library;

import java.awt.Window;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.external.ExternalApp;

/**
 * Stand-in for the framework's base model, written from the callers in src/main: the launch
 * arguments, the applet, the link to external applications and the exit sequence.
 */
public abstract class AbstractModel {
  public String[] __theArguments = null;
  public LauncherApplet __theApplet = null;
  public ExternalApp _external = new ExternalApp();

  public abstract Simulation getSimulation();
  public abstract View getView();
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();

  /** Lets go of the model's data once the program ends */
  public void _freeMemory() {}

  public boolean _isApplet() { return __theApplet!=null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }

  /**
   * Stops the run loop, disposes the windows of the simulation's window list, then frees the
   * model's memory.
   */
  public void _onExit() {
    Simulation simulation = getSimulation();
    simulation.pause();
    for (Object name : simulation.getWindowsList()) {
      ControlElement element = getView().getElement((String) name);
      if (element!=null && element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
    }
    _freeMemory();
  }
}
