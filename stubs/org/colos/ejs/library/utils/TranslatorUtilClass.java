package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/**
 * Stand-in for the framework's translator of a simulation: no translations ship, so
 * Simulation.translateString gives each text's default.
 */
public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {}
}
