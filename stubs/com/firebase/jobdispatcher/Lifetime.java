// Stand-in for the job-dispatcher library's Lifetime (com.firebase:firebase-jobdispatcher is not
// served): only the members the app calls. Every job is kept by this stand-in's dispatcher as long
// as the process lives.
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int UNTIL_NEXT_BOOT = 1;
    public static final int FOREVER = 2;

    private Lifetime() {
    }
}
