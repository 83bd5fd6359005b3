/*
 * Fills the wake-lock and activity-unlocker fields of a ScreenAwakeManager with one static setter
 * each. It must run before either ScreenAwakeManager method is called. The generic injectMembers
 * entry point throws UnsupportedOperationException instead.
 */
package app.assistant;

import app.power.WakeLockManager;
import unlocker.ActivityUnlocker;

import dagger.MembersInjector;

public final class ScreenAwakeManagerInjector implements MembersInjector<ScreenAwakeManager> {
  public static void injectActivityUnlocker(ScreenAwakeManager instance, ActivityUnlocker activityUnlocker) {
    instance.activityUnlocker = activityUnlocker;
  }

  public static void injectWakeLockManager(ScreenAwakeManager instance, WakeLockManager wakeLockManager) {
    instance.wakeLockManager = wakeLockManager;
  }

  @Override
  public void injectMembers(ScreenAwakeManager instance) {
    throw new UnsupportedOperationException();
  }
}
