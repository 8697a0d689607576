package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/**
 * Stand-in for the framework's font helper of a simulation: the view keeps Swing's fonts.
 */
public class FontUtil {
  private final Simulation simulation;

  public FontUtil(Simulation simulation) { this.simulation = simulation; }
}
