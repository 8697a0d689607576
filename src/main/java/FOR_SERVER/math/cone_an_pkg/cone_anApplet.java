/*
 * Starts the cone_an model inside an applet. It adds the code-base and local search paths for the
 * model file, then builds the model, simulation and view through the full constructor.
 */
package FOR_SERVER.math.cone_an_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class cone_anApplet extends LauncherApplet {
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+ cone_an._getModelDirectory()); // to find _xml file
    ResourceLoader.addSearchPath(cone_an._getModelDirectory());

    // When a parent frame exists, the main view "frame" is built into it; otherwise no view name
    // is passed.
    if ((getParentFrame()!=null) && (getParentFrame() instanceof Frame)) {
      _model = new cone_an("frame", getParentFrame(), getCodeBase(),this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    } else {
      _model = new cone_an(null, null, getCodeBase(),this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion(); // initialize the view if it comes from Emersion
  } // init

  public void _reset () { _model._reset(); }
  public void _initialize () { _model._initialize(); }
  public void stop() { _model._onExit(); }
  
} // end of main class
