/*
 * Supplies two factories for the QuadeDor screen's dependency graph. One builds a
 * ReferralPresenter through QuadeDorBuilder from the parent component's services plus the
 * presenter, dependency and navigation launcher it is given. The other wraps the binding,
 * interactor and binder component into an OnboardingComponent. Each static method on the outer
 * class only forwards to the matching method on the shared Companion, so both entry points return
 * the same kind of object.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor;

import app.binding.QuadeDorBinding;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorBuilder;

import l30.NavigationLauncherImpl;

import app.navigation.NavigationLauncher;

import org.jetbrains.annotations.NotNull;

import p30.OnboardingComponent;
import p30.QuadeDorComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ur0.PendingNoteDependency;
import ur0.ReferralPresenter;

import wr0.PendingNotePresenter;

public abstract class QuadeDorModule {

    /**
     * Single shared instance that both static forwarders delegate to, created through the marker
     * constructor with a null marker.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final ReferralPresenter provideQuadeDorInteractorMP$partnerApp_V5_98_3_productionRelease(
        @NotNull QuadeDorComponent.ParentComponent parentComponent,
        @NotNull PendingNotePresenter presenter,
        @NotNull PendingNoteDependency dependency,
        @NotNull NavigationLauncher navigationLauncher
    ) {
        return Companion.provideQuadeDorInteractorMP$partnerApp_V5_98_3_productionRelease(
            parentComponent,
            presenter,
            dependency,
            navigationLauncher
        );
    }

    @NotNull
    public static final OnboardingComponent router$partnerApp_V5_98_3_productionRelease(
        @NotNull QuadeDorComponent.BinderComponent component,
        @NotNull QuadeDorBinding binding,
        @NotNull QuadeDorInteractor interactor
    ) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, binding, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final ReferralPresenter provideQuadeDorInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull QuadeDorComponent.ParentComponent parentComponent,
            @NotNull PendingNotePresenter presenter,
            @NotNull PendingNoteDependency dependency,
            @NotNull NavigationLauncher navigationLauncher
        ) {
            // A new builder is created on each call. Most inputs come from parent component
            // accessors, but the locale is passed as the stream returned by provideLocaleStream
            // rather than as the language repository. The argument order must match the build
            // parameter list.
            QuadeDorBuilder quadeDorBuilder = new QuadeDorBuilder();
            return quadeDorBuilder.build(
                parentComponent.interactorCoroutineExceptionHandler(),
                dependency,
                presenter,
                parentComponent.makeCCPhoneCall(),
                navigationLauncher,
                parentComponent.getAppConfigRepo(),
                parentComponent.deliveryNoteAnalytics(),
                parentComponent.locationRepo(),
                parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream()
            );
        }

        @NotNull
        public final OnboardingComponent router$partnerApp_V5_98_3_productionRelease(
            @NotNull QuadeDorComponent.BinderComponent component,
            @NotNull QuadeDorBinding binding,
            @NotNull QuadeDorInteractor interactor
        ) {
            // The navigation launcher is built here from the binder component, so callers of this
            // method never supply one. The presenter factory above instead receives its launcher
            // as a parameter.
            return new OnboardingComponent(
                binding,
                interactor,
                component,
                new NavigationLauncherImpl(component)
            );
        }

        // Marker constructor used to create the shared companion instance.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
