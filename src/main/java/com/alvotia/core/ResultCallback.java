package com.alvotia.core;

/**
 * Callback that receives the id of an available result.
 */
public interface ResultCallback {
    /**
     * @param id
     *        An id which identifies the result.
     */
    void onResult(String id);
}
