/*
 * Provides the objects the ZenbeRix card needs: the engagement service and repository, the
 * platform dependency, the interactor's MP and the router. Each static method forwards unchanged
 * to the method of the same name on the shared Companion instance, which does the work. The types
 * chain together: the HTTP service is returned as the EngagementService, the repository is built
 * from a service, and the MP provider takes that repository along with the presenter and the
 * parent component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.zenberix;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

import engagement3.EngagementRepositoryImpl;
import engagementdata.EngagementService;

import engagementpresenter.ZenbeRixPresenter;

import engagementremote.EngagementHttpService;

import app.engagement.EngagementRepository;

import engagementrib.ZenbeRixComponent;
import engagementrib.ZenbeRixPlatformDependencyOnAndroid;
import app.zenberix.ZenbeRixRouter;

import engagementshared.ZenbeRixMP;
import engagementshared.ZenbeRixPlatformDependency;
import engagementshared.ZenbeRixSharedDependency;

import in.porter.driverapp.shared.root.loggedin.home.zenberix.ZenbeRixBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ZenbeRixModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * The static form lets callers reach the provider without holding a reference to Companion;
     * the arguments are passed through in the same order.
     */
    @NotNull
    public static final ZenbeRixMP provideZenbeRixInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ZenbeRixComponent.ParentComponent parentComponent, @NotNull ZenbeRixPresenter presenter, @NotNull ZenbeRixSharedDependency sharedDependency, @NotNull EngagementRepository engagementRepository, @NotNull ZenbeRixPlatformDependency platformDependency) {
        return Companion.provideZenbeRixInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, sharedDependency, engagementRepository, platformDependency);
    }

    @NotNull
    public static final ZenbeRixPlatformDependency provideZenbeRixPlatformDependency$partnerApp_V5_98_3_productionRelease(@NotNull ZenbeRixPlatformDependencyOnAndroid platformDependencyOnAndroid) {
        return Companion.provideZenbeRixPlatformDependency$partnerApp_V5_98_3_productionRelease(platformDependencyOnAndroid);
    }

    @NotNull
    public static final EngagementRepository provideEngagementRepository$partnerApp_V5_98_3_productionRelease(@NotNull EngagementService service) {
        return Companion.provideEngagementRepository$partnerApp_V5_98_3_productionRelease(service);
    }

    @NotNull
    public static final EngagementService provideEngagementService$partnerApp_V5_98_3_productionRelease(@NotNull EngagementHttpService httpService) {
        return Companion.provideEngagementService$partnerApp_V5_98_3_productionRelease(httpService);
    }

    /**
     * The parameter is named container here and view on Companion, but the same object is
     * forwarded.
     */
    @NotNull
    public static final ZenbeRixRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ZenbeRixComponent.RouterComponent component, @NotNull ComposeCardViewContainer container, @NotNull ZenbeRixInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, container, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker argument is ignored and the no-argument constructor runs; the Companion field
         * above calls this form with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ZenbeRixMP provideZenbeRixInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ZenbeRixComponent.ParentComponent parentComponent, @NotNull ZenbeRixPresenter presenter, @NotNull ZenbeRixSharedDependency sharedDependency, @NotNull EngagementRepository engagementRepository, @NotNull ZenbeRixPlatformDependency platformDependency) {
            // All five arguments are checked before any is used, so a null fails naming its
            // parameter before the builder runs.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(sharedDependency, "sharedDependency");
            Intrinsics.checkNotNullParameter(engagementRepository, "engagementRepository");
            Intrinsics.checkNotNullParameter(platformDependency, "platformDependency");
            // A new ZenbeRixBuilder is created on each call. The exception handler, locale stream,
            // analytics, Firebase analytics manager and authenticated URL come from the parent
            // component, and the presenter, shared dependency, repository and platform dependency
            // are passed through.
            return new ZenbeRixBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), presenter, sharedDependency, engagementRepository, parentComponent.analytics(), parentComponent.firebaseAnalyticsManager(), platformDependency, parentComponent.getAuthenticatedUrl());
        }

        @NotNull
        public final EngagementRepository provideEngagementRepository$partnerApp_V5_98_3_productionRelease(@NotNull EngagementService service) {
            Intrinsics.checkNotNullParameter(service, "service");
            // Wraps the service in a new EngagementRepositoryImpl on every call; nothing is cached
            // here, so reuse depends on the caller.
            return new EngagementRepositoryImpl(service);
        }

        @NotNull
        public final ZenbeRixRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ZenbeRixComponent.RouterComponent component, @NotNull ComposeCardViewContainer view, @NotNull ZenbeRixInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The constructor receives the view container first, then the interactor, then the
            // component, which differs from this method's parameter order.
            return new ZenbeRixRouter(view, interactor, component);
        }

        @NotNull
        public final EngagementService provideEngagementService$partnerApp_V5_98_3_productionRelease(@NotNull EngagementHttpService httpService) {
            Intrinsics.checkNotNullParameter(httpService, "httpService");
            // Returns the HTTP service itself as the EngagementService, so both types resolve to
            // one object with no adapter in between.
            return httpService;
        }

        @NotNull
        public final ZenbeRixPlatformDependency provideZenbeRixPlatformDependency$partnerApp_V5_98_3_productionRelease(@NotNull ZenbeRixPlatformDependencyOnAndroid platformDependencyOnAndroid) {
            Intrinsics.checkNotNullParameter(platformDependencyOnAndroid, "platformDependencyOnAndroid");
            // Returns the Android implementation as the platform-level ZenbeRixPlatformDependency
            // type, without wrapping.
            return platformDependencyOnAndroid;
        }
    }
}
