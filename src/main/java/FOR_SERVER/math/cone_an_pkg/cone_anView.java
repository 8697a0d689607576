/*
 * Builds and drives the window for the cone_an simulation: a 3D panel holding two semi-transparent
 * cones, a plane, a single segment and four segment groups, plus a column of four sliders. A
 * second frame holds a 2D panel with four more segment groups and two axis lines. The constructor
 * resets the model, creates every element through createControl on the Swing event thread, and
 * then registers one listener per model variable, each with an action string that calls apply with
 * that variable's name. propagateValues pushes the model's values and the simulation's playing and
 * paused flags into the view under the same names, while read(String) copies one named view value
 * back into the matching model field. reset reapplies only the constant element properties before
 * delegating to the superclass.
 */
package FOR_SERVER.math.cone_an_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DCone;
import org.colos.ejs.library.control.display3d.ControlElement3DPlane;
import org.colos.ejs.library.control.display3d.ControlElement3DSegment;
import org.colos.ejs.library.control.display3d.ControlSegmentSet3D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementCone;
import org.opensourcephysics.display3d.core.ElementPlane;
import org.opensourcephysics.display3d.core.ElementSegment;
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * cone_anView is the view class for the cone_an
 * simulation.
 */
class cone_anView extends EjsControl implements View {
//----------------------------------------------------------------------
// Simulation and model instances
//----------------------------------------------------------------------

  /**
   * The simulation instance.
   */
  private cone_anSimulation _simulation = null;

  /**
   * The model instance.
   */
  private cone_an _model = null;

//----------------------------------------------------------------------
// Constructors and methods
//----------------------------------------------------------------------

