/*
 * Checks, on a bare EjsControl with no simulation, view name or frame, the engine rules that the
 * sliders depend on: how a property's value text is read, and what runs when a slider moves. A
 * Recorder registered as the target "rec" counts the calls it gets and logs the actions in order,
 * so each test can see what ran and when.
 */
package FOR_SERVER.math.cone_an_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JSlider;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing.basic.ElementSegment;

/** The rules of the view's engine that the sliders rest on. */
class EngineRulesTest {
  /** What the actions did, in order */
  public static class Recorder {
    public final List<String> calls = new ArrayList<String>();
    public double next = 0;
    public void log(String what) { calls.add(what); }
    /**
     * Pre-increments, so the first call returns 1 and the second returns 2; the segment test
     * counts on this.
     */
    public double next() { return ++next; }
  }

  @Test
  void propertyValuesAreMethodsVariablesTextOrConstants() {
    EjsControl control = new EjsControl(null, null, null);
    Recorder recorder = new Recorder();
    // Registering the recorder as "rec" lets "rec.next()" and "rec.log(...)" be found by their
    // target name.
    control.addTarget("rec", recorder);
    control.setValue("a", 3.0);
    // x is a %...% method, so it reads 1 now and 2 at the update; y names a table value, so it is
    // bound and reads 5 after the update; "2" is neither, so sizeX stays 2, and the end point's x
    // is 2+2=4.
    ElementSegment segment = (ElementSegment) control.addElement(new ControlSegment2D(), "segment")
        .setProperty("x", "%rec.next()%").setProperty("y", "a").setProperty("sizeX", "2").getObject();
    // The quotes make "a" plain text rather than the table variable a, so the title stays the
    // letter a after the update.
    JFrame frame = (JFrame) control.addElement(new ControlFrame(), "frame").setProperty("title", "\"a\"").getObject();
    control.setValue("a", 5.0);
    control.update();
    // the method runs again at each update, the bound variable follows the table, the rest stays
    assertArrayEquals(new double[] { 2, 5, 4, 5 }, segment.getPoints(), 1e-12);
    assertEquals("a", frame.getTitle());
    frame.dispose();
  }

  @Test
  void listenersRunBeforeTheSecondActionAndTheModelMovesASliderSilently() {
    EjsControl control = new EjsControl(null, null, null);
    Recorder recorder = new Recorder();
    control.addTarget("rec", recorder);
    control.setValue("v", 0.0);
    control.addListener("v", "rec.log(\"listener\")");
    JSlider slider = (JSlider) control.addElement(new ControlSlider(), "slider")
        .setProperty("_ejs_SecondAction_", "rec.log(\"second\")").setProperty("variable", "v").getObject();
    // A change made on the model side, followed by an update, moves the slider to 250 but runs no
    // action, as the empty log shows.
    control.setValue("v", 0.25);
    control.update();
    assertEquals(250, slider.getValue());
    assertTrue(recorder.calls.isEmpty());
    // While this is off, userChange still stores the value but returns before any listener or
    // second action runs.
    control.setUpdateSimulation(false);
    slider.setValue(300);
    assertTrue(recorder.calls.isEmpty());
    control.setUpdateSimulation(true);
    // Once this is back on, a user move writes 0.4 into the table, then runs the variable's
    // listener, and the slider's second action after it.
    slider.setValue(400);
    assertEquals(0.4, control.getDouble("v"), 1e-12);
    assertEquals(List.of("listener", "second"), recorder.calls);
  }
}
