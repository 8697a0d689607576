package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/**
 * Stand-in for the framework's font helper of a simulation: the view keeps Swing's fonts.
 */
public class FontUtil {
  public FontUtil(Simulation simulation) {}
}
