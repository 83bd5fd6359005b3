/*
 * Supplies the registration fee client id and access key to the shared vehicle registration code
 * by reading them from the app-wide ConfigProvider singleton. Nothing is stored in this class;
 * each call reads the provider again.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.vehicleregistration;

import com.zenrevan.android.driverapp.config.ConfigProvider;

import vehicleregistrationinteractor.RegistrationFeePlatformDependency;

import org.jetbrains.annotations.NotNull;

public final class RegistrationFeePlatformDependencyOnAndroid implements RegistrationFeePlatformDependency {
    @Override // vehicleregistrationinteractor.RegistrationFeePlatformDependency
    @NotNull
    public String getRegistrationFeeClientId() {
        return ConfigProvider.INSTANCE.getRegistrationFeeClientId();
    }

    /**
     * Same pattern as the client id: a straight pass-through with no fallback.
     */
    @Override // vehicleregistrationinteractor.RegistrationFeePlatformDependency
    @NotNull
    public String getRegistrationFeeClientAccessKey() {
        return ConfigProvider.INSTANCE.getRegistrationFeeClientAccessKey();
    }
}
