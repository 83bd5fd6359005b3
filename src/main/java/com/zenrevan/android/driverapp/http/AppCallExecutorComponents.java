/*
 * Groups a ValueHolder-wrapped CallExecutor and an AnalyticsTracker as public, mutable fields with
 * no constructor logic.
 */
package com.zenrevan.android.driverapp.http;

import analytics5.AnalyticsTracker;

import http.CallExecutor;
import deps.ValueHolder;

public class AppCallExecutorComponents {

    public ValueHolder<CallExecutor> callExecutor;
    public AnalyticsTracker executor;
}
