package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * Stand-in for the framework's view engine, written from the callers in src/main: a table of
 * named values, the elements that show them, the targets that actions run on, and the listeners
 * that bring the user's changes back to the model.
 */
public class EjsControl {
  private static int defaultScreen = 0;
  private final Simulation simulation;
  private final String viewName;
  private final Frame viewFrame;
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, Object> targets = new LinkedHashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;
  private URL userCodebase = null;

  /** With both a view name and a frame, the window of that name puts its content into the frame */
  public EjsControl(Simulation simulation, String viewName, Frame viewFrame) {
    this.simulation = simulation;
    this.viewName = viewName;
    this.viewFrame = viewFrame;
  }

  /** Windows open on this screen */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }

  public void setUserCodebase(URL url) { userCodebase = url; }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  // --- the table of values

  public void setValue(String name, Object value) { values.put(name, value); }
  public boolean hasValue(String name) { return values.containsKey(name); }
  public Value getValue(String name) { return new Value(values.get(name)); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  /** A value of the table */
  public static class Value {
    private final Object object;
    Value(Object object) { this.object = object; }
    public Object getObject() { return object; }
  }

  /** Writes the model's values into the table */
  public void propagateValues() {}
  /** Reads one value of the table into the model */
  public void read(String variable) {}
  /** Copies a variable of the table into the model */
  public void apply(String variable) { read(variable); }

  // --- targets, actions and listeners

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** The action runs when the user changes the variable */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<String>()).add(action);
  }

  /**
   * Runs an action "[target.]method()" or "method("text")": on the named target, else on this
   * control, else on the first target that has the method. Returns the method's result.
   */
  public Object invokeAction(String action) {
    int open = action.indexOf('('), close = action.lastIndexOf(')');
    String method = action.substring(0, open).trim();
    String argument = action.substring(open+1, close).trim();
    Object[] args = argument.isEmpty() ? new Object[0] : new Object[] { argument.replaceAll("^\"|\"$", "") };
    int dot = method.lastIndexOf('.');
    if (dot>=0 && targets.containsKey(method.substring(0, dot)))
      return invoke(targets.get(method.substring(0, dot)), method.substring(dot+1), args);
    List<Object> candidates = new ArrayList<Object>();
    candidates.add(this);
    candidates.addAll(targets.values());
    for (Object target : candidates) if (find(target, method, args)!=null) return invoke(target, method, args);
    throw new IllegalArgumentException("No target has the action "+action);
  }

  private static Method find(Object target, String name, Object[] args) {
    for (Method method : target.getClass().getMethods())
      if (method.getName().equals(name) && method.getParameterCount()==args.length) return method;
    return null;
  }

  private static Object invoke(Object target, String name, Object[] args) {
    Method method = find(target, name, args);
    if (method==null) throw new IllegalArgumentException("No method "+name+" in "+target.getClass().getName());
    try { return method.invoke(target, args); }
    catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
      throw new RuntimeException(exc.getCause());
    }
    catch (IllegalAccessException exc) { throw new RuntimeException(exc); }
  }

  /**
   * The user changed a variable from an element: the table takes it, the variable's listeners run,
   * then the element's second action. Actions are held back while the view is built.
   */
  void userChange(String variable, Object value, String secondAction) {
    setValue(variable, value);
    if (!updateSimulation) return;
    for (String action : listeners.getOrDefault(variable, new ArrayList<String>())) invokeAction(action);
    if (secondAction!=null) invokeAction(secondAction);
  }

  // --- elements

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (viewFrame!=null && name.equals(viewName) && element instanceof ControlFrame)
      ((ControlFrame) element).moveContentTo(viewFrame);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** The elements have no menus of their own here */
  public void addElementsMenuEntries() {}

  /** Initializes the model through the simulation */
  public void initialize() { simulation.initialize(); }

  /** Fills the table from the model, then every element re-reads its bound properties */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** The windows that wait for the reset show now, if visible */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }
}
