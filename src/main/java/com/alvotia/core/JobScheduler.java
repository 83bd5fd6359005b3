package com.alvotia.core;

public interface JobScheduler {
    boolean scheduleOneOff(OneOffJobRequest request);

    void cancel(int requestId);

    boolean scheduleRecurring(ConfigRecord request);

    boolean cancelById(int jobInfoId);
}
