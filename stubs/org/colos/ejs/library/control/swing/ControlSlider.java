package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the framework's slider element, written from the callers in src/main: a JSlider
 * over [minimum, maximum] bound to a variable, its value shown in the border's title through its
 * format. A value that comes from the model moves it without running any action.
 */
public class ControlSlider extends ControlElement {
  private static final int STEPS = 1000;
  private final JSlider slider = new JSlider(0, STEPS, 0);
  private String variable = null;
  private boolean fromModel = false;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (fromModel) return;
      double value = getDouble("minimum")+(getDouble("maximum")-getDouble("minimum"))*slider.getValue()/STEPS;
      super.setValue("value", value);
      showValue();
      if (variable!=null) userChanged(variable, value);
    });
    super.setValue("maximum", 1.0);
  }

  public Object getObject() { return slider; }

  /** "variable" names the variable; its value is bound as the slider's value */
  public ControlElement setProperty(String property, String value) {
    if (!"variable".equals(property)) return super.setProperty(property, value);
    variable = value;
    return super.setProperty("value", value);
  }

  protected void setValue(String property, Object value) {
    super.setValue(property, value);
    double minimum = getDouble("minimum"), maximum = getDouble("maximum");
    fromModel = true;
    slider.setValue((int) Math.round(STEPS*(getDouble("value")-minimum)/(maximum-minimum)));
    fromModel = false;
    showValue();
  }

  /** "$\Delta$" is Δ, "$\theta$" is θ, the rest a DecimalFormat pattern */
  private void showValue() {
    String format = getText("format");
    if (format==null) return;
    format = format.replace("$\\Delta$", "\u0394").replace("$\\theta$", "\u03b8");
    slider.setBorder(BorderFactory.createTitledBorder(new DecimalFormat(format).format(getDouble("value"))));
  }
}
