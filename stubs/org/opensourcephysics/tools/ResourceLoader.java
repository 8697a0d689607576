package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the framework's resource loader, written from the callers in src/main: the list of
 * paths where resources are searched.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (path!=null && !searchPaths.contains(path)) searchPaths.add(path);
  }
}
