/*
 * Builds the model straight from its constructor with no arguments, then checks the opening state
 * of both windows and that slider labels use a decimal point under a comma locale. Each test calls
 * _onExit in finally, so its windows are disposed even when an assertion fails.
 */
package FOR_SERVER.math.cone_an_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

/** The program opens both windows with the default ellipse. */
class StartTest {
  @Test
  void startShowsBothWindowsWithTheDefaultEllipse() {
    cone_an model = new cone_an(new String[0]);
    try {
      JFrame main = (JFrame) model._view.frame, plot = (JFrame) model._view.plot_frame;
      assertTrue(main.isVisible() && plot.isVisible());
      assertEquals("CONE-aN THE baRBARIAN", main.getTitle());
      assertEquals(new Point(0, 100), main.getLocation());
      assertEquals("plot_frame", plot.getTitle());
      // the small ellipse: radius |plane_z| at y = 0, in both panels
      assertTrue(model.is_ellipse);
      assertEquals(0.02946, model.xp1[0], 1e-9);
      // Np curve points give Np-1 segments, one from each point to the next.
      assertEquals(model.Np-1, model._view.segmentSet3D.getSegments().size());
      // Segment 1 starts at the model's point 1: in 3D from xp1, yp1 and zp1, and in 2D from xp1
      // and y2d1.
      assertArrayEquals(new double[] { model.xp1[1], model.yp1[1], model.zp1[1] },
          Arrays.copyOf(model._view.segmentSet3D.getSegments().get(1).getPoints(), 3), 1e-12);
      assertArrayEquals(new double[] { model.xp1[1], model.y2d1[1] },
          Arrays.copyOf(model._view.segmentSet1.getSegments().get(1).getPoints(), 2), 1e-12);
    } finally { model._onExit(); }
  }

  @Test
  void aCommaLocaleStillShowsPointsInTheLabels() {
    // Both the default locale and the FORMAT locale are saved, since setDefault(Locale) changes
    // every category and all of them must be put back.
    Locale before = Locale.getDefault(), format = Locale.getDefault(Locale.Category.FORMAT);
    Locale.setDefault(Locale.GERMANY);
    cone_an model = null;
    try {
      model = new cone_an(new String[0]);
      // Under GERMANY a locale-based number format would write 1,0, yet the label must still read
      // 1.0.
      assertEquals("R= 1.0", SlidersTest.label(model._view.sliderR));
    } finally {
      if (model!=null) model._onExit();
      Locale.setDefault(before); Locale.setDefault(Locale.Category.FORMAT, format);
    }
  }
}