  /**
   * Constructor.
   *
   * @param simulation cone_anSimulation
   * @param _viewName String
   * @param frame Frame
   */
  public cone_anView(cone_anSimulation simulation,
                     String _viewName,
                     Frame frame) {
    // The superclass receives the simulation, view name and frame before either local field is
    // assigned, as Java requires, so nothing reached during that super call can see _simulation or
    // _model set.
    super(simulation, _viewName, frame);
    this._simulation = simulation;
    // The model is taken from the simulation and cast to cone_an, then both objects are registered
    // as targets under "_simulation" and "_model", the same prefix the %_model...% property
    // strings in createControl refer to.
    _model = (cone_an) simulation.getModel();
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize, the first update and element creation, so all of those
    // run against a freshly reset model.
    _model.reset();
    initialize();
    // Simulation updates are switched off while the view is assembled and only switched back on
    // after the second update, so everything between these two calls runs with the flag false.
    setUpdateSimulation(false);
    try {
      // System.getProperty returns null when jnlp.codebase is not set, and new URL(null) then
      // throws; the catch leaves the user codebase unset in that case or on any other failure, and
      // construction goes on.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch (Exception exc) {}
    update();
  // Swing components belong on the event dispatch thread: when the constructor already runs there,
  // createControl is called directly, otherwise invokeAndWait blocks this thread until
  // createControl returns, so the element fields are filled before addElementsMenuEntries and the
  // second update run.
  if(SwingUtilities.isEventDispatchThread()) createControl();
  else {
    try {
     // An exception thrown inside createControl reaches this thread wrapped in
     // InvocationTargetException; that and an interrupt while waiting are both caught with no
     // action, and the constructor continues with whatever elements had been added.
     SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); }
     });
    } catch(InvocationTargetException exc) {
    } catch(InterruptedException exc) {}
  }
    // Runs only after createControl has finished, so every element named in createControl already
    // exists at this point.
    addElementsMenuEntries();
    // This second update is the first one issued after the elements exist.
    update();
    setUpdateSimulation(true);
    // Register the model variables whose changes in the view are applied to the model
    addListener("plane_y", "apply(\"plane_y\")");
    addListener("plane_z", "apply(\"plane_z\")");
    addListener("plane_theta", "apply(\"plane_theta\")");
    // Array variables are registered the same way as scalars; read(String) copies them into the
    // model's existing arrays element by element.
    addListener("plane_dir_A", "apply(\"plane_dir_A\")");
    addListener("plane_dir_B", "apply(\"plane_dir_B\")");
    addListener("R", "apply(\"R\")");
    addListener("h", "apply(\"h\")");
    addListener("yp", "apply(\"yp\")");
    addListener("ym", "apply(\"ym\")");
    addListener("zp", "apply(\"zp\")");
    addListener("zm", "apply(\"zm\")");
    // is_ellipse is read with getBoolean and Np with getInt in read(String); every other name in
    // this list holds a double or a double array.
    addListener("is_ellipse", "apply(\"is_ellipse\")");
    addListener("Np", "apply(\"Np\")");
    // From xp1 on, every name refers to a double array whose length is fixed by the model, not by
    // the view.
    addListener("xp1", "apply(\"xp1\")");
    addListener("yp1", "apply(\"yp1\")");
    addListener("zp1", "apply(\"zp1\")");
    addListener("dxp1", "apply(\"dxp1\")");
    addListener("dyp1", "apply(\"dyp1\")");
    addListener("dzp1", "apply(\"dzp1\")");
    addListener("dxp2", "apply(\"dxp2\")");
    addListener("xp2", "apply(\"xp2\")");
    addListener("xp3", "apply(\"xp3\")");
    addListener("yp3", "apply(\"yp3\")");
    addListener("zp3", "apply(\"zp3\")");
    addListener("dxp3", "apply(\"dxp3\")");
    addListener("dyp3", "apply(\"dyp3\")");
    addListener("dzp3", "apply(\"dzp3\")");
    addListener("dxp4", "apply(\"dxp4\")");
    addListener("xp4", "apply(\"xp4\")");
    addListener("y2d1", "apply(\"y2d1\")");
    addListener("y2d3", "apply(\"y2d3\")");
    addListener("dy2d1", "apply(\"dy2d1\")");
    addListener("dy2d3", "apply(\"dy2d3\")");
  }

  /**
   * Does nothing; values are read one variable at a time by read(String).
   */
  public void read() {
  }

  /**
   * Reads data from the view and sets the given variable.
   *
   * @param _variable String
   */
  public void read(String _variable) {
    // Each name has its own if with no else; the names are distinct, so one branch runs for a
    // known name and none for an unknown name, and because the literal is the receiver of equals a
    // null argument also matches nothing.
    if("plane_y".equals(_variable))
      _model.plane_y = getDouble("plane_y");
    if("plane_z".equals(_variable))
      _model.plane_z = getDouble("plane_z");
    // plane_theta is read as a plain double; slider_theta limits it to -90 through 90.
    if("plane_theta".equals(_variable))
      _model.plane_theta = getDouble("plane_theta");
    if("plane_dir_A".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("plane_dir_A").getObject();
      // The view array is copied into the model's own array instead of replacing the reference, so
      // the model array keeps its length; the cast to double[] throws ClassCastException if the
      // view value holds any other type.
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.plane_dir_A.length)
        _sizeArray = _model.plane_dir_A.length;
      // Only the shorter length is copied: a view array of length 5 into a model array of length 3
      // writes indices 0 to 2, while a view array of length 2 writes indices 0 and 1 and leaves
      // index 2 with its old value.
      for(int _i = 0; _i < _sizeArray; _i++) _model.plane_dir_A[_i] = _valueArray[_i];
    }
    if("plane_dir_B".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("plane_dir_B").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.plane_dir_B.length)
        _sizeArray = _model.plane_dir_B.length;
      // Same clamped copy as plane_dir_A; a view array of length 0 copies nothing and leaves the
      // model array unchanged.
      for(int _i = 0; _i < _sizeArray; _i++) _model.plane_dir_B[_i] = _valueArray[_i];
    }
    // R is bound to sliderR, whose range is 0.2 to 2.0.
    if("R".equals(_variable))
      _model.R = getDouble("R");
    // h also drives cone3D2's sizeZ directly in createControl.
    if("h".equals(_variable))
      _model.h = getDouble("h");
    if("yp".equals(_variable))
      _model.yp = getDouble("yp");
    // ym and zm are the y and z of segment3D's start point.
    if("ym".equals(_variable))
      _model.ym = getDouble("ym");
    if("zp".equals(_variable))
      _model.zp = getDouble("zp");
    if("zm".equals(_variable))
      _model.zm = getDouble("zm");
    if("is_ellipse".equals(_variable))
      _model.is_ellipse = getBoolean("is_ellipse");
    // Np is read as an int and written back as an int in propagateValues.
    if("Np".equals(_variable))
      _model.Np = getInt("Np");
    if("xp1".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("xp1").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.xp1.length)
        _sizeArray = _model.xp1.length;
      // The per-point arrays from here to dy2d3 all use the same clamped copy, so a longer view
      // array is truncated and a shorter one updates only the leading entries.
      for(int _i = 0; _i < _sizeArray; _i++) _model.xp1[_i] = _valueArray[_i];
    }
    if("yp1".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("yp1").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.yp1.length)
        _sizeArray = _model.yp1.length;
      // yp1, zp1, dyp1 and dzp1 are shared by segmentSet3D and segmentSet3D2, so one read here
      // changes both groups.
      for(int _i = 0; _i < _sizeArray; _i++) _model.yp1[_i] = _valueArray[_i];
    }
    if("zp1".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("zp1").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.zp1.length)
        _sizeArray = _model.zp1.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.zp1[_i] = _valueArray[_i];
    }
    if("dxp1".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("dxp1").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.dxp1.length)
        _sizeArray = _model.dxp1.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.dxp1[_i] = _valueArray[_i];
    }
    if("dyp1".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("dyp1").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.dyp1.length)
        _sizeArray = _model.dyp1.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.dyp1[_i] = _valueArray[_i];
    }
    if("dzp1".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("dzp1").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.dzp1.length)
        _sizeArray = _model.dzp1.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.dzp1[_i] = _valueArray[_i];
    }
    if("dxp2".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("dxp2").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.dxp2.length)
        _sizeArray = _model.dxp2.length;
      // dxp2, like xp2, feeds only segmentSet3D2 and segmentSet2.
      for(int _i = 0; _i < _sizeArray; _i++) _model.dxp2[_i] = _valueArray[_i];
    }
    if("xp2".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("xp2").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.xp2.length)
        _sizeArray = _model.xp2.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.xp2[_i] = _valueArray[_i];
    }
    if("xp3".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("xp3").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.xp3.length)
        _sizeArray = _model.xp3.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.xp3[_i] = _valueArray[_i];
    }
    if("yp3".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("yp3").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.yp3.length)
        _sizeArray = _model.yp3.length;
      // yp3, zp3, dyp3 and dzp3 are shared by segmentSet3D3 and segmentSet3D4.
      for(int _i = 0; _i < _sizeArray; _i++) _model.yp3[_i] = _valueArray[_i];
    }
    if("zp3".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("zp3").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.zp3.length)
        _sizeArray = _model.zp3.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.zp3[_i] = _valueArray[_i];
    }
    if("dxp3".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("dxp3").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.dxp3.length)
        _sizeArray = _model.dxp3.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.dxp3[_i] = _valueArray[_i];
    }
    if("dyp3".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("dyp3").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.dyp3.length)
        _sizeArray = _model.dyp3.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.dyp3[_i] = _valueArray[_i];
    }
    if("dzp3".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("dzp3").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.dzp3.length)
        _sizeArray = _model.dzp3.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.dzp3[_i] = _valueArray[_i];
    }
    if("dxp4".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("dxp4").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.dxp4.length)
        _sizeArray = _model.dxp4.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.dxp4[_i] = _valueArray[_i];
    }
    if("xp4".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("xp4").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.xp4.length)
        _sizeArray = _model.xp4.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.xp4[_i] = _valueArray[_i];
    }
    if("y2d1".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("y2d1").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.y2d1.length)
        _sizeArray = _model.y2d1.length;
      // y2d1 and dy2d1 give the 2D y positions and y sizes for both segmentSet1 and segmentSet2.
      for(int _i = 0; _i < _sizeArray; _i++) _model.y2d1[_i] = _valueArray[_i];
    }
    if("y2d3".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("y2d3").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.y2d3.length)
        _sizeArray = _model.y2d3.length;
      // y2d3 and dy2d3 play the same part for segmentSet3 and segmentSet4.
      for(int _i = 0; _i < _sizeArray; _i++) _model.y2d3[_i] = _valueArray[_i];
    }
    if("dy2d1".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("dy2d1").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.dy2d1.length)
        _sizeArray = _model.dy2d1.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.dy2d1[_i] = _valueArray[_i];
    }
    if("dy2d3".equals(_variable)) {
      // Copy the data from the view to the model.
      double[] _valueArray = (double[])getValue("dy2d3").getObject();
      int _sizeArray = _valueArray.length;
      // Check array dimensions before copying
      if(_sizeArray > _model.dy2d3.length)
        _sizeArray = _model.dy2d3.length;
      for(int _i = 0; _i < _sizeArray; _i++) _model.dy2d3[_i] = _valueArray[_i];
    }
  }

  /**
   * Writes data to the view.
   */
  public void propagateValues() {
    // The playing and paused flags come from the simulation rather than the model; read(String)
    // has no branch for them, so they only travel from simulation to view.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // The model variables follow in the same order as the listener list in the constructor.
    setValue("plane_y", _model.plane_y);
    setValue("plane_z", _model.plane_z);
    setValue("plane_theta", _model.plane_theta);
    // Arrays are handed over as the model's own array objects, the same ones read(String) writes
    // into.
    setValue("plane_dir_A", _model.plane_dir_A);
    setValue("plane_dir_B", _model.plane_dir_B);
    setValue("R", _model.R);
    setValue("h", _model.h);
    setValue("yp", _model.yp);
    setValue("ym", _model.ym);
    setValue("zp", _model.zp);
    setValue("zm", _model.zm);
    setValue("is_ellipse", _model.is_ellipse);
    // Np goes out as an int, matching getInt in read(String).
    setValue("Np", _model.Np);
    setValue("xp1", _model.xp1);
    setValue("yp1", _model.yp1);
    setValue("zp1", _model.zp1);
    setValue("dxp1", _model.dxp1);
    setValue("dyp1", _model.dyp1);
    setValue("dzp1", _model.dzp1);
    setValue("dxp2", _model.dxp2);
    setValue("xp2", _model.xp2);
    setValue("xp3", _model.xp3);
    setValue("yp3", _model.yp3);
    setValue("zp3", _model.zp3);
    setValue("dxp3", _model.dxp3);
    setValue("dyp3", _model.dyp3);
    setValue("dzp3", _model.dzp3);
    setValue("dxp4", _model.dxp4);
    setValue("xp4", _model.xp4);
    setValue("y2d1", _model.y2d1);
    setValue("y2d3", _model.y2d3);
    setValue("dy2d1", _model.dy2d1);
    setValue("dy2d3", _model.dy2d3);
  }

