/*
 * Receives a login session together with a showSplash flag.
 */
package com.zenrevan.android.driverapp.data.auth;

public interface LoginSessionAcceptor {
    void accept(LoginSession loginSession, boolean showSplash);
}
