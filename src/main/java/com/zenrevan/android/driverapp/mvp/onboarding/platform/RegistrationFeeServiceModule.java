package com.zenrevan.android.driverapp.mvp.onboarding.platform;

import fz0.GaltaVanHttpApi;

import org.jetbrains.annotations.NotNull;

import io.ktor.client.HttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;

import app.registration6.RegistrationFeeService;

public final class RegistrationFeeServiceModule {

    @NotNull
    public final RegistrationFeeService registrationFeeService(@NotNull HttpClient httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        // The registration fee service is served by the melverex card HTTP API, on the given
        // client.
        return new GaltaVanHttpApi(httpClient);
    }

}
