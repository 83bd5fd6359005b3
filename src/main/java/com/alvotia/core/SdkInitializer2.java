/*
 * Entry points for starting the SDK with a context alone or with a context and options.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.AlvotiaOptions;

public interface SdkInitializer2 {
    void initialize(Context context);

    void initializeWithOptions(Context context, AlvotiaOptions alvotiaOptions);
}
