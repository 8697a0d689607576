package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the framework's View, written from the callers in src/main: what the simulation
 * asks of its view.
 */
public interface View {
  /** The element of that name, or null */
  ControlElement getElement(String name);

  /** Sends the model's values to the view and redraws it */
  void update();

  /** Brings back the elements' initial properties and shows the windows that wait for it */
  void reset();
}
