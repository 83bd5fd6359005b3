/*
 * Callback that receives a Context and a Result2 once data is ready.
 */
package com.alvotia.core;

import android.content.Context;

public interface DataCallback {
    void onDataReady(final Context context, final Result2 result);
}
