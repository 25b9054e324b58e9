package com.privetix.gmat.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app's launcher activity under Robolectric outside of surefire:
 *   mvn -B -q test-compile exec:exec@launch
 * JUnitCore runs the Robolectric-driven LauncherRun "test", which does the real work.
 */
public final class LaunchApp {
  public static void main(String[] args) {
    Result result = new JUnitCore().run(LauncherRun.class);
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTestHeader() + ": " + f.getMessage());
      System.err.println(f.getTrace());
    }
    System.out.println(result.wasSuccessful() ? "LAUNCH OK" : "LAUNCH FAILED");
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
