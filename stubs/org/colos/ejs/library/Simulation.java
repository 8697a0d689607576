package org.colos.ejs.library;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

/**
 * Stand-in for the framework's Simulation, written from the callers in src/main: links the model
 * and the view, resets and initializes them, runs the optional run loop and takes the launch
 * arguments. No translations ship, so a text is always its default.
 */
public abstract class Simulation {
  private static String pathToLibrary = null;
  protected FontUtil fontUtil = null;
  protected TranslatorUtilClass translatorUtil = null;
  private AbstractModel model = null;
  private View view = null;
  private boolean underEjs = false, autoplay = false;
  private URL codebase = null;
  private int fps = 10, stepsPerDisplay = 1;
  private volatile Thread runner = null;

  public static void setPathToLibrary(String path) { pathToLibrary = path; }
  public void setUnderEjs(boolean under) { underEjs = under; }
  public void setCodebase(URL url) { codebase = url; }

  public void setModel(AbstractModel model) { this.model = model; }
  public AbstractModel getModel() { return model; }
  public void setView(View view) { this.view = view; setViewLocale(); }
  public View getView() { return view; }

  /** Sets the texts of the view in the current language */
  protected void setViewLocale() {}
  public String translateString(String key, String defaultValue) { return defaultValue; }

  /** Names of the windows of the view */
  public ArrayList getWindowsList() { return new ArrayList(); }

  /** There is no Emersion view to set up here */
  public void initEmersion() {}

  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean play) { autoplay = play; }
  public boolean isPlaying() { return runner!=null; }
  public boolean isPaused() { return runner==null; }

  /** The run loop: steps the model and updates the view at the given rate until paused */
  void play() {
    if (runner!=null) return;
    runner = new Thread(() -> {
      while (runner==Thread.currentThread()) {
        for (int i=0; i<stepsPerDisplay; i++) model.step();
        updateAfterModelAction();
        try { Thread.sleep(1000/Math.max(1, fps)); } catch (InterruptedException exc) { return; }
      }
    });
    runner.start();
  }

  void pause() { runner = null; }

  public void reset() {
    pause();
    model.reset();
    initialize();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    model.update();
    if (view!=null) view.update();
  }

  /** After the user changed a value: the model, then the view, follow */
  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  /**
   * Each "-NAME VALUE" pair whose NAME is a public variable of the model sets it, and the view
   * follows. The launcher's own "-_..." options and anything else are left alone.
   */
  public void processArguments(String[] args) {
    if (args==null) return;
    boolean changed = false;
    for (int i=0; i+1<args.length; i++) {
      if (!args[i].startsWith("-") || args[i].startsWith("-_")) continue;
      try {
        Field field = model.getClass().getField(args[i].substring(1));
        Class<?> type = field.getType();
        if (type==double.class) field.setDouble(model, Double.parseDouble(args[i+1]));
        else if (type==int.class) field.setInt(model, Integer.parseInt(args[i+1]));
        else if (type==boolean.class) field.setBoolean(model, Boolean.parseBoolean(args[i+1]));
        else if (type==String.class) field.set(model, args[i+1]);
        else continue;
        changed = true;
        i++;
      } catch (Exception exc) {} // not a variable of the model, or not a value of its type
    }
    if (changed) updateAfterModelAction();
  }
}
