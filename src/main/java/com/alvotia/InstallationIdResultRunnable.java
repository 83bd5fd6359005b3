/*
 * Main-thread runnable that gives the owner's listener the installation ID only when waitForResult
 * is false; success is true exactly when the ID is non-null.
 */
package com.alvotia;

class InstallationIdResultRunnable implements Runnable {
    private final InstallationIdCallback owner;
    private final String installationId;

    InstallationIdResultRunnable(InstallationIdCallback owner, String installationId) {
        this.owner = owner;
        this.installationId = installationId;
    }

    @Override
    public void run() {
        // When waitForResult is true, onComplete has already handed the listener to a
        // DelayedResultCallback, so nothing is delivered here.
        if (!owner.waitForResult) {
            owner.listener.onResult(new Result<String>(installationId != null, installationId));
        }
    }
}
