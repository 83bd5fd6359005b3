package com.zenrevan.android.driverapp.http;

import com.zenrevan.android.driverapp.util.AnalyticsManager;

import http.CallExecutor;
import deps.ValueHolder;

/**
 * Mutable holder with public fields and no defaults, so both stay null until a caller assigns
 * them.
 */
public class AppCallExecutorComponents {

    public ValueHolder<CallExecutor> callExecutor;
    public AnalyticsManager executor;
}
