/*
 * Contract for submitting a SessionBatch or TrackedEvent with a Void result callback, looking up
 * AddressInfo for two doubles, and shutting down.
 */
package com.alvotia.core;

public interface LocationService2  {

    void submit(SessionBatch envelope, Callback7<Void> resultCallback);

    void submitBatch(TrackedEvent item, Callback7<Void> resultCallback);

    AddressInfo locate(double d, double d2);

    void shutdown();

}
