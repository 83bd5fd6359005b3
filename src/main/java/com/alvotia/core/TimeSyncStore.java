/*
 * Saves a CounterSnapshot's three long values in a preferences store named through SdkClassNames
 * and reads them back. The constructor's Context goes into AppContext, which every later
 * preferences access uses.
 */
package com.alvotia.core;

import android.content.Context;

public class TimeSyncStore {
  public static final String SYSTEM_TIME_KEY = "system_time_millis";
  private static final String ELAPSED_TIME_KEY = "system_elapsed_time";
  private static final String SERVER_TIME_KEY = "server_time_field";

  public TimeSyncStore(Context context) {
    AppContext.setContext(context);
  }

  /**
   * Saves getFirst, getSecond and getThird under the elapsed, system and server keys respectively.
   */
  public void saveTimes(CounterSnapshot timeInfo) {
    openPrefs()
        .putLong(ELAPSED_TIME_KEY, timeInfo.getFirst())
        .putLong(SYSTEM_TIME_KEY, timeInfo.getSecond())
        .putLong(SERVER_TIME_KEY, timeInfo.getThird())
        .commit();
  }

  public CounterSnapshot loadTimes() {
    try {
      // Missing keys read as 0. Each read opens the store again.
      long jvmTime = openPrefs().getLongOr(ELAPSED_TIME_KEY, 0);
      long systemTime = openPrefs().getLongOr(SYSTEM_TIME_KEY, 0);
      long serverTime = openPrefs().getLongOr(SERVER_TIME_KEY, 0);
      return new CounterSnapshot(jvmTime, systemTime, serverTime);
    } catch (IllegalArgumentException ignored) {
      openPrefs().clear2();
    }

    return CounterSnapshot.empty();
  }

  private SharedPrefsStore.PrefsEditor openPrefs() {
    SharedPrefsStore.PrefsEditor prefsEditor;
    // A failed lookup is tried once more with the same call. A second failure reaches the caller.
    try {
      prefsEditor = SharedPrefsStore.getInstance(AppContext.getContext())
          .get(SdkClassNames.TimeProviderNames.getTimeProviderClassName());
    } catch (IllegalArgumentException ignored) {
      prefsEditor = SharedPrefsStore.getInstance(AppContext.getContext())
          .get(SdkClassNames.TimeProviderNames.getTimeProviderClassName());
    }

    return prefsEditor;
  }
}
