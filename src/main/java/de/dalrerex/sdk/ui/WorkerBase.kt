/*
 * Base for worker threads steered through a requested state, mShouldState, which other threads
 * write, while the worker reports only mIsRunning. Both are @Volatile, so writes made on one
 * thread are seen on the other. shouldAbortAkt turns stop and pause requests into a single abort
 * signal. stop requests a stop and polls mIsRunning until it clears or the tries run out.
 */
package de.dalrerex.sdk.ui

/**
 * Basisklasse für Worker-Threads, die über einen Soll-Zustand gestartet, pausiert und gestoppt werden.
 */
open class WorkerBase {
    enum class ThreadShouldState  {
        SHOULD_WAITING,
        SHOULD_RUNNING,
        SHOULD_STOP,
        SHOULD_PAUSE
    }

    enum class ThreadRunningState  {
        WAITING,
        RUNNING,
        STOPPED,
        PAUSE
    }

    @Volatile
    var mIsRunning = false

    @Volatile
    var mShouldState: ThreadShouldState = ThreadShouldState.SHOULD_WAITING

   var lastError = ""
       private set


    fun requestContinue() {
        mShouldState = ThreadShouldState.SHOULD_RUNNING
    }

    fun requestPause() {
        mShouldState = ThreadShouldState.SHOULD_PAUSE
    }

    fun requestStop() {
        mShouldState = ThreadShouldState.SHOULD_STOP
    }

    fun runningState(): ThreadRunningState {
        // Returns only RUNNING or STOPPED; WAITING and PAUSE never occur.
        return if (mIsRunning)
            ThreadRunningState.RUNNING
        else
            ThreadRunningState.STOPPED
    }

    fun shouldAbortAkt(): Boolean {
        // Pause aborts the current work just like stop.
        if (mShouldState == ThreadShouldState.SHOULD_STOP ||
            mShouldState == ThreadShouldState.SHOULD_PAUSE)  {
            return true
        }
        return false
    }

    // Wartet in 100-ms-Schritten, bis der Worker beendet ist
    fun stop(maxTryCount: Int = 20): Boolean {
        // The pre-decrement allows at most maxTryCount - 1 sleeps: 19 with the default, about 1.9
        // s, and none for 1 or less. On timeout it returns false and leaves SHOULD_STOP set; on
        // success it resets to SHOULD_WAITING.
        mShouldState = ThreadShouldState.SHOULD_STOP
        var tryCount : Int = maxTryCount
        while (     mIsRunning
            &&  --tryCount > 0)  {
            Thread.sleep(100)
        }
        if (mIsRunning)  {
            return false
        }
        mShouldState = ThreadShouldState.SHOULD_WAITING

        return !mIsRunning
    }
}
