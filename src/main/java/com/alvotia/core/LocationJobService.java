/*
 * Runs the SDK's start and stop work for a scheduled job, but only when FeatureGate allows it.
 * Both callbacks hand their work to a worker handler through TaskRunner. Start initializes the
 * region config, fetches the event dispatcher and the error logger from ServiceLocator3,
 * dispatches a StartEvent and passes the job-start action to the signal collector. Stop clears the
 * app context and dispatches a StopEvent. Failures in either path go to uncaughtException.
 */
package com.alvotia.core;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class LocationJobService extends JobService {
  private static final String TAG = LogTags.forClass(LocationJobService.class);

  private EventDispatcher2 eventStream;
  private LogSink errorNotifier;
  /**
   * Static, so one flag covers every instance; it becomes true only once the posted start task
   * runs, and false once the stop task runs.
   */
  private static boolean running;

  public static boolean isJobServiceRunning() {
    return running;
  }

  @Override
  public boolean onStartJob(final JobParameters parameters) {
    if (!FeatureGate.isEnabled()) {
      return false;
    }

    postToAlvotiaThread(new VoidTask() {
      @Override
      public void runTask() {
        try {
          Context context = getApplicationContext();
          RegionConfigStore.getInstance().init(context);
          running = true;
          eventStream = ServiceLocator3.getLocale();
          errorNotifier = ServiceLocator3.getAudio();
          AppContext.setContext(context);
          eventStream.dispatch(new StartEvent());
          ServiceLocator2.locateSignalCollector()
              .onIntent(SdkClassNames.ServiceActionNames.getJobStartAction(), null);
        } catch (Throwable t) {
          uncaughtException(t, parameters);
        }
      }
    });
    // Returning true tells the system the job is still working after this method returns, because
    // the real work runs later on the worker thread.
    return true;
  }

  @Override
  public boolean onStopJob(final JobParameters parameters) {
    if (FeatureGate.isEnabled()) {
      postToAlvotiaThread(new VoidTask() {
        @Override
        public void runTask() {
          try {
            AppContext.clear();
            eventStream.dispatch(new StopEvent());
            running = false;
          } catch (Throwable t) {
            uncaughtException(t, parameters);
          }
        }
      });
    }
    // Returning false asks the system not to reschedule the stopped job.
    return false;
  }

  private void uncaughtException(Throwable t, JobParameters jobParameters) {
    try {
      // Without a dispatcher, the job is ended here with jobFinished and no reschedule; any
      // exception thrown while handling the failure is swallowed.
      if (eventStream != null) {
        eventStream.dispatch(new StopEvent());
      } else {
        jobFinished(jobParameters, false);
      }
      errorNotifier.logError(TAG, t, LogLevel3.ERROR);
    } catch (Throwable ignore) { }
  }

  private static void postToAlvotiaThread(final VoidTask task) {
    TaskRunner
        .builder()
        .onHandler(ThreadPools.getWorkerHandler())
        .withTask(task)
        .completeEmpty();
  }
}
