/*
 * Holds the analytics tracker and the work manager provider, filled in by field injection and read
 * directly within this package.
 */
package com.zenrevan.android.driverapp.http;

import analytics5.AnalyticsTracker;
import app.workmanager.WorkManagerScheduler;

import javax.inject.Provider;

public class AppComponents {
    AnalyticsTracker analyticsManager;
    Provider<WorkManagerScheduler> workManagerProvider;
}
