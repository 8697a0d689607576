package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;

/**
 * Stand-in for the framework's base of the view's elements, written from the callers in src/main.
 * A property's value is a "%target.method()%" evaluated at each update, a quoted text, the name of
 * a variable of the table (bound to it), or else a constant.
 */
public abstract class ControlElement {
  EjsControl control = null;
  private String secondAction = null, position = "center";
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private final Map<String, Object> values = new HashMap<String, Object>();

  /** The Swing component or drawable that this element shows */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    if ("_ejs_SecondAction_".equals(property)) secondAction = value;
    else if ("position".equals(property)) position = value;
    else if ("parent".equals(property)) control.getElement(value).addChild(this);
    else if (value.length()>1 && value.startsWith("%") && value.endsWith("%")) bind(property, value);
    else if (value.length()>1 && value.startsWith("\"") && value.endsWith("\"")) {
      bindings.remove(property);
      setValue(property, value.substring(1, value.length()-1));
    }
    else if (control.hasValue(value)) bind(property, value);
    else {
      bindings.remove(property);
      setValue(property, value);
    }
    return this;
  }

  private void bind(String property, String source) {
    bindings.put(property, source);
    setValue(property, read(source));
  }

  private Object read(String source) {
    if (source.startsWith("%")) return control.invokeAction(source.substring(1, source.length()-1));
    return control.getValue(source).getObject();
  }

  /** Takes a property's value; elements add what it does to them */
  protected void setValue(String property, Object value) { values.put(property, value); }

  /** Re-reads the bound properties, then refreshes */
  void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) setValue(binding.getKey(), read(binding.getValue()));
    refresh();
  }

  /** Rebuilds what the element shows from its properties */
  protected void refresh() {}

  /** The view's reset */
  protected void reset() {}

  /** A child element names this one as its parent */
  protected void addChild(ControlElement child) {}

  /** Runs an action on the control's targets */
  protected Object invokeAction(String action) { return control.invokeAction(action); }

  /** The user changed the element's variable */
  protected void userChanged(String variable, Object value) { control.userChange(variable, value, secondAction); }

  // --- reading the properties

  protected boolean has(String property) { return values.containsKey(property); }

  protected String getText(String property) { return values.containsKey(property) ? values.get(property).toString() : null; }

  protected double getDouble(String property) { return toDouble(values.get(property)); }

  protected boolean getBoolean(String property) { return "true".equals(String.valueOf(values.get(property))); }

  /** The i-th value of an array property, or the property itself when it is one number */
  protected double valueAt(String property, int i) {
    Object value = values.get(property);
    if (value instanceof double[]) return i<((double[]) value).length ? ((double[]) value)[i] : Double.NaN;
    return toDouble(value);
  }

  /** The values of an array property, or of "a,b,c" */
  protected double[] getDoubles(String property) {
    Object value = values.get(property);
    if (value==null || value instanceof double[]) return (double[]) value;
    String[] parts = value.toString().split(",");
    double[] numbers = new double[parts.length];
    for (int i=0; i<parts.length; i++) numbers[i] = toDouble(parts[i]);
    return numbers;
  }

  /** lineColor, else fillColor, else black */
  protected Color getLineColor() {
    Object color = has("lineColor") ? values.get("lineColor") : values.get("fillColor");
    return color==null ? Color.BLACK : toColor(color.toString());
  }

  protected float getLineWidth() { return has("lineWidth") ? (float) getDouble("lineWidth") : 1f; }

  protected static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    return value==null ? 0 : Double.parseDouble(value.toString().trim());
  }

  /** A java.awt.Color constant name, or "r,g,b[,a]" */
  protected static Color toColor(String text) {
    String[] parts = text.split(",");
    if (parts.length<3) {
      try { return (Color) Color.class.getField(text.trim()).get(null); }
      catch (Exception exc) { return Color.BLACK; }
    }
    int[] rgba = { 0, 0, 0, 255 };
    for (int i=0; i<parts.length && i<4; i++) rgba[i] = Integer.parseInt(parts[i].trim());
    return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
  }

  // --- Swing containers

  /** A layout by name: "VBOX", else border */
  protected static void setLayout(Container container, String layout) {
    if ("VBOX".equalsIgnoreCase(layout)) container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
    else container.setLayout(new BorderLayout());
  }

  /** Adds a child's component at its position, under the container's layout */
  protected static void addComponent(Container container, ControlElement child) {
    Component component = (Component) child.getObject();
    if (!(container.getLayout() instanceof BorderLayout)) container.add(component);
    else if ("north".equals(child.position)) container.add(component, BorderLayout.NORTH);
    else if ("south".equals(child.position)) container.add(component, BorderLayout.SOUTH);
    else if ("east".equals(child.position)) container.add(component, BorderLayout.EAST);
    else if ("west".equals(child.position)) container.add(component, BorderLayout.WEST);
    else container.add(component, BorderLayout.CENTER);
    container.validate();
  }
}
