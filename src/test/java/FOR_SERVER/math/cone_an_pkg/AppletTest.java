/*
 * Runs the applet with a stub in place of a browser page, so that init builds the model inside an
 * applet with no enclosing Frame. Each test reads the model and its view through the applet's
 * _model field, and each test is followed by the applet's stop.
 */
package FOR_SERVER.math.cone_an_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The applet held by no frame, and its reset and initialize. */
class AppletTest {
  private cone_anApplet applet;
  private cone_an model;

  @BeforeEach
  void init() {
    applet = new cone_anApplet();
    // The stub is set before init, so any call init makes for the code base, the document base or
    // a parameter gets an answer: every parameter reads as null, and both bases are the working
    // directory.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return getCodeBase(); }
      public URL getCodeBase() {
        try { return new File(".").toURI().toURL(); } catch (Exception exc) { throw new RuntimeException(exc); }
      }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    applet.init();
    // _model is null until init fills it, so the model can only be taken after init.
    model = (cone_an) applet._model;
  }

  @AfterEach
  void stop() { applet.stop(); }

  @Test
  void initWithNoFrameMovesTheMainWindowIntoTheApplet() {
    // With no Frame around the applet, the main window's content is expected inside the applet, 3D
    // panel included; the emptied main frame stays hidden while the plot window still shows.
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel3D, applet));
    assertFalse(((JFrame) model._view.frame).isVisible());
    assertTrue(((JFrame) model._view.plot_frame).isVisible());
    assertTrue(model.is_ellipse);
    assertEquals(0.02946, model.xp1[0], 1e-9);
  }

  @Test
  void resetBringsBackTheInitialStateAndInitializeKeepsTheCurrentOne() throws Exception {
    // These points are kept before any drag, so that the state after the reset can be compared
    // against the very first picture.
    double[] initial = model._view.segmentSet1.getSegments().get(1).getPoints();
    SlidersTest.drag(model._view.sliderz, 750);
    SlidersTest.drag(model._view.slider_theta, 800);
    // _reset pauses the run, puts the model back to its start values, initializes it, then resets
    // and updates the view, so the sliders and labels follow as well as the model.
    applet._reset();
    assertEquals(-0.02946, model.plane_z, 1e-12);
    assertEquals(0, model.plane_theta);
    assertEquals(485, model._view.sliderz.getValue());
    assertEquals("\u03b8= 00.0", SlidersTest.label(model._view.slider_theta));
    assertArrayEquals(initial, model._view.segmentSet1.getSegments().get(1).getPoints(), 1e-12);
    SlidersTest.drag(model._view.sliderz, 750);
    // Unlike _reset, _initialize keeps the dragged plane_z of 0.5 and only recomputes from it,
    // which is why xp1[0] follows to 0.5.
    applet._initialize();
    assertEquals(0.5, model.plane_z, 1e-12);
    assertEquals(0.5, model.xp1[0], 1e-12);
  }
}
