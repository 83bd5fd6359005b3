/*
 * Abstract class with no members, so it supplies no bindings.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.failed_request_retry;

public abstract class FailedRequestRetryWorkerModule {
}