//----------------------------------------------------------------------
// Elements
//----------------------------------------------------------------------
  public Component frame;
  /**
   * These fields, like frame above, hold what createControl obtains from each element with
   * getObject(), so they stay null until createControl has run; the 2D groups and segments below
   * use fully qualified drawing.basic types because Group and ElementSegment are already imported
   * from display3d.core.
   */
  public DrawingPanel3D drawingPanel3D;
  public ElementCone cone3D;
  public ElementCone cone3D2;
  public ElementPlane plane3D;
  public ElementSegment segment3D;
  /**
   * The four 3D groups pair up: segmentSet3D and segmentSet3D2 share y, z and their sizes from the
   * yp1 arrays, segmentSet3D3 and segmentSet3D4 share those from the yp3 arrays, and each pair
   * differs only in its x and x-size arrays.
   */
  public Group segmentSet3D;
  public Group segmentSet3D2;
  public Group segmentSet3D3;
  public Group segmentSet3D4;
  public JPanel controls;
  /**
   * sliderx drives plane_y and sliderz drives plane_z.
   */
  public JSlider sliderx;
  public JSlider sliderz;
  public JSlider slider_theta;
  public JSlider sliderR;
  /**
   * plot_frame is a second top-level frame placed at 544,99, to the right of the main frame, which
   * starts at x 0 and is 539 wide.
   */
  public Component plot_frame;
  public DrawingPanel2D plotdrawingPanel;
  /**
   * segmentSet1 to segmentSet4 reuse the x arrays and x sizes of the matching 3D groups, with y
   * taken from y2d1 for groups 1 and 2 and from y2d3 for groups 3 and 4.
   */
  public org.opensourcephysics.drawing.basic.Group segmentSet1;
  public org.opensourcephysics.drawing.basic.Group segmentSet2;
  public org.opensourcephysics.drawing.basic.Group segmentSet3;
  public org.opensourcephysics.drawing.basic.Group segmentSet4;
  public org.opensourcephysics.drawing.basic.ElementSegment plot_x_axis;
  public org.opensourcephysics.drawing.basic.ElementSegment plot_y_axis;

  /**
   * Method to create elements for the control.
   */
  private void createControl() {
    // An extra frame is added first under the name "_TOP_SECRET_", with visible false and a 100 by
    // 100 size; its returned object is not kept in any field.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");
    // Every element sets _ejs_SecondAction_ to updateAfterModelAction() and names its parent by
    // the string given to addElement, and each parent here is added before the elements that name
    // it; this frame also sets exit true with onExit calling _model._onExit().
    frame = (Component)addElement(new ControlFrame(), "frame")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("exit", "true")
            .setProperty("onExit", "_model._onExit()")
            .setProperty("waitForReset", "true")
            .setProperty("title", _simulation.translateString("View.frame.title", "\"CONE-aN THE baRBARIAN\""))
            .setProperty("layout", "border")
            .setProperty("visible", "true")
            .setProperty("location", "0,100")
            .setProperty("size", _simulation.translateString("View.frame.size", "539,563"))
            .getObject();
    // The 3D panel spans -1 to 1 on every axis with no perspective and drawn axes; reset() repeats
    // these exact values, so a change here must be copied there to keep reset returning to the
    // starting view.
    drawingPanel3D = (DrawingPanel3D)addElement(new ControlDrawingPanel3D(), "drawingPanel3D")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "frame")
            .setProperty("minimumX", "-1.0")
            .setProperty("maximumX", "1.0")
            .setProperty("minimumY", "-1.0")
            .setProperty("maximumY", "1.0")
            .setProperty("minimumZ", "-1.0")
            .setProperty("maximumZ", "1.0")
            .setProperty("projectionMode", "NO_PERSPECTIVE")
            .setProperty("cameraAzimuth", "-0.01")
            .setProperty("cameraAltitude", "0.21499999999999997")
            .setProperty("cameraFocusX", "0.0")
            .setProperty("cameraFocusY", "0.0")
            .setProperty("cameraFocusZ", "0.0")
            .setProperty("cameraRotation", "0.0")
            .setProperty("cameraDistanceToScreen", "5.0")
            .setProperty("decorationType", "AXES")
            .setProperty("removeHiddenLines", "true")
            .getObject();
    // Properties wrapped in percent signs name model methods, bare names name model variables, and
    // plain numbers are constants; cone3D takes its z and all three sizes from methods and is
    // filled red with 120 as the fourth colour value.
    cone3D = (ElementCone)addElement(new ControlElement3DCone(), "cone3D")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("z", "%_model._method_for_cone3D_z()%")
            .setProperty("sizeX", "%_model._method_for_cone3D_sizeX()%")
            .setProperty("sizeY", "%_model._method_for_cone3D_sizeY()%")
            .setProperty("sizeZ", "%_model._method_for_cone3D_sizeZ()%")
            .setProperty("fillColor", "255,0,0,120")
            .setProperty("drawingLines", "false")
            .setProperty("resolution", "20,20,50")
            .getObject();
    // cone3D2 differs from cone3D in taking sizeZ straight from the model variable h, while its z
    // and two horizontal sizes still come from model methods; it is filled blue.
    cone3D2 = (ElementCone)addElement(new ControlElement3DCone(), "cone3D2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("z", "%_model._method_for_cone3D2_z()%")
            .setProperty("sizeX", "%_model._method_for_cone3D2_sizeX()%")
            .setProperty("sizeY", "%_model._method_for_cone3D2_sizeY()%")
            .setProperty("sizeZ", "h")
            .setProperty("fillColor", "0,0,255,120")
            .setProperty("drawingLines", "false")
            .setProperty("resolution", "20,20,50")
            .getObject();
    // The plane's two directions come from the plane_dir_A and plane_dir_B arrays and its y and z
    // from plane_y and plane_z, with no x set; it is a 3 by 3 green plane.
    plane3D = (ElementPlane)addElement(new ControlElement3DPlane(), "plane3D")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("firstDirection", "plane_dir_A")
            .setProperty("secondDirection", "plane_dir_B")
            .setProperty("y", "plane_y")
            .setProperty("z", "plane_z")
            .setProperty("sizeX", "3")
            .setProperty("sizeY", "3")
            .setProperty("enabledPosition", "false")
            .setProperty("fillColor", "0,255,0,120")
            .setProperty("drawingLines", "false")
            .getObject();
    // segment3D starts at (0, ym, zm) with sizeX 0, so it stays in the x = 0 plane, while its y
    // and z extents come from model methods.
    segment3D = (ElementSegment)addElement(new ControlElement3DSegment(), "segment3D")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("x", "0")
            .setProperty("y", "ym")
            .setProperty("z", "zm")
            .setProperty("sizeX", "0")
            .setProperty("sizeY", "%_model._method_for_segment3D_sizeY()%")
            .setProperty("sizeZ", "%_model._method_for_segment3D_sizeZ()%")
            .setProperty("lineColor", "GRAY")
            .getObject();
    // Each group takes its element count from its own model method and its coordinates from whole
    // arrays; all eight segment groups in this method are set up this way.
    segmentSet3D = (Group)addElement(new ControlSegmentSet3D(), "segmentSet3D")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("numberOfElements", "%_model._method_for_segmentSet3D_numberOfElements()%")
            .setProperty("x", "xp1")
            .setProperty("y", "yp1")
            .setProperty("z", "zp1")
            .setProperty("sizeX", "dxp1")
            .setProperty("sizeY", "dyp1")
            .setProperty("sizeZ", "dzp1")
            .setProperty("lineColor", "BLACK")
            .setProperty("lineWidth", "3")
            .getObject();
    // segmentSet3D2 sets no lineColor, unlike segmentSet3D, and reset() likewise restores only its
    // lineWidth.
    segmentSet3D2 = (Group)addElement(new ControlSegmentSet3D(), "segmentSet3D2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("numberOfElements", "%_model._method_for_segmentSet3D2_numberOfElements()%")
            .setProperty("x", "xp2")
            .setProperty("y", "yp1")
            .setProperty("z", "zp1")
            .setProperty("sizeX", "dxp2")
            .setProperty("sizeY", "dyp1")
            .setProperty("sizeZ", "dzp1")
            .setProperty("lineWidth", "3")
            .getObject();
    segmentSet3D3 = (Group)addElement(new ControlSegmentSet3D(), "segmentSet3D3")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("numberOfElements", "%_model._method_for_segmentSet3D3_numberOfElements()%")
            .setProperty("x", "xp3")
            .setProperty("y", "yp3")
            .setProperty("z", "zp3")
            .setProperty("sizeX", "dxp3")
            .setProperty("sizeY", "dyp3")
            .setProperty("sizeZ", "dzp3")
            .setProperty("lineColor", "BLACK")
            .setProperty("lineWidth", "3")
            .getObject();
    // segmentSet3D4 also has no lineColor and differs from segmentSet3D3 only in its xp4 and dxp4
    // arrays.
    segmentSet3D4 = (Group)addElement(new ControlSegmentSet3D(), "segmentSet3D4")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "drawingPanel3D")
            .setProperty("numberOfElements", "%_model._method_for_segmentSet3D4_numberOfElements()%")
            .setProperty("x", "xp4")
            .setProperty("y", "yp3")
            .setProperty("z", "zp3")
            .setProperty("sizeX", "dxp4")
            .setProperty("sizeY", "dyp3")
            .setProperty("sizeZ", "dzp3")
            .setProperty("lineWidth", "3")
            .getObject();
    // controls sits in the south of the main frame, below the 3D panel, and lays the four sliders
    // out in a vertical box.
    controls = (JPanel)addElement(new ControlPanel(), "controls")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "south")
            .setProperty("parent", "frame")
            .setProperty("layout", "VBOX")
            .getObject();
    // sliderx binds plane_y to the range -1 to 1, the same as the 3D panel's y range; its format
    // string goes through translateString like the other sliders.
    sliderx = (JSlider)addElement(new ControlSlider(), "sliderx")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "north")
            .setProperty("parent", "controls")
            .setProperty("variable", "plane_y")
            .setProperty("minimum", "-1")
            .setProperty("maximum", "1.0")
            .setProperty("format", _simulation.translateString("View.sliderx.format", "$\\Delta$y= 0.0"))
            .getObject();
    sliderz = (JSlider)addElement(new ControlSlider(), "sliderz")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "controls")
            .setProperty("variable", "plane_z")
            .setProperty("minimum", "-1")
            .setProperty("maximum", "1.0")
            .setProperty("format", _simulation.translateString("View.sliderz.format", "$\\Delta$z= 0.0"))
            .getObject();
    // slider_theta limits plane_theta to -90 through 90.
    slider_theta = (JSlider)addElement(new ControlSlider(), "slider_theta")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "south")
            .setProperty("parent", "controls")
            .setProperty("variable", "plane_theta")
            .setProperty("minimum", "-90")
            .setProperty("maximum", "90")
            .setProperty("format", _simulation.translateString("View.slider_theta.format", "$\\theta$= 00.0"))
            .getObject();
    // sliderR's lower limit of 0.2 keeps R from reaching zero through the slider.
    sliderR = (JSlider)addElement(new ControlSlider(), "sliderR")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "controls")
            .setProperty("variable", "R")
            .setProperty("minimum", "0.2")
            .setProperty("maximum", "2.0")
            .setProperty("format", _simulation.translateString("View.sliderR.format", "R= 0.0"))
            .getObject();
    plot_frame = (Component)addElement(new ControlFrame(), "plot_frame")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("waitForReset", "true")
            .setProperty("title", _simulation.translateString("View.plot_frame.title", "\"plot_frame\""))
            .setProperty("layout", "border")
            .setProperty("visible", "true")
            .setProperty("location", "544,99")
            .setProperty("size", _simulation.translateString("View.plot_frame.size", "300,300"))
            .getObject();
    // The 2D panel is square with 10 percent margins on both axes, starts at -2.5 to 2.5 in x and
    // y, and has autoscale switched on for both.
    plotdrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(), "plotdrawingPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "plot_frame")
            .setProperty("autoscaleX", "true")
            .setProperty("autoscaleY", "true")
            .setProperty("minimumX", "-2.5")
            .setProperty("maximumX", "2.5")
            .setProperty("minimumY", "-2.5")
            .setProperty("maximumY", "2.5")
            .setProperty("square", "true")
            .setProperty("xMarginPercentage", "10")
            .setProperty("yMarginPercentage", "10")
            .setProperty("showCoordinates", "false")
            .getObject();
    // segmentSet1 draws from (xp1, y2d1) with extents dxp1 and dy2d1, the 2D counterpart of
    // segmentSet3D.
    segmentSet1 = (org.opensourcephysics.drawing.basic.Group)addElement(new ControlSegmentSet2D(), "segmentSet1")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plotdrawingPanel")
            .setProperty("numberOfElements", "%_model._method_for_segmentSet1_numberOfElements()%")
            .setProperty("x", "xp1")
            .setProperty("y", "y2d1")
            .setProperty("sizeX", "dxp1")
            .setProperty("sizeY", "dy2d1")
            .setProperty("lineColor", "BLACK")
            .setProperty("lineWidth", "2")
            .getObject();
    // segmentSet2 pairs xp2 and dxp2 with the same y2d1 and dy2d1 arrays used by segmentSet1.
    segmentSet2 = (org.opensourcephysics.drawing.basic.Group)addElement(new ControlSegmentSet2D(), "segmentSet2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plotdrawingPanel")
            .setProperty("numberOfElements", "%_model._method_for_segmentSet2_numberOfElements()%")
            .setProperty("x", "xp2")
            .setProperty("y", "y2d1")
            .setProperty("sizeX", "dxp2")
            .setProperty("sizeY", "dy2d1")
            .setProperty("lineColor", "BLACK")
            .setProperty("lineWidth", "2")
            .getObject();
    // segmentSet3 draws from (xp3, y2d3) with extents dxp3 and dy2d3.
    segmentSet3 = (org.opensourcephysics.drawing.basic.Group)addElement(new ControlSegmentSet2D(), "segmentSet3")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plotdrawingPanel")
            .setProperty("numberOfElements", "%_model._method_for_segmentSet3_numberOfElements()%")
            .setProperty("x", "xp3")
            .setProperty("y", "y2d3")
            .setProperty("sizeX", "dxp3")
            .setProperty("sizeY", "dy2d3")
            .setProperty("lineColor", "BLACK")
            .setProperty("lineWidth", "2")
            .getObject();
    // segmentSet4 pairs xp4 and dxp4 with the y2d3 and dy2d3 arrays shared with segmentSet3.
    segmentSet4 = (org.opensourcephysics.drawing.basic.Group)addElement(new ControlSegmentSet2D(), "segmentSet4")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plotdrawingPanel")
            .setProperty("numberOfElements", "%_model._method_for_segmentSet4_numberOfElements()%")
            .setProperty("x", "xp4")
            .setProperty("y", "y2d3")
            .setProperty("sizeX", "dxp4")
            .setProperty("sizeY", "dy2d3")
            .setProperty("lineColor", "BLACK")
            .setProperty("lineWidth", "2")
            .getObject();
    // The x axis starts at (-2.5, 0) with sizeX 5, so it ends at (2.5, 0) and spans exactly the
    // panel's initial x range.
    plot_x_axis = (org.opensourcephysics.drawing.basic.ElementSegment)addElement(new ControlSegment2D(), "plot_x_axis")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plotdrawingPanel")
            .setProperty("x", "-2.5")
            .setProperty("y", "0")
            .setProperty("sizeX", "5")
            .setProperty("sizeY", "0")
            .getObject();
    // The y axis starts at (0, -2.5) with sizeY 5, so it ends at (0, 2.5).
    plot_y_axis = (org.opensourcephysics.drawing.basic.ElementSegment)addElement(new ControlSegment2D(), "plot_y_axis")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plotdrawingPanel")
            .setProperty("x", "0")
            .setProperty("y", "-2.5")
            .setProperty("sizeX", "0")
            .setProperty("sizeY", "5")
            .getObject();
  }

  /**
   * Resets the view to its original state.
   */
  public void reset() {
    // reset() reapplies only the constant properties from createControl; properties bound to model
    // variables or %...% methods, such as the cone sizes, plane position or slider variables, are
    // not set here.
    getElement("frame")
      .setProperty("title", _simulation.translateString("View.frame.title", "\"CONE-aN THE baRBARIAN\""))
      .setProperty("visible", "true");
    // These values match createControl exactly, so the bounds and camera return to their starting
    // state.
    getElement("drawingPanel3D")
      .setProperty("minimumX", "-1.0")
      .setProperty("maximumX", "1.0")
      .setProperty("minimumY", "-1.0")
      .setProperty("maximumY", "1.0")
      .setProperty("minimumZ", "-1.0")
      .setProperty("maximumZ", "1.0")
      .setProperty("projectionMode", "NO_PERSPECTIVE")
      .setProperty("cameraAzimuth", "-0.01")
      .setProperty("cameraAltitude", "0.21499999999999997")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "0.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "5.0")
      .setProperty("decorationType", "AXES")
      .setProperty("removeHiddenLines", "true");
    // Only the fill colour, line drawing and resolution are restored for the cones, since their
    // position and sizes are bound to the model.
    getElement("cone3D")
      .setProperty("fillColor", "255,0,0,120")
      .setProperty("drawingLines", "false")
      .setProperty("resolution", "20,20,50");
    getElement("cone3D2")
      .setProperty("fillColor", "0,0,255,120")
      .setProperty("drawingLines", "false")
      .setProperty("resolution", "20,20,50");
    getElement("plane3D")
      .setProperty("sizeX", "3")
      .setProperty("sizeY", "3")
      .setProperty("enabledPosition", "false")
      .setProperty("fillColor", "0,255,0,120")
      .setProperty("drawingLines", "false");
    // segment3D's y, z and its y and z extents are bound to the model, so only x, sizeX and the
    // line colour are reset.
    getElement("segment3D")
      .setProperty("x", "0")
      .setProperty("sizeX", "0")
      .setProperty("lineColor", "GRAY");
    getElement("segmentSet3D")
      .setProperty("lineColor", "BLACK")
      .setProperty("lineWidth", "3");
    // Only lineWidth is restored for segmentSet3D2, and below for segmentSet3D4, because
    // createControl gives them no lineColor.
    getElement("segmentSet3D2")
      .setProperty("lineWidth", "3");
    getElement("segmentSet3D3")
      .setProperty("lineColor", "BLACK")
      .setProperty("lineWidth", "3");
    getElement("segmentSet3D4")
      .setProperty("lineWidth", "3");
    getElement("controls");
    // Slider ranges and formats are restored; the slider positions follow their bound model
    // variables and are not set here.
    getElement("sliderx")
      .setProperty("minimum", "-1")
      .setProperty("maximum", "1.0")
      .setProperty("format", _simulation.translateString("View.sliderx.format", "$\\Delta$y= 0.0"));
    getElement("sliderz")
      .setProperty("minimum", "-1")
      .setProperty("maximum", "1.0")
      .setProperty("format", _simulation.translateString("View.sliderz.format", "$\\Delta$z= 0.0"));
    getElement("slider_theta")
      .setProperty("minimum", "-90")
      .setProperty("maximum", "90")
      .setProperty("format", _simulation.translateString("View.slider_theta.format", "$\\theta$= 00.0"));
    getElement("sliderR")
      .setProperty("minimum", "0.2")
      .setProperty("maximum", "2.0")
      .setProperty("format", _simulation.translateString("View.sliderR.format", "R= 0.0"));
    // The plot frame's title and visibility are restored, but not its location or size.
    getElement("plot_frame")
      .setProperty("title", _simulation.translateString("View.plot_frame.title", "\"plot_frame\""))
      .setProperty("visible", "true");
    // The 2D panel's bounds, autoscale, square shape and margins go back to the values from
    // createControl.
    getElement("plotdrawingPanel")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "true")
      .setProperty("minimumX", "-2.5")
      .setProperty("maximumX", "2.5")
      .setProperty("minimumY", "-2.5")
      .setProperty("maximumY", "2.5")
      .setProperty("square", "true")
      .setProperty("xMarginPercentage", "10")
      .setProperty("yMarginPercentage", "10")
      .setProperty("showCoordinates", "false");
    getElement("segmentSet1")
      .setProperty("lineColor", "BLACK")
      .setProperty("lineWidth", "2");
    getElement("segmentSet2")
      .setProperty("lineColor", "BLACK")
      .setProperty("lineWidth", "2");
    getElement("segmentSet3")
      .setProperty("lineColor", "BLACK")
      .setProperty("lineWidth", "2");
    getElement("segmentSet4")
      .setProperty("lineColor", "BLACK")
      .setProperty("lineWidth", "2");
    // The axis lines are restored to the same fixed endpoints as in createControl, from -2.5 to
    // 2.5.
    getElement("plot_x_axis")
      .setProperty("x", "-2.5")
      .setProperty("y", "0")
      .setProperty("sizeX", "5")
      .setProperty("sizeY", "0");
    getElement("plot_y_axis")
      .setProperty("x", "0")
      .setProperty("y", "-2.5")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "5");
    // The superclass reset runs last, after every element above has its constant properties back.
    super.reset();
  }
}
