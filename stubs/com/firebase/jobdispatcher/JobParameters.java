// Stand-in for the job-dispatcher library's JobParameters (com.firebase:firebase-jobdispatcher is
// not served): only the members the app calls.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {

    String getService();

    String getTag();

    Bundle getExtras();

    boolean isRecurring();
}
