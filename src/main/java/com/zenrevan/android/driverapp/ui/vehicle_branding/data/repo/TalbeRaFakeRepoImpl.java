/*
 * Fake branding repository that builds fixed branding data in memory instead of loading it. Every
 * state flows through one subject: update and refresh push into it, and getStream hands the same
 * subject to observers. Callers who want to see the state that refresh pushes must subscribe to
 * getStream before calling refresh. fetchApplicableTraining answers on its own with a fixed
 * training id.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.repo;

import brandingmodels.Waypoint;
import brandingmodels.BrandingTorbeTor;
import brandingmodels.LatLng;
import app.training.di.TorbeTor;
import brandingmodels.TalbeRaState;
import brandingmodels.TalbeRa;
import brandingmodels.TalbeRaRequest;

import brandingrepos.TalbeRaRepo;

import brandingtypes.BrandingCategory;
import brandingtypes.BrandingStage;
import brandingtypes.BrandingSurface;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

import rxstreams.StreamSubject;

public final class TalbeRaFakeRepoImpl implements TalbeRaRepo {
    /**
     * Shared between producers and consumers: update and refresh call onNext on it, and getStream
     * returns this exact instance.
     */
    @NotNull
    public final StreamSubject<TalbeRaState> subject;

    public TalbeRaFakeRepoImpl() {
        StreamSubject<TalbeRaState> create = StreamSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.subject = create;
    }

    /**
     * The second and third constructor arguments are the same fixed strings for every waypoint;
     * only the name and coordinates come from the caller.
     */
    public final Waypoint createWaypoint(String name, LatLng latLng) {
        return new Waypoint(name,
                "Address",
                "9000000000",
                latLng);
    }


    /**
     * The orderId, module list and waypoint list come from the caller. The numeric field, image
     * address, text code and DOOR surface are the same fixed values in every branding built here.
     */
    public final TalbeRa buildBranding(int orderId,
                                    List<TorbeTor> trainingModules,
                                    List<Waypoint> waypoints) {

        return new TalbeRa(orderId,
                1000,
                "https://images.example/vehicle_branding_sample.jpeg",
                waypoints,
                trainingModules,
                "2111231218",
                BrandingSurface.DOOR);

    }

    /**
     * Each mask bit replaces one argument with a default: bit 1 uses a random int for orderId, bit
     * 2 an empty module list, and bit 4 an empty waypoint list. For example, mask 6 with orderId 1
     * keeps id 1 and empties both lists. Bits that are clear keep what the caller passed.
     */
    public static TalbeRa buildBrandingWithDefaults(TalbeRaFakeRepoImpl talbeRaFakeRepoImpl, int orderId, List trainingModules, List waypoints, int mask, Object marker) {
        if ((mask & 1) != 0) {
            orderId = Random.Default.nextInt();
        }
        if ((mask & 2) != 0) {
            trainingModules = CollectionsKt.emptyList();
        }
        if ((mask & 4) != 0) {
            waypoints = CollectionsKt.emptyList();
        }
        return talbeRaFakeRepoImpl.buildBranding(orderId, trainingModules, waypoints);
    }

    public final TalbeRaRequest buildRequest(TalbeRa talbeRa) {
        return new TalbeRaRequest(talbeRa,
                DateTime.now(),
                BrandingStage.BrandingCompleted,
                BrandingCategory.Storefront);
    }

    public final TalbeRaState.Active wrapBranding(TalbeRa talbeRa, TalbeRaRequest talbeRaRequest) {
        return new TalbeRaState.Active(talbeRa, talbeRaRequest);
    }

    /**
     * Bit 1 of the mask replaces the branding with buildBrandingWithDefaults(…, 1, null, null, 6,
     * …), which is order 1 with empty modules and no waypoints. Bit 2 replaces the request with
     * null.
     */
    public static TalbeRaState.Active wrapBrandingWithDefaults(TalbeRaFakeRepoImpl talbeRaFakeRepoImpl, TalbeRa talbeRa, TalbeRaRequest talbeRaRequest, int mask, Object marker) {
        if ((mask & 1) != 0) {
            talbeRa = TalbeRaFakeRepoImpl.buildBrandingWithDefaults(talbeRaFakeRepoImpl, 1, null, null, 6, null);
        }
        if ((mask & 2) != 0) {
            talbeRaRequest = null;
        }
        return talbeRaFakeRepoImpl.wrapBranding(talbeRa, talbeRaRequest);
    }

    @Override
    public void update(@NotNull TalbeRaState talbeRa) {
        Intrinsics.checkNotNullParameter(talbeRa, "talbeRa");
        subject.onNext(talbeRa);
    }

    @Override
    @NotNull
    public Completable refresh() {

        // Builds order 1 with no training modules and two waypoints, each with its own name and
        // coordinates.
        TalbeRa branding = buildBranding(
                1,
                CollectionsKt.emptyList(),
                CollectionsKt.listOf(
                        createWaypoint("dhamtari", new LatLng(20.71f, 81.55f)),
                        createWaypoint("kanker", new LatLng(20.27f, 81.49f))
                )

        );

        buildRequest(branding);

        // The pushed state carries no request
        TalbeRaState.Active talbeRa = wrapBranding(branding, null);

        // The emission happens when refresh is called, before the Completable is returned, so it
        // occurs even if nobody subscribes to the result.
        subject.onNext(talbeRa);

        // The returned Completable is already complete; subscribing to it does no further work and
        // cannot fail.
        Completable complete = Completable.complete();
        Intrinsics.checkNotNullExpressionValue(complete, "complete()");
        return complete;
    }

    @Override
    @NotNull
    public Observable<TalbeRaState> getStream() {
        return subject;
    }

    @Override
    @NotNull
    public Single<BrandingTorbeTor> fetchApplicableTraining() {
        // Always succeeds with Available and the same fixed id; this fake never yields
        // NotAvailable or an error.
        Single<BrandingTorbeTor> just = Single.just(new BrandingTorbeTor.Available("667948E5-C9AE-47CC-AA37-886471574D32"));
        Intrinsics.checkNotNullExpressionValue(just, "just(BrandingTrainingMod…47CC-AA37-886471574D32\"))");
        return just;
    }

}
