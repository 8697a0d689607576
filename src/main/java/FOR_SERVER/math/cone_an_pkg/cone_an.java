/*
 * Models a cone cut by a tilted plane. It samples the intersection curve into point arrays and
 * step arrays, which the view draws as segment sets. The cone obeys x² + y² = (R·z/h)². The
 * constructor creates a cone_anSimulation, which links the view into this model and calls reset to
 * allocate every array. initialize then sets the plane's base directions, and each update
 * recomputes all curve data through _constraints1. The _method_for_* getters give the view
 * positions, sizes and segment counts taken from the shared fields.
 */
package FOR_SERVER.math.cone_an_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class cone_an extends AbstractModel {
  public cone_anSimulation _simulation = null;
  public cone_anView _view = null;
  public cone_an _model = this;

  public static String _getEjsModel () {  return "FOR_SERVER/math/cone_an.xml";  }
  public static String _getModelDirectory () {  return "FOR_SERVER/math/";  }
  public static Set<String> _getEjsResources () { return new HashSet<String>(); }

  // **** main ****

  public static void main (String[] args) {
    String look = null; boolean decorate = true;
    // Each "-_lookAndFeel" takes the next argument as its value; the two decoration flags are
    // plain switches, and the last one given wins.
    if (args!=null) for (int i=0; i<args.length; i++) {
      if (args[i].equals("-_lookAndFeel")) look = args[++i];
      else if (args[i].equals("-_decorateWindows")) decorate = true;
      else if (args[i].equals("-_doNotDecorateWindows")) decorate = false;
    }
    if (look!=null) OSPRuntime.setLookAndFeel (decorate, look);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean under_ejs = false;
    try { if (System.getProperty("osp_ejs")!=null) {
            Simulation.setPathToLibrary("D:/user/EJS/EJS_4.1_081216/bin/config/");
            under_ejs = true; } 
    }  catch (Exception exc) { under_ejs=false; }
    // A missing or non-numeric "screen" property makes parseInt throw; the exception is ignored
    // and the default screen is kept.
    try { EjsControl.setDefaultScreen (Integer.parseInt(System.getProperty("screen"))); 
    }  catch (Exception exc) {  }
    // The library path gets set whether or not osp_ejs is present, so under_ejs only records that
    // property.
    if (!under_ejs) Simulation.setPathToLibrary("D:/user/EJS/EJS_4.1_081216/bin/config/");
    new cone_an(args);
  }

  // **** constructor ****

  public cone_an() { this(null, null, null, null, null, false); }
  public cone_an(String[] args) { this(null, null, null, null, args, true); }
  public cone_an(String viewName, Frame viewFrame, URL _codebase, LauncherApplet _theApplet, String[] args, boolean resetFirst) { 
    __theArguments = args; 
    __theApplet = _theApplet; 
    NumberFormat defaultFormat = NumberFormat.getInstance();
    // If the default number format uses a decimal separator other than '.', formatting switches to
    // US rules, and this happens before the simulation and view exist.
    if (defaultFormat instanceof DecimalFormat && ((DecimalFormat) defaultFormat).getDecimalFormatSymbols().getDecimalSeparator()!='.')
      Locale.setDefault(Locale.Category.FORMAT, Locale.US);
    // The simulation constructor stores itself in _simulation, builds the view into _view and
    // calls reset, so the arrays exist before getView is read back.
    _simulation = new cone_anSimulation (this, viewName, viewFrame, _codebase, resetFirst); 
    _view = (cone_anView) _simulation.getView(); 
    _simulation.processArguments (args); 
}


  // **** setup methods ****

  public View getView() { return _view; } 
  public Simulation getSimulation() { return _simulation; } 
  public void _resetSolvers() { _external.resetIC(); }

  // **** external invocation methods        ****

  public String _externalInitCommand (String _name) {
    return "";
  }

  public synchronized void _externalSetValues (boolean informSolver, ExternalApp _app) {
  }

  public synchronized void _externalGetValues (boolean informSolver, ExternalApp _app) {
  }

  // **** declaration of public variables ****

  public double  plane_y = 0;
  public double  plane_z = -0.02946000000000004;
  public double  plane_theta = 0;
  /**
   * Vectors spanning the cutting plane: A stays along x, while _constraints1 turns B within the
   * y–z plane by plane_theta.
   */
  public double[] plane_dir_A;
  public double[] plane_dir_B;
  public double  R = 1;
  public double  h = 1;
  /**
   * The y values where the plane meets the lines y = R·z/h (yp, zp) and y = −R·z/h (ym, zm) in the
   * x = 0 section.
   */
  public double  yp = 0;
  public double  ym = 0;
  public double  zp = 0;
  public double  zm = 0;
  /**
   * Set from the sign of s in _constraints1, and kept unchanged when s falls inside the band
   * around zero.
   */
  public boolean  is_ellipse = true;
  /**
   * Samples per curve branch: point arrays use Np entries, and difference arrays use Np−1.
   */
  public int  Np = 40;
  /**
   * Index 1 is the positive-x half and index 2 its mirror, sampled toward yp (or R); indices 3 and
   * 4 are sampled toward ym (or −R). The d-prefixed arrays hold differences between consecutive
   * samples.
   */
  public double[] xp1;
  public double[] yp1;
  public double[] zp1;
  public double[] dxp1;
  public double[] dyp1;
  public double[] dzp1;
  public double[] dxp2;
  public double[] xp2;
  public double[] xp3;
  public double[] yp3;
  public double[] zp3;
  public double[] dxp3;
  public double[] dyp3;
  public double[] dzp3;
  public double[] dxp4;
  public double[] xp4;
  /**
   * The in-plane coordinate of each sample along plane_dir_B.
   */
  public double[] y2d1;
  public double[] y2d3;
  public double[] dy2d1;
  public double[] dy2d3;

  /**
   * Writes into the three-element arrays that reset allocates.
   */
  public void _initialization1() {
    plane_dir_A[0] = 1; plane_dir_A[1] = 0; plane_dir_A[2] = 0;
    plane_dir_B[0] = 0; plane_dir_B[1] = 1; plane_dir_B[2] = 0;
  }

  public void _constraints1() {
    // The constant factor scales plane_theta before every trig call; B = (0, cos, sin) tilts the
    // plane about the x axis.
    plane_dir_B[1] = Math.cos(0.017453277777777776*plane_theta);
    plane_dir_B[2] = Math.sin(0.017453277777777776*plane_theta);
    // yp comes from setting the plane height (y − plane_y)·tan + plane_z·cos equal to h·y/R and
    // solving for y. Example: R = h = 1, plane_theta = 0 and plane_z = −0.02946 give yp = −0.02946
    // and ym = 0.02946.
    yp = (plane_y*Math.tan(0.017453277777777776*plane_theta) - plane_z*Math.cos(0.017453277777777776*plane_theta))/(Math.tan(0.017453277777777776*plane_theta) - h/R);
    ym = (plane_y*Math.tan(0.017453277777777776*plane_theta) - plane_z*Math.cos(0.017453277777777776*plane_theta))/(Math.tan(0.017453277777777776*plane_theta) + h/R);
    zp = (yp - plane_y)*Math.tan(0.017453277777777776*plane_theta) + plane_z*Math.cos(0.017453277777777776*plane_theta);
    zm = (ym - plane_y)*Math.tan(0.017453277777777776*plane_theta) + plane_z*Math.cos(0.017453277777777776*plane_theta);
    // s is positive when the plane's slope tan is smaller in size than h/R (ellipse) and negative
    // when it is larger (hyperbola). When |s| < 1e-8, neither branch runs and every array keeps
    // its last values. Example: R = h = 1 with angle 0 gives s = 1.
    double s= 1 - ((R/h)*Math.tan(0.017453277777777776*plane_theta))*((R/h)*Math.tan(0.017453277777777776*plane_theta));
    if (s>=0.00000001){ // for ellipse
      is_ellipse = true;
      for(int k=0; k<Np; k++){
        yp1[k] = (double)k/(Np-1)*yp;
        zp1[k] = (yp1[k]-plane_y)*Math.tan(0.017453277777777776*plane_theta) + plane_z*Math.cos(0.017453277777777776*plane_theta);
        // x follows from the cone equation; where (R·z/h)² is below y², Math.sqrt returns NaN.
        xp1[k] = Math.sqrt(R/h*zp1[k]*R/h*zp1[k] - yp1[k]*yp1[k]);
        xp2[k] = -xp1[k];
        yp3[k] = (double)k/(Np-1)*ym;
        zp3[k] = (yp3[k]-plane_y)*Math.tan(0.017453277777777776*plane_theta) + plane_z*Math.cos(0.017453277777777776*plane_theta);
        xp3[k] = Math.sqrt(R/h*zp3[k]*R/h*zp3[k] - yp3[k]*yp3[k]);
        xp4[k] = -xp3[k];
        // Dot product of (y, z) with B's y and z components.
        y2d1[k] = Math.cos(0.017453277777777776*plane_theta)*yp1[k] + Math.sin(0.017453277777777776*plane_theta)*zp1[k];
        y2d3[k] = Math.cos(0.017453277777777776*plane_theta)*yp3[k] + Math.sin(0.017453277777777776*plane_theta)*zp3[k];
      } // k
      // Only Np−1 differences are written, which matches the Np−1 elements each segment set
      // reports; the last slot of every difference array keeps its earlier value.
      for(int k=0; k<(Np-1); k++){
        dyp1[k] = yp1[k+1] - yp1[k];
        dzp1[k] = zp1[k+1] - zp1[k];
        dxp1[k] = xp1[k+1] - xp1[k];
        dxp2[k] = -dxp1[k];
        dyp3[k] = yp3[k+1] - yp3[k];
        dzp3[k] = zp3[k+1] - zp3[k];
        dxp3[k] = xp3[k+1] - xp3[k];
        dxp4[k] = -dxp3[k];
        dy2d1[k] = y2d1[k+1] - y2d1[k];
        dy2d3[k] = y2d3[k+1] - y2d3[k];
      } // k
    }
    else if (s<=-0.00000001){ // for hyperbola
      is_ellipse = false;
      // One branch starts at the larger crossing and runs to y = R; the other starts at the
      // smaller crossing and runs to y = −R.
      double y0 = Math.max(yp, ym);
      double yf = Math.min(yp, ym);
      for(int k=0; k<Np; k++){
        yp1[k] = y0 + (double)k/(Np-1)*(R-y0);
        zp1[k] = (yp1[k]-plane_y)*Math.tan(0.017453277777777776*plane_theta) + plane_z*Math.cos(0.017453277777777776*plane_theta);
        xp1[k] = Math.sqrt(R/h*zp1[k]*R/h*zp1[k] - yp1[k]*yp1[k]);
        xp2[k] = -xp1[k];
        yp3[k] = yf + (double)k/(Np-1)*(-R-yf);
        zp3[k] = (yp3[k]-plane_y)*Math.tan(0.017453277777777776*plane_theta) + plane_z*Math.cos(0.017453277777777776*plane_theta);
        xp3[k] = Math.sqrt(R/h*zp3[k]*R/h*zp3[k] - yp3[k]*yp3[k]);
        xp4[k] = -xp3[k];
        y2d1[k] = Math.cos(0.017453277777777776*plane_theta)*yp1[k] + Math.sin(0.017453277777777776*plane_theta)*zp1[k];
        y2d3[k] = Math.cos(0.017453277777777776*plane_theta)*yp3[k] + Math.sin(0.017453277777777776*plane_theta)*zp3[k];
      } // k
      for(int k=0; k<(Np-1); k++){
        dyp1[k] = yp1[k+1] - yp1[k];
        dzp1[k] = zp1[k+1] - zp1[k];
        dxp1[k] = xp1[k+1] - xp1[k];
        dxp2[k] = -dxp1[k];
        dyp3[k] = yp3[k+1] - yp3[k];
        dzp3[k] = zp3[k+1] - zp3[k];
        dxp3[k] = xp3[k+1] - xp3[k];
        dxp4[k] = -dxp3[k];
        dy2d1[k] = y2d1[k+1] - y2d1[k];
        dy2d3[k] = y2d3[k+1] - y2d3[k];
      } // k
    } // ellipse or hyperbola
  } // -constraints1-

  /**
   * The two cone elements sit at z = h/2 and z = −h/2, each 2R wide; the first is given z-size −h.
   */
  public double _method_for_cone3D_z () {
    return 0.5*h;
  } // method

  public double _method_for_cone3D_sizeX () {
    return 2*R;
  } // method

  public double _method_for_cone3D_sizeY () {
    return 2*R;
  } // method

  public double _method_for_cone3D_sizeZ () {
    return -h;
  } // method

  public double _method_for_cone3D2_z () {
    return -0.5*h;
  } // method

  public double _method_for_cone3D2_sizeX () {
    return 2*R;
  } // method

  public double _method_for_cone3D2_sizeY () {
    return 2*R;
  } // method

  /**
   * Extent of the segment joining (ym, zm) to (yp, zp).
   */
  public double _method_for_segment3D_sizeY () {
    return yp-ym;
  } // method

  public double _method_for_segment3D_sizeZ () {
    return zp-zm;
  } // method

  public int _method_for_segmentSet3D_numberOfElements () {
    return Np-1;
  } // method

  public int _method_for_segmentSet3D2_numberOfElements () {
    return Np-1;
  } // method

  public int _method_for_segmentSet3D3_numberOfElements () {
    return Np-1;
  } // method

  public int _method_for_segmentSet3D4_numberOfElements () {
    return Np-1;
  } // method

  public int _method_for_segmentSet1_numberOfElements () {
    return Np-1;
  } // method

  public int _method_for_segmentSet2_numberOfElements () {
    return Np-1;
  } // method

  public int _method_for_segmentSet3_numberOfElements () {
    return Np-1;
  } // method

  public int _method_for_segmentSet4_numberOfElements () {
    return Np-1;
  } // method

  /**
   * Resets the simulation variables to their initial (no arguments) values.
   */
  public synchronized void reset () {
    plane_y = 0;
    plane_z = -0.02946000000000004;
    plane_theta = 0;
    plane_dir_A = new double[3];
    plane_dir_B = new double[3];
    R = 1;
    h = 1;
    yp = 0;
    ym = 0;
    zp = 0;
    zm = 0;
    is_ellipse = true;

    // Np has to be set before the arrays are created with that length, and reset replaces every
    // array, so earlier samples are dropped.
    Np = 40;
    xp1 = new double[Np];
    for (int k=0; k<Np; k++) xp1[k] = 0; // fill the array

    yp1 = new double[Np];
    for (int k=0; k<Np; k++) yp1[k] = 0; // fill the array

    zp1 = new double[Np];
    for (int k=0; k<Np; k++) zp1[k] = 0; // fill the array

    dxp1 = new double[Np];
    for (int k=0; k<Np; k++) dxp1[k] = 0; // fill the array

    dyp1 = new double[Np];
    for (int k=0; k<Np; k++) dyp1[k] = 0; // fill the array

    dzp1 = new double[Np];
    for (int k=0; k<Np; k++) dzp1[k] = 0; // fill the array

    dxp2 = new double[Np];
    for (int k=0; k<Np; k++) dxp2[k] = 0; // fill the array

    xp2 = new double[Np];
    for (int k=0; k<Np; k++) xp2[k] = 0; // fill the array

    xp3 = new double[Np];
    for (int k=0; k<Np; k++) xp3[k] = 0; // fill the array

    yp3 = new double[Np];
    for (int k=0; k<Np; k++) yp3[k] = 0; // fill the array

    zp3 = new double[Np];
    for (int k=0; k<Np; k++) zp3[k] = 0; // fill the array

    dxp3 = new double[Np];
    for (int k=0; k<Np; k++) dxp3[k] = 0; // fill the array

    dyp3 = new double[Np];
    for (int k=0; k<Np; k++) dyp3[k] = 0; // fill the array

    dzp3 = new double[Np];
    for (int k=0; k<Np; k++) dzp3[k] = 0; // fill the array

    dxp4 = new double[Np];
    for (int k=0; k<Np; k++) dxp4[k] = 0; // fill the array

    xp4 = new double[Np];
    for (int k=0; k<Np; k++) xp4[k] = 0; // fill the array

    y2d1 = new double[Np];
    for (int k=0; k<Np; k++) y2d1[k] = 0; // fill the array

    y2d3 = new double[Np];
    for (int k=0; k<Np; k++) y2d3[k] = 0; // fill the array

    dy2d1 = new double[Np];
    for (int k=0; k<Np; k++) dy2d1[k] = 0; // fill the array

    dy2d3 = new double[Np];
    for (int k=0; k<Np; k++) dy2d3[k] = 0; // fill the array

  } // reset

  /**
   * Initializes the simulation.
   */
  public synchronized void initialize () {
    // Only the directions are set here; the curve data appear on the next update.
    _initialization1();
    _resetSolvers();
  } // initialize

  /**
   * Implements one step of the simulation in real time mode.
   */
  public synchronized void step ()  {

  } // step

  /**
   * Updates the constraints and other variables in real time mode.
   */
  public synchronized void update ()  {
    // Recomputes everything from plane_y, plane_z, plane_theta, R and h.
    _constraints1();

  } // update

  /**
   * After this runs, reset must allocate the arrays again before _initialization1 or _constraints1
   * can write to them.
   */
  public void _freeMemory() {
    plane_dir_A = null;
    plane_dir_B = null;
    xp1 = null;
    yp1 = null;
    zp1 = null;
    dxp1 = null;
    dyp1 = null;
    dzp1 = null;
    dxp2 = null;
    xp2 = null;
    xp3 = null;
    yp3 = null;
    zp3 = null;
    dxp3 = null;
    dyp3 = null;
    dzp3 = null;
    dxp4 = null;
    xp4 = null;
    y2d1 = null;
    y2d3 = null;
    dy2d1 = null;
    dy2d3 = null;
    System.gc();
  } // method: freeMemory

} // end of Main class
