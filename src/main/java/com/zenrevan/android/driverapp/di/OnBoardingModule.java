/*
 * Exposes the given LeadsRepository as the RegistrationRepository, so any request for registration
 * data gets that same instance.
 */
package com.zenrevan.android.driverapp.di;

import org.jetbrains.annotations.NotNull;

import rz.LeadsRepository;

import sz.RegistrationRepository;

public final class OnBoardingModule {

    @NotNull
    public final RegistrationRepository provideRegistrationRepository(@NotNull LeadsRepository leadsRepository) {
        return leadsRepository;
    }
}
