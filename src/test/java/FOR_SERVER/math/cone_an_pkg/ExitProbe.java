package FOR_SERVER.math.cone_an_pkg;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/** Test helper: starts the program as a user does, then closes its main window. */
public class ExitProbe {
  public static void main(String[] args) throws Exception {
    cone_an.main(new String[0]);
    Frame main = LaunchTest.find("CONE-aN THE baRBARIAN"), plot = LaunchTest.find("plot_frame");
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("plot_frame disposed: "+!plot.isDisplayable())));
    SwingUtilities.invokeLater(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
    Thread.sleep(20000);
    System.out.println("still running");
  }
}
