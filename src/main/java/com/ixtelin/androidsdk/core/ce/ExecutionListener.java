package com.ixtelin.androidsdk.core.ce;

/**
 * Called once a task (a script, a check) has run, with its result and whether it failed.
 */
public interface ExecutionListener {
    void onAfterExecute(Object result, boolean error);
}
