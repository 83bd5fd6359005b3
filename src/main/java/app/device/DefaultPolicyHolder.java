/*
 * Shares one retry Backoff, built from 0 and 15, through a static getter.
 */
package app.device;

import retry.Backoff;

public abstract class DefaultPolicyHolder {
    public static final Backoff DEFAULT_POLICY = new Backoff(0, 15);

    public static Backoff getDefaultPolicy() {
        return DEFAULT_POLICY;
    }
}
