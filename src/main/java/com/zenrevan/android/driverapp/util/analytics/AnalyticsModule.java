/*
 * Supplies analytics objects to a dependency injector, each provider exposing a concrete
 * implementation under an interface type. Most providers take an implementation the injector
 * already built and return that same object after a null check, so they only bind a type to an
 * interface. Three do more: one fetches the Firebase instance from a Context, one creates a fresh
 * MetaDataBuilderImpl, and one creates a SharedAnalyticsImpl that wraps an AnalyticsTracker with a
 * MetaDataBuilder. The Kotlin null checks on every parameter fail fast, naming the parameter, when
 * null is passed.
 */
package com.zenrevan.android.driverapp.util.analytics;

import android.content.Context;

import analyticsdetails.FirebaseAnalyticsManager;
import analyticsdetails.UpdateAnalyticsDetails;

import analyticshttp.AnalyticsDetailsHttpService;

import analyticsimpl.AnalyticsDetailsRepositoryImpl;
import app.analytics9.FirebaseAnalyticsManagerImpl;
import analyticsimpl.UpdateAnalyticsDetailsImpl;

import analytics6.AnalyticsDemultiplexer;
import analytics6.SharedAnalyticsImpl;

import app.analytics.moengage.AnalyticsManagerMoEngage;
import analyticsmoengage.GetMoEngageConfigs;
import analyticsmoengage.GetUserAttributes;
import analyticsmoengage.GetUserAttributesImpl;

import analyticsrepository.AnalyticsDetailsRepository;

import analyticsservice.AnalyticsDetailsService;

import aws.AwsAnalyticsManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import analytics5.AnalyticsTracker;
import com.zenrevan.android.driverapp.util.analytics.moengage.GetMoEngageConfigsImpl;

import in.porter.driverapp.shared.base.tracking.MetaDataBuilderImpl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import analytics.Analytics;
import tracking.MetaDataBuilder;

public final class AnalyticsModule {
    static {
        // Creates a Companion that is not kept anywhere; Companion has no state or methods, so
        // this only makes that nested class load along with the module.
        new Companion(null);
    }

    @NotNull
    public final FirebaseAnalytics provideFirebaseAnalytics(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getInstance returns the Firebase Analytics object shared by the app process, not a new
        // one per call; the check that follows turns an unexpected null from this platform call
        // into an immediate failure.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        return firebaseAnalytics;
    }

    @NotNull
    public final MetaDataBuilder provideMetaDataBuilder() {
        // Creates a new builder on every call; nothing is cached here, so each request for a
        // MetaDataBuilder served by this method gets its own instance.
        return new MetaDataBuilderImpl();
    }

    @NotNull
    public final Analytics provideSharedAnalytics(@NotNull AnalyticsTracker analyticsManager, @NotNull MetaDataBuilder metaDataBuilder) {
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(metaDataBuilder, "metaDataBuilder");
        // The injector decides which of the AnalyticsTracker bindings below is passed in here; the
        // result wraps that tracker together with the metadata builder.
        return new SharedAnalyticsImpl(analyticsManager, metaDataBuilder);
    }


    @NotNull
    public final AnalyticsDetailsRepository provideAnalyticsDetailsRepository(@NotNull AnalyticsDetailsRepositoryImpl analyticsDetailsRepositoryImpl) {
        Intrinsics.checkNotNullParameter(analyticsDetailsRepositoryImpl, "analyticsDetailsRepositoryImpl");
        // Returns the argument unchanged: the injector builds the implementation, and this method
        // only exposes it as the repository interface.
        return analyticsDetailsRepositoryImpl;
    }
    @NotNull
    public final AnalyticsDetailsService provideAnalyticsDetailsService(@NotNull AnalyticsDetailsHttpService analyticsDetailsHttpService) {
        Intrinsics.checkNotNullParameter(analyticsDetailsHttpService, "analyticsDetailsHttpService");
        // Same pattern: the HTTP implementation is handed out as the generic service interface, so
        // consumers need not depend on the HTTP class.
        return analyticsDetailsHttpService;
    }

    /**
     * Three providers return AnalyticsTracker; the injector can only tell them apart by qualifiers
     * on the methods, since the return types are identical.
     */
    @NotNull
    public final AnalyticsTracker provideAnalyticsManagerAws(@NotNull AwsAnalyticsManager aws) {
        Intrinsics.checkNotNullParameter(aws, "aws");
        return aws;
    }

    /**
     * The demultiplexer is itself an AnalyticsTracker, so it can stand wherever a single manager
     * is expected.
     */
    @NotNull
    public final AnalyticsTracker provideAnalyticsManagerDemultiplexer(
        @NotNull AnalyticsDemultiplexer demultiplexer
    ) {
        Intrinsics.checkNotNullParameter(demultiplexer, "demultiplexer");
        return demultiplexer;
    }

    @NotNull
    public final AnalyticsTracker provideAnalyticsManagerMoEngage(
        @NotNull AnalyticsManagerMoEngage analyticsManagerMoEngage
    ) {
        Intrinsics.checkNotNullParameter(analyticsManagerMoEngage, "analyticsManagerMoEngage");
        return analyticsManagerMoEngage;
    }

    @NotNull
    public final FirebaseAnalyticsManager provideFirebaseAnalyticsManager(@NotNull FirebaseAnalyticsManagerImpl firebase) {
        Intrinsics.checkNotNullParameter(firebase, "firebase");
        return firebase;
    }

    @NotNull
    public final GetMoEngageConfigs provideGetMoEngageConfigs(@NotNull GetMoEngageConfigsImpl getMoEngageConfigs) {
        Intrinsics.checkNotNullParameter(getMoEngageConfigs, "getMoEngageConfigs");
        return getMoEngageConfigs;
    }

    @NotNull
    public final GetUserAttributes provideGetPorterUserAttributes(@NotNull GetUserAttributesImpl getUserAttributes) {
        Intrinsics.checkNotNullParameter(getUserAttributes, "getUserAttributes");
        return getUserAttributes;
    }
    @NotNull
    public final UpdateAnalyticsDetails provideUpdateAnalyticsDetails(@NotNull UpdateAnalyticsDetailsImpl updateAnalyticsDetailsImpl ){
        Intrinsics.checkNotNullParameter(updateAnalyticsDetailsImpl, "updateAnalyticsDetailsImpl");
        return updateAnalyticsDetailsImpl;
    }

    /**
     * Holds no fields or methods; both constructors build an empty object.
     */
    public static final class Companion {

        public Companion() {

        }

        /**
         * The marker argument is ignored, and the static block passes null for it; this overload
         * just delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
