package FOR_SERVER.math.cone_an_pkg;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each slider, moved as a user moves it, changes the model and the picture. */
class SlidersTest {
  private cone_an model;

  @BeforeEach
  void start() { model = new cone_an(new String[0]); }

  @AfterEach
  void exit() { model._onExit(); }

  /** Moves the slider as a user does, to position 0..1000 of its range */
  static void drag(JSlider slider, int position) throws Exception {
    SwingUtilities.invokeAndWait(() -> slider.setValue(position));
  }

  static String label(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  @Test
  void sliderxMovesThePlaneAlongY() throws Exception {
    drag(model._view.sliderx, 750);
    assertEquals(0.5, model.plane_y, 1e-12);
    assertEquals("\u0394y= 0.5", label(model._view.sliderx));
    // the plane's outline is centred at y = 0.5: its first corner lies 1.5 before it
    assertEquals(-1.0, model._view.plane3D.getSegments().get(0).getPoints()[1], 1e-12);
  }

  @Test
  void sliderzMovesThePlaneAlongZ() throws Exception {
    drag(model._view.sliderz, 750);
    assertEquals(0.5, model.plane_z, 1e-12);
    assertEquals("\u0394z= 0.5", label(model._view.sliderz));
    assertEquals(0.5, model.xp1[0], 1e-12);
    assertEquals(0.5, model._view.segmentSet3D.getSegments().get(0).getPoints()[0], 1e-12);
    assertEquals(0.5, model._view.segmentSet1.getSegments().get(0).getPoints()[0], 1e-12);
  }

  @Test
  void sliderThetaTiltsThePlaneFromEllipseToHyperbolaAndBack() throws Exception {
    drag(model._view.slider_theta, 800);
    assertEquals(54, model.plane_theta, 1e-9);
    assertEquals("\u03b8= 54.0", label(model._view.slider_theta));
    assertFalse(model.is_ellipse);
    // the two branches start at the crossings and run out to y = R and y = -R
    assertEquals(Math.max(model.yp, model.ym), model._view.segmentSet3D.getSegments().get(0).getPoints()[1], 1e-12);
    assertEquals(1.0, model._view.segmentSet3D.getSegments().get(model.Np-2).getPoints()[4], 1e-12);
    assertEquals(-1.0, model._view.segmentSet3D3.getSegments().get(model.Np-2).getPoints()[4], 1e-12);
    assertEquals(model.y2d3[0], model._view.segmentSet3.getSegments().get(0).getPoints()[1], 1e-12);
    drag(model._view.slider_theta, 600);
    assertEquals(18, model.plane_theta, 1e-9);
    assertTrue(model.is_ellipse);
  }

  @Test
  void sliderRChangesTheCones() throws Exception {
    drag(model._view.sliderR, 500);
    assertEquals(1.1, model.R, 1e-12);
    assertEquals("R= 1.1", label(model._view.sliderR));
    // base circles of radius R at z = h and z = -h
    double[] upper = model._view.cone3D.getSegments().get(0).getPoints(), lower = model._view.cone3D2.getSegments().get(0).getPoints();
    assertArrayEquals(new double[] { 1.1, 0, 1 }, new double[] { upper[0], upper[1], upper[2] }, 1e-12);
    assertArrayEquals(new double[] { 1.1, 0, -1 }, new double[] { lower[0], lower[1], lower[2] }, 1e-12);
    assertEquals(1.1*0.02946, model.xp1[0], 1e-9);
  }
}
