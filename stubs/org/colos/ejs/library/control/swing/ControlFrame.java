package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * Stand-in for the framework's window element, written from the callers in src/main. A window
 * that waits for the reset shows only after the view's reset; one with exit "true" runs its onExit
 * action when closed, then ends the program.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame;
  private final JPanel content = new JPanel(new BorderLayout());
  private final Rectangle screen;
  private Container host = null;
  private boolean released = false;

  public ControlFrame() {
    GraphicsConfiguration configuration = null;
    if (!GraphicsEnvironment.isHeadless()) {
      GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
      int n = EjsControl.getDefaultScreen();
      configuration = devices[n>=0 && n<devices.length ? n : 0].getDefaultConfiguration();
    }
    screen = configuration==null ? new Rectangle() : configuration.getBounds();
    frame = new JFrame(configuration);
    frame.setContentPane(content);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (!getBoolean("exit")) return;
        if (has("onExit")) invokeAction(getText("onExit"));
        try { System.exit(0); } catch (SecurityException exc) {} // an applet's sandbox refuses it
      }
    });
  }

  public Object getObject() { return frame; }

  protected void setValue(String property, Object value) {
    super.setValue(property, value);
    if ("title".equals(property)) frame.setTitle(getText(property));
    else if ("layout".equals(property)) setLayout(content, getText(property));
    else if ("background".equals(property)) content.setBackground(toColor(getText(property)));
    else if ("size".equals(property)) {
      double[] size = getDoubles(property);
      frame.setSize((int) size[0], (int) size[1]);
    }
    else if ("location".equals(property)) {
      double[] place = getDoubles(property);
      frame.setLocation(screen.x+(int) place[0], screen.y+(int) place[1]);
    }
    else if ("visible".equals(property) || "waitForReset".equals(property)) show();
  }

  private void show() {
    if (host==null && (released || !getBoolean("waitForReset"))) frame.setVisible(getBoolean("visible"));
  }

  protected void reset() {
    released = true;
    show();
  }

  protected void addChild(ControlElement child) { addComponent(content, child); }

  /**
   * The window's content shows in host instead, in the place of what stood at its centre; the
   * window stays hidden.
   */
  public void moveContentTo(Container host) {
    if (this.host!=null) return;
    this.host = host instanceof RootPaneContainer ? ((RootPaneContainer) host).getContentPane() : host;
    frame.setVisible(false);
    Component centre = ((BorderLayout) this.host.getLayout()).getLayoutComponent(BorderLayout.CENTER);
    if (centre!=null) centre.setVisible(false);
    this.host.add(content, BorderLayout.CENTER);
    this.host.validate();
  }
}
