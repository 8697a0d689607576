package org.colos.ejs.library.external;

/**
 * Stand-in for the framework's link to external applications (outside computing programs that a
 * model may drive). None can be linked here, so there is nothing to reset.
 */
public class ExternalApp {
  /** Resets the initial conditions of the linked applications */
  public void resetIC() {}
}
