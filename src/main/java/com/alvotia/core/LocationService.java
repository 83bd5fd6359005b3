package com.alvotia.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Keep;

@Keep
public class LocationService extends Service {
    private static final String TAG = LogTags.forClass(LocationService.class);
    private EventDispatcher2 eventStream;

    /**
     * Every lifecycle callback hands its work to the worker handler, so none of it runs on the
     * main thread that calls the Service methods.
     */
    private static void postToAlvotiaThread(ThrowingFunction task) {
        TaskRunner.builder()
                .succeed(ThreadPools.getWorkerHandler())
                .proceed(task)
                .completeEmpty();
    }

    /**
     * Last-resort handler: it stops through the event stream when one exists and otherwise stops
     * the service directly, then logs. Anything thrown here is swallowed, so it never reaches the
     * worker thread.
     */
    private void uncaughtException(Throwable exception) {
        try {
            if (eventStream != null) {
                eventStream.dispatch(new StopEvent());
            } else {
                stopSelf();
            }

            ServiceLocator3.getAudio().logError(TAG, exception, LogLevel3.ERROR);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stops at once when disabled, before any work is queued.
        if (!FeatureGate.isEnabled()) {
            stopSelf();
            return;
        }

        postToAlvotiaThread(new VoidTask() {
            @Override
            public void runTask() {
                try {
                    Context context = getApplicationContext();
                    // These setup steps run before StartEvent is dispatched, so its handlers find
                    // the region config and context already set.
                    RegionConfigStore.getInstance().init(context);
                    eventStream = ServiceLocator3.getLocale();
                    AppContext.setContext(context);
                    eventStream.dispatch(new StartEvent());
                } catch (Throwable exception) {
                    uncaughtException(exception);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // When disabled, onCreate queued nothing, so there is nothing to stop.
        if (!FeatureGate.isEnabled()) {
            return;
        }

        // The work is posted, so super.onDestroy() returns before StopEvent is dispatched.
        postToAlvotiaThread(new VoidTask() {
            @Override
            public void runTask() {
                try {
                    AppContext.clear();
                    // eventStream is set only by the task queued in onCreate. If that task has not
                    // run, the exception goes to uncaughtException, which calls stopSelf instead.
                    eventStream.dispatch(new StopEvent());
                } catch (Throwable throwable) {
                    uncaughtException(throwable);
                }
            }
        });

        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (!FeatureGate.isEnabled()) {
            stopSelf();
            return START_NOT_STICKY;
        }

        postToAlvotiaThread(new VoidTask() {
            @Override
            public void runTask() {
                try {
                    // Actions are handled only while the ERROR log level is enabled; otherwise the
                    // service dispatches StopEvent and stops itself.
                    if (LogLevel3.ERROR.isEnabled()) {
                        AppContext.setContext(getApplicationContext());
                        // A null intent or a null action is ignored.
                        if (intent != null) {
                            String action = intent.getAction();
                            if (action != null) {
                                ServiceLocator2.locateSignalCollector()
                                        .onIntent(action, intent.getExtras());
                            }
                        }
                    } else {
                        eventStream.dispatch(new StopEvent());
                        stopSelf();
                    }
                } catch (Throwable throwable) {
                    uncaughtException(throwable);
                }
            }
        });

        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }
}
