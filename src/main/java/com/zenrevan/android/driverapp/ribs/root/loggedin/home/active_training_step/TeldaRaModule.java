/*
 * Provider methods for the active training step RIB named TeldaRa. The interactor MP is built from
 * parent-component services, the presenter, the dependency, a training repository and a step
 * filter. The step filter is made by wrapping an OnboardingVideoPresenceFilter around the injected
 * OnboardingVideoFileProvider. The router method joins the component, view and interactor into a
 * TeldaRaRouter. The static members forward to one shared Companion instance that holds the
 * bodies.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.active_training_step;

import app.teldara.TeldaRaDependency;
import hq0.TeldaRaInteractorMP;
import hq0.TrainingStepFilter;

import in.porter.driverapp.shared.root.loggedin.home.active_training_step.TeldaRaBuilder;

import jq0.TeldaRaPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.training3.OnboardingVideoFileProvider;

import app.training3.TrainingRepository;

import y20.TeldaRaRibBuilder;
import teldara.TeldaRaRouter;

public abstract class TeldaRaModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Static forwarders to the companion instance.
    @NotNull
    public static final TeldaRaInteractorMP provideTeldaRaInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull TeldaRaRibBuilder.ParentComponent parentComponent, @NotNull TeldaRaPresenter presenter, @NotNull TeldaRaDependency dependency, @NotNull TrainingRepository trainingRepository, @NotNull OnboardingVideoFileProvider onboardingVideoFileProvider) {
        return Companion.provideTeldaRaInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency, trainingRepository, onboardingVideoFileProvider);
    }

    @NotNull
    public static final TeldaRaRouter router$partnerApp_V5_98_3_productionRelease(@NotNull TeldaRaRibBuilder.Component component, @NotNull TeldaRaView view, @NotNull TeldaRaInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final TeldaRaInteractorMP provideTeldaRaInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull TeldaRaRibBuilder.ParentComponent parentComponent, @NotNull TeldaRaPresenter presenter, @NotNull TeldaRaDependency dependency, @NotNull TrainingRepository trainingRepository, @NotNull OnboardingVideoFileProvider onboardingVideoFileProvider) {
            // All five arguments are checked before use. A null one throws NullPointerException
            // naming that parameter.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
            Intrinsics.checkNotNullParameter(onboardingVideoFileProvider, "onboardingVideoFileProvider");
            // The video presence predicate is wrapped in a TrainingStepFilter before it reaches
            // TeldaRaBuilder. Analytics comes from the parent component alongside the exception
            // handler and the locale stream, while the training repository is the injected one.
            // The build arguments are positional, so their order here must match
            // TeldaRaBuilder.build.
            return new TeldaRaBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter, trainingRepository, parentComponent.analytics(), new TrainingStepFilter(new OnboardingVideoPresenceFilter(onboardingVideoFileProvider)));
        }

        @NotNull
        public final TeldaRaRouter router$partnerApp_V5_98_3_productionRelease(@NotNull TeldaRaRibBuilder.Component component, @NotNull TeldaRaView view, @NotNull TeldaRaInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The constructor receives view, interactor, component, the reverse of how the
            // component comes first in this method's parameters.
            return new TeldaRaRouter(view, interactor, component);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
