/*
 * Shares one DatabaseHelper among callers through a reference count. getWritableDatabase
 * increments the count, opens the helper on the first reference and restarts an idle timer.
 * release decrements the count. closeTask and closeIfIdle close the helper only when the count is
 * zero. Any failure goes to handleError, which closes the helper, resets the count, deletes the
 * database file and may notify a weakly held handler. All entry points reject the main thread, and
 * each getWritableDatabase must be paired with a release or the helper stays open.
 */
package com.alvotia.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RefCountedDatabase {

    private static final int TIMEOUT_SECONDS = 60;
    private final DatabaseHelper helper;
    /**
     * Counts the callers that currently hold the helper open.
     */
    private final AtomicInteger openCount = new AtomicInteger();
    private final String name;
    private final boolean notifyErrors;
    // Closes the database once no caller holds it open
    private final Runnable closeTask = new Runnable() {

        @Override
        public void run() {

            // Runs when the idle timer fires; it locks the instance so it cannot race
            // getWritableDatabase or release.
            try {

                synchronized (RefCountedDatabase.this) {
                    SdkUtils.failIfMainThread("Database methods should not be called on the main thread");

                    if (openCount.intValue() == 0 && helper != null && helper.isOpen()) {
                        helper.closeDatabase();
                    }
                }
            } catch (Throwable t) {
                handleError(t);
            }
        }
    };
    /**
     * Held weakly so this object does not keep the handler alive.
     */
    private WeakReference<Thread.UncaughtExceptionHandler> exceptionHandler;
    private static final String TAG = LogTags.forClass(RefCountedDatabase.class);
    private DelayedRunnable idleTimer;

    public RefCountedDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, Thread.UncaughtExceptionHandler handler) {
        this(context, name, factory, version, handler, true);
    }

    /**
     * When notifyErrors is false, failures still close the helper and delete the database file,
     * but the handler is not called.
     */
    public RefCountedDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, Thread.UncaughtExceptionHandler handler, boolean notifyErrors) {
        AppContext.setContext(context);
        this.name = name;
        this.helper = new DatabaseHelper(context, name, factory, version);

        if (handler != null) {
            exceptionHandler = new WeakReference<Thread.UncaughtExceptionHandler>(handler);
        }

        this.notifyErrors = notifyErrors;
    }

    public void setListener(StatusListener2 listener) {
        helper.setListener(listener);
    }

    public synchronized DatabaseHelper getWritableDatabase() {

        try {
            SdkUtils.failIfMainThread("Database methods should not be called on the main thread");
            // Opens only on the move from zero to one reference, e.g. two calls give counts 1 and
            // 2 but open once.
            if (openCount.incrementAndGet() == 1 && !helper.isOpen()) {
                helper.open();
            }

            // Each call cancels the previous timer and schedules a fresh one, so closeTask runs
            // getIdleTimeout() seconds after the latest call, not after the latest release.
            if (idleTimer != null) {
                idleTimer.cancel();
            }

            idleTimer = new DelayedRunnable();
            idleTimer.schedule(closeTask, getIdleTimeout(), TimeUnit.SECONDS);
        } catch (Throwable t) {
            // The database is deleted by handleError before null is returned, so callers must
            // check for null.
            handleError(t);
            return null;
        }

        return helper;
    }

    /**
     * Closes right away instead of waiting for the timer, and only when no references remain; the
     * pending timer is then cancelled.
     */
    public void closeIfIdle() {

        synchronized (this) {

            try {
                SdkUtils.failIfMainThread("Database methods should not be called on the main thread");
                if (openCount.intValue() == 0 && helper != null && helper.isOpen()) {
                    helper.closeDatabase();
                    synchronized (this) {
                        if (idleTimer != null) {
                            idleTimer.cancel();
                        }
                    }
                }
            } catch (Throwable t) {
                handleError(t);
            }
        }
    }

    /**
     * Public and non-final, so a subclass can change the idle delay; the default is 60 seconds.
     */
    public int getIdleTimeout() {
        return TIMEOUT_SECONDS;
    }

    public synchronized void release() {

        try {
            SdkUtils.failIfMainThread("Database methods should not be called on the main thread");
            // The guard keeps the count at zero or above when release is called more times than
            // getWritableDatabase.
            if (openCount.intValue() > 0) {
                openCount.decrementAndGet();
            }
        } catch (Throwable t) {
            handleError(t);
        }
    }

    private void notifyHandler(Throwable t) {

        if (exceptionHandler != null) {
            Thread.UncaughtExceptionHandler handler = exceptionHandler.get();

            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), t);
            }
        }
    }

    /**
     * Deletes the database by name even when the helper was not open. A failure during this
     * cleanup is passed to the handler rather than thrown.
     */
    public final synchronized void handleError(Throwable t) {

        try {

            if (helper != null && helper.isOpen()) {
                helper.closeDatabase();
                openCount.set(0);

                if (idleTimer != null) {
                    idleTimer.cancel();
                }
            }

            AppContext.getContext().deleteDatabase(name);

            if (notifyErrors) {
                notifyHandler(t);
            }
        } catch (Throwable throwable) {

            if (notifyErrors) {
                notifyHandler(throwable);
            }
        }
    }
}
