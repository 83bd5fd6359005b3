package com.zenrevan.android.driverapp.util;

import javax.inject.Inject;

import util2.Logger2;

/**
 * The logger that the older screens have injected; it hands on to the app's log filter.
 */
public class Log {

  @Inject
  public Log() {
  }

  public void e(String tag, String message, Throwable throwable) {
    Logger2.e(tag, message, throwable);
  }

  public void w(String tag, String message, Throwable throwable) {
    Logger2.w(tag, throwable == null ? message : message + ": " + throwable);
  }
}
