/*
 * Pairs a wake lock with lock-screen access. forceScreenAlwaysAwake acquires the lock and lets the
 * activity show over the lock screen, and allowScreenSleep undoes both. Both fields are filled by
 * ScreenAwakeManagerInjector after construction.
 */
package app.assistant;

import app.power.WakeLockManager;
import unlocker.ActivityUnlocker;

public class ScreenAwakeManager {

  WakeLockManager wakeLockManager;
  ActivityUnlocker activityUnlocker;

  ScreenAwakeManager() {

  }

  public void allowScreenSleep() {
    wakeLockManager.releaseWakeLock();
    activityUnlocker.disallowOverLockScreen();
  }

  public void forceScreenAlwaysAwake() {
    wakeLockManager.acquireWakeLock(null);
    activityUnlocker.allowOverLockScreen();
  }
}
