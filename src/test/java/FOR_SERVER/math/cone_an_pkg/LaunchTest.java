/*
 * Starts the program through cone_an.main with launcher and model options. It also starts the
 * program in a child JVM through ExitProbe, to watch what happens when the main window closes.
 * find and slider locate live windows and sliders by their visible text, since main returns no
 * model. The first test disposes both windows and restores the Metal look and feel, so that later
 * tests in the same JVM start from the default.
 */
package FOR_SERVER.math.cone_an_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.Test;

/** Launch options, and closing the main window. */
class LaunchTest {
  static Frame find(String title) {
    // Only displayable frames count, so windows that earlier tests disposed are skipped; the
    // result is null when no frame matches.
    for (Frame frame : Frame.getFrames()) if (frame.isDisplayable() && title.equals(frame.getTitle())) return frame;
    return null;
  }

  static JSlider slider(Container container, String label) {
    for (Component child : container.getComponents()) {
      if (child instanceof JSlider && SlidersTest.label((JSlider) child).startsWith(label)) return (JSlider) child;
      // The search goes depth first; a subtree with a match is searched a second time to return
      // that match.
      if (child instanceof Container && slider((Container) child, label)!=null) return slider((Container) child, label);
    }
    return null;
  }

  @Test
  void optionsSetTheLookAndFeelAndTheModelVariables() throws Exception {
    // The -_ options set the look and feel and the window decoration, -plane_theta sets that model
    // variable, and -nothing names no model variable, so it is ignored.
    cone_an.main(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows", "-plane_theta", "60", "-nothing", "1" });
    try {
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // A theta label reading 60.0 shows that the argument reached the model and that the view
      // followed.
      assertNotNull(slider(find("CONE-aN THE baRBARIAN"), "\u03b8= 60.0"));
    } finally {
      find("CONE-aN THE baRBARIAN").dispose();
      find("plot_frame").dispose();
      UIManager.setLookAndFeel(new MetalLookAndFeel());
    }
  }

  @Test
  void closingTheMainWindowRunsOnExitAndEndsTheProgram() throws Exception {
    // The probe runs in its own JVM with the same class path, because closing the main window is
    // expected to end the whole process.
    String java = System.getProperty("java.home")+File.separator+"bin"+File.separator+"java";
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ExitProbe.class.getName())
        .redirectErrorStream(true).start();
    // waitFor returns false if the probe is still alive after 60 s, well past the probe's 20 s
    // sleep.
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    String output = new String(process.getInputStream().readAllBytes());
    assertEquals(0, process.exitValue(), output);
    // The probe's shutdown hook prints whether plot_frame was disposed; "still running" would mean
    // main's sleep ran out without an exit.
    assertTrue(output.contains("plot_frame disposed: true"), output);
    assertFalse(output.contains("still running"), output);
  }
}
