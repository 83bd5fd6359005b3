package com.alvotia.core;

/**
 * Defines the object to manage requests
 */
public interface RequestExecutor2 {

    /**
     * Executes specified request
     * @param request to execute
     */
    void execute(RequestPayload request, ErrorCallback callback) throws Throwable;
    boolean isActive();
    void setEnabled(boolean enabled);
}
