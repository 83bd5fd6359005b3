/*
 * A singleton, created on the first getInstance call, that forwards breadcrumbs and watched
 * objects to an optional a_2 delegate. Each call does nothing while the delegate is null or its
 * static flag is off.
 */
package com.uber.rib.core;

public class RibRefWatcher {
  public static boolean c;
  public static boolean d;
  public static boolean e;
  public static RibRefWatcher b;
  public a_2 a;

  public interface a_2 {
    void watch(Object object);

    void logBreadcrumb(String message, String screenName, String interactorName);
  }

  public static RibRefWatcher getInstance() {
    if (b == null) {
      b = new RibRefWatcher();
    }
    return b;
  }

  public void a(String message, String screenName, String interactorName) {
    if (a != null && e) {
      // If either name is null, the message fills all three arguments; for example, a(m, null,
      // "X") logs (m, m, m).
      if (screenName != null && interactorName != null) {
        a.logBreadcrumb(message, screenName, interactorName);
      } else {
        a.logBreadcrumb(message, message, message);
      }
    }
  }

  public void watchDeletedObject(Object object) {
    if (object == null) {
      return;
    }
    // Either flag c or flag d turns watching on.
    if (a != null && (c || d)) {
      a.watch(object);
    }
  }
}
