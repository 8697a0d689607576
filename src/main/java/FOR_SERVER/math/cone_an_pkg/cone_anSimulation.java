package FOR_SERVER.math.cone_an_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

/**
 * The Simulation for a Easy Java Simulations simulation.
 */
class cone_anSimulation extends Simulation {

  /**
   * Order matters: the model/view links and the view must exist before reset(), which allocates
   * the model arrays.
   */
  public cone_anSimulation (cone_an _model, String _viewName, Frame _viewFrame, URL _codebase, boolean _resetFirst) {
    fontUtil = new FontUtil(this);
    translatorUtil = new TranslatorUtilClass(this);
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } 
    catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model); // the simulation points to the model as the source of variable, methods, etc
    // cone_an's constructor relies on these assignments: it reads _view through getView() only
    // after this constructor returns.
    _model._simulation = this; // the model points to its simulation
    setView(_model._view = new cone_anView(this, _viewName, _viewFrame)); // map model and view
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"frame");
    // 20 frames per second with one model step per display.
    setFPS(20);
    setStepsPerDisplay(1);
    // Both paths reset once and disable autoplay. Only the order differs: with _resetFirst set,
    // autoplay is switched off before reset().
    if (_resetFirst) { setAutoplay(false); reset(); 
    } else { reset(); setAutoplay(false); }
  } // end of constructor

  /**
   * Gets a modifiable list of the names of the windows to be saved and loaded
   */
  public ArrayList getWindowsList () {
    // Names must match the view elements "frame" and "plot_frame" used in setViewLocale.
    ArrayList winNames = new ArrayList();
    winNames.add("frame");
    winNames.add("plot_frame");
    return winNames;
  }

  /**
   * Gets the name of the main window
   */

  public String getMainWindow() { return "frame";  }
  /**
   * Each second argument of translateString is the text used when no translation exists for the
   * "View.<element>.<property>" key.
   */
  protected void setViewLocale() {
    // Localize frame
    getView().getElement("frame")
        .setProperty("title",translateString("View.frame.title","\"CONE-aN THE baRBARIAN\""))
        .setProperty("size",translateString("View.frame.size","539,563"));
    // Localize drawingPanel3D
    getView().getElement("drawingPanel3D");
    // Localize cone3D
    getView().getElement("cone3D");
    // Localize cone3D2
    getView().getElement("cone3D2");
    // Localize plane3D
    getView().getElement("plane3D");
    // Localize segment3D
    getView().getElement("segment3D");
    // Localize segmentSet3D
    getView().getElement("segmentSet3D");
    // Localize segmentSet3D2
    getView().getElement("segmentSet3D2");
    // Localize segmentSet3D3
    getView().getElement("segmentSet3D3");
    // Localize segmentSet3D4
    getView().getElement("segmentSet3D4");
    // Localize controls
    getView().getElement("controls");
    // Localize sliderx
    getView().getElement("sliderx")
        .setProperty("format",translateString("View.sliderx.format","$\\Delta$y= 0.0"));
    // Localize sliderz
    getView().getElement("sliderz")
        .setProperty("format",translateString("View.sliderz.format","$\\Delta$z= 0.0"));
    // Localize slider_theta
    getView().getElement("slider_theta")
        .setProperty("format",translateString("View.slider_theta.format","$\\theta$= 00.0"));
    // Localize sliderR
    getView().getElement("sliderR")
        .setProperty("format",translateString("View.sliderR.format","R= 0.0"));
    // Localize plot_frame
    getView().getElement("plot_frame")
        .setProperty("title",translateString("View.plot_frame.title","\"plot_frame\""))
        .setProperty("size",translateString("View.plot_frame.size","300,300"));
    // Localize plotdrawingPanel
    getView().getElement("plotdrawingPanel");
    // Localize segmentSet1
    getView().getElement("segmentSet1");
    // Localize segmentSet2
    getView().getElement("segmentSet2");
    // Localize segmentSet3
    getView().getElement("segmentSet3");
    // Localize segmentSet4
    getView().getElement("segmentSet4");
    // Localize plot_x_axis
    getView().getElement("plot_x_axis");
    // Localize plot_y_axis
    getView().getElement("plot_y_axis");
    // Runs after the local properties so the base class sees the translated values.
    super.setViewLocale();
  } // method: setViewLocale
  
} // end of Simulation class
