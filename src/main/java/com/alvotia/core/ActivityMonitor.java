package com.alvotia.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public class ActivityMonitor implements ActivityLifecycleMonitor.ActivityLifecycleListener, Thread.UncaughtExceptionHandler {
   private static final int MSG_CHECK_STATE = 1;
   private static final long CHECK_DELAY_MILLIS;
   public static final int STATE_FOREGROUND = 1;
   public static final int STATE_BACKGROUND = 0;
   public static final String UNKNOWN_ACTIVITY_NAME = "com.alvotia.core.UnknownActivityName";
   private static final String TAG;
   public int state;
   public String currentActivityName;
   public ActivityListener listener;
   private Thread.UncaughtExceptionHandler exceptionHandler;
   private final BackgroundThread workerThread;
   private final MonitorHandler handler;
   private final ActivityLifecycleMonitor activityTracker;

   public void clearListener() {
      this.listener = null;
   }

   // A pending check is cancelled by a second state change; foreground is reported at once, background after a delay.
   private void scheduleCheck() {
      // Example: a pause at 0 s queues a background check for 2 s. A resume at 1 s removes it, and
      // neither callback fires.
      if (this.handler.hasMessages(MSG_CHECK_STATE)) {
         this.handler.removeMessages(MSG_CHECK_STATE);
      } else if (this.state == STATE_FOREGROUND) {
         this.handler.sendEmptyMessage(MSG_CHECK_STATE);
      } else {
         this.handler.sendEmptyMessageDelayed(MSG_CHECK_STATE, CHECK_DELAY_MILLIS);
      }

   }

   @Override
   public void onActivityStarted2(ActivityRecord record) {
   }

   @Override
   public void onActivityPaused2(final ActivityRecord record) {
      // The work is posted to workerThread instead of running on the calling thread.
      this.workerThread.post(new Runnable() {
         @Override
         public void run() {
            ActivityListener currentListener = ActivityMonitor.this.listener;
            if (currentListener != null) {
               currentListener.onActivityCleared();
            }

            String activityName = ActivityMonitor.this.currentActivityName;
            // The name is cleared only for the paused activity or the placeholder name. If another
            // activity's resume was handled first, its name stays and the state remains
            // foreground.
            if (activityName != null && (activityName.equals(record.getActivityName()) || ActivityMonitor.this.currentActivityName.equals("com.alvotia.core.UnknownActivityName"))) {
               ActivityMonitor.this.currentActivityName = null;
            }

            updateState();
         }
      });
   }

   @Override
   public void onActivityCreated2(ActivityRecord record) {
   }

   @Override
   public void onActivitySaveInstanceState2(ActivityRecord record) {
   }

   @Override
   public void onActivityStopped2(ActivityRecord record) {
   }

   @Override
   public void onActivityResumed2(final ActivityRecord record) {
      this.workerThread.post(new Runnable() {
         @Override
         public void run() {
            ActivityListener currentListener = ActivityMonitor.this.listener;
            if (currentListener != null) {
               // The listener sees the new name before currentActivityName is updated.
               currentListener.onActivityChanged(record.getActivityName());
            }

            ActivityMonitor.this.currentActivityName = record.getActivityName();
            updateState();
         }
      });
   }

   private void updateState() {
      int previousState = this.state;
      int newState;
      if (this.currentActivityName != null) {
         newState = STATE_FOREGROUND;
      } else {
         newState = STATE_BACKGROUND;
      }

      this.state = newState;
      // A check is queued only on a real transition, so repeated resumes while already in the
      // foreground queue nothing.
      if (newState != previousState) {
         this.scheduleCheck();
      }

   }

   @Override
   public void onActivityDestroyed2(ActivityRecord record) {
   }

   @Override
   public void uncaughtException(Thread thread, Throwable throwable) {
      // With no handler set, the throwable is ignored.
      Thread.UncaughtExceptionHandler currentHandler = this.exceptionHandler;
      if (currentHandler != null) {
         currentHandler.uncaughtException(thread, throwable);
      }

   }

   /**
    * Reports the current state at once, on the calling thread. A null listener throws here.
    */
   public void setListener(ActivityListener listener) {
      this.listener = listener;
      if (this.state == STATE_FOREGROUND) {
         listener.onForeground();
      } else {
         listener.onBackground();
      }

   }

   public void setExceptionHandler(Thread.UncaughtExceptionHandler exceptionHandler) {
      this.exceptionHandler = exceptionHandler;
      // Lifecycle callbacks begin arriving only after this registration.
      this.activityTracker.registerListener(this, true);
   }

   public void stop() {
      // Unregisters first so that no further callbacks post to the worker after it stops.
      this.activityTracker.unregisterListener(this);
      this.workerThread.stop();
   }

   static {
      TAG = LogTags.getTag(ActivityMonitor.class);
      CHECK_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(2L);
   }

   public ActivityMonitor() {
      this.state = STATE_BACKGROUND;
      this.workerThread = new BackgroundThread("App Action Monitor", this);
      // The thread is started before getLooper so that the handler binds to the running thread's
      // looper.
      this.workerThread.start();
      this.handler = new MonitorHandler(this.workerThread.getLooper());
      this.activityTracker = ActivityLifecycleMonitor.getInstance();
   }

   public class MonitorHandler extends Handler {
      @Override
      public void handleMessage(Message message) {
         // state is read at delivery time, so the callback reflects the latest state, not the one
         // that queued the check.
         if (message.what == MSG_CHECK_STATE) {
            ActivityListener currentListener = ActivityMonitor.this.listener;
            if (currentListener != null) {
               if (ActivityMonitor.this.state == STATE_FOREGROUND) {
                  currentListener.onForeground();
               } else {
                  currentListener.onBackground();
               }
            }
         } else {
            super.handleMessage(message);
         }

      }

      private MonitorHandler(Looper looper) {
         super(looper);
      }
   }

   public interface ActivityListener {
      void onForeground();

      void onActivityChanged(String activityName);

      void onBackground();

      void onActivityCleared();
   }
}
