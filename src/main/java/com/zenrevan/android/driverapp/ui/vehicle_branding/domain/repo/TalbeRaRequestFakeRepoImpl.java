/*
 * Fake request repository: create checks that the request is not null and then ignores its
 * contents. It returns a Completable that waits one second and then completes, and nothing is sent
 * or stored.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.domain.repo;

import app.branding.TalbeRaRequest;

import app.branding7.BrandingRequestRepository;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.CompletableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class TalbeRaRequestFakeRepoImpl implements BrandingRequestRepository {
    @Override
    @NotNull
    public Completable create(@NotNull TalbeRaRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        Completable create = Completable.create((CompletableEmitter emitter) -> {
            // This runs on every subscription and blocks the subscribing thread for one second. If
            // that thread is interrupted during the sleep, the Completable ends with an error
            // instead of completing.
            Thread.sleep(1000);
            emitter.onComplete();
        });
        Intrinsics.checkNotNullExpressionValue(create, "create {\n      Thread.sl…    it.onComplete()\n    }");
        return create;
    }

}
