// Stand-in for the job-dispatcher library's Trigger (com.firebase:firebase-jobdispatcher is not
// served): only the members the app calls. A window is given in seconds from the moment the job is
// scheduled; the stand-in dispatcher runs the job at the window's start.
package com.firebase.jobdispatcher;

public final class Trigger {

    public static final class ExecutionWindowTrigger {
        private final int windowStart;
        private final int windowEnd;

        ExecutionWindowTrigger(int windowStart, int windowEnd) {
            this.windowStart = windowStart;
            this.windowEnd = windowEnd;
        }

        public int getWindowStart() {
            return windowStart;
        }

        public int getWindowEnd() {
            return windowEnd;
        }
    }

    private Trigger() {
    }

    public static ExecutionWindowTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("Window start can't be less than 0 or after its end");
        }
        return new ExecutionWindowTrigger(windowStart, windowEnd);
    }
}
