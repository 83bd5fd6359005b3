/*
 * Builds the LanguageApi client from the Retrofit instance it is given, so calls use that
 * Retrofit's base URL, converters and HTTP client.
 */
package com.zenrevan.android.driverapp.mvp.language_v2.data;

import app.driver.language.LanguageApi;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Provides the language API for the V2 flow of language.
 */
public final class LanguageV2ApiModule {

    @NotNull
    public final LanguageApi provideLanguageApi(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The created object is null-checked before the cast, so a null result fails here with an
        // exception.
        Object create = retrofit.create(LanguageApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(LanguageApiInterface::class.java)");
        return (LanguageApi) create;
    }

}
