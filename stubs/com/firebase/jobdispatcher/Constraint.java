// Stand-in for the job-dispatcher library's Constraint (com.firebase:firebase-jobdispatcher is not
// served): only the members the app calls. The stand-in dispatcher runs a job with this constraint
// only while a network is connected.
package com.firebase.jobdispatcher;

public final class Constraint {
    public static final int ON_ANY_NETWORK = 2;

    private Constraint() {
    }
}
