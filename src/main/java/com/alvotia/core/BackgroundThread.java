/*
 * Runs posted work on one named HandlerThread through a Handler bound to its looper. start builds
 * and starts a fresh thread and sets running; post and postDelayed drop tasks unless running; stop
 * quits the looper and clears running, so a later start creates a new thread.
 */
package com.alvotia.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class BackgroundThread {
  private final String threadName;
  private Thread.UncaughtExceptionHandler uncaughtHandler;

  private HandlerThread thread;
  private Handler handler;
  private boolean running;

  public BackgroundThread(String name) {
    threadName = name;
  }

  public BackgroundThread(String name, Thread.UncaughtExceptionHandler ehandler) {
    threadName = name;
    uncaughtHandler = ehandler;
  }

  public void stop() {
    if (running) {
      running = false;
      thread.quit();
    }
  }


  /**
   * Reads the old thread's name, so start must have run first; the replacement thread is not
   * started and the handler is dropped.
   */
  public void recreateThread() {
    thread = new HandlerThread(thread.getName());
    handler = null;
  }

  public void post(Runnable runnable) {
    if (running) {
      handler.post(runnable);
    }
  }

  public void start() {
    if (!running) {
      thread = new HandlerThread(threadName);
      thread.start();
      // HandlerThread.getLooper waits until the new thread has prepared its looper, so the handler
      // is bound before running turns true.
      handler = new Handler(thread.getLooper());
      if (uncaughtHandler != null) {
        thread.setUncaughtExceptionHandler(uncaughtHandler);
      }
      running = true;
    }
  }

  public Looper getLooper() {
    return handler.getLooper();
  }

  public void postDelayed(Runnable task, long duration, TimeUnit unit) {
    if (running) {
      // Example: duration 2 with TimeUnit.SECONDS becomes 2000 ms; a millisecond value passes
      // through unchanged.
      long millis = duration;
      if (unit != TimeUnit.MILLISECONDS) {
        millis = unit.toMillis(duration);
      }
      handler.postDelayed(task, millis);
    }
  }

  public Handler getHandler() {
    return handler;
  }
}
