package com.zenrevan.android.driverapp.ui.vehicle_branding.domain.repo;

import brandingmodels.TalbeRaRequest;

import brandingrepos.TalbeRaRequestRepo;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

import rxemitters.CompletionEmitter;

import intrinsics.Intrinsics;

public final class TalbeRaRequestFakeRepoImpl implements TalbeRaRequestRepo {
    @Override
    @NotNull
    public Completable create(@NotNull TalbeRaRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        // The sleep runs on whichever thread subscribes, blocking it for about one second; nothing
        // runs until subscription.
        Completable create = Completable.create((CompletionEmitter emitter) -> {
            Thread.sleep(1000);
            // Completes without using the request, beyond the null check.
            emitter.onComplete();
        });
        Intrinsics.checkNotNullExpressionValue(create, "create {\n      Thread.sl…    it.onComplete()\n    }");
        return create;
    }

}
