package com.zenrevan.android.driverapp.mvp.onboarding.platform;


import org.jetbrains.annotations.NotNull;

import io.ktor.client.HttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;

import app.registration6.RegistrationFeeHttpService;
import app.registration6.RegistrationFeeService;

public final class RegistrationFeeServiceModule {

    @NotNull
    public final RegistrationFeeService registrationFeeService(@NotNull HttpClient httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        // The registration fee service is served by the melverex fee HTTP API, on the given
        // client.
        return new RegistrationFeeHttpService(httpClient);
    }

}
