/*
 * Starts the launcher activity that the package manager resolves from the manifest, under
 * Robolectric with native graphics, while the backend process runs. After the main looper has gone
 * idle, it prints the view tree depth-first, with resource ids and texts, and writes the laid-out
 * screen as a PNG.
 */
package com.privetix.gmat.launch;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import com.privetix.testing.BackendStandIn;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its users would: the manifest's application and LAUNCHER activity, with the backend stand-in
 * running. Prints the view tree with its texts and writes a screenshot. Not a unit test (no *Test suffix, so
 * surefire skips it): driven by LaunchApp.main.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {
  /**
   * Only a class rule: the backend runs for the whole single launch.
   */
  @ClassRule
  public static final BackendStandIn server = new BackendStandIn();

  @Test
  public void launch() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Resolves the app's MAIN/LAUNCHER activity and returns null when there is none.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
    System.out.println("launcher activity: " + intent.getComponent().getClassName());
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup()) {
      // Runs the main-looper tasks posted during setup before the tree is read.
      shadowOf(Looper.getMainLooper()).idle();
      View root = c.get().getWindow().getDecorView();
      dump(root, 0);
      // Uses the decor view's laid-out size; the native graphics mode lets draw produce real
      // pixels.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      // The launch.png system property can change the output path.
      File out = new File(System.getProperty("launch.png", "target/launch.png"));
      try (OutputStream os = new FileOutputStream(out)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
      }
      System.out.println("screenshot: " + out.getAbsolutePath());
    }
  }

  private static void dump(View v, int depth) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < depth; i++) sb.append("  ");
    sb.append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      // Ids that have no resource entry are left without a name instead of stopping the dump.
      try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
    }
    if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
    System.out.println(sb);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
    }
  }
}
