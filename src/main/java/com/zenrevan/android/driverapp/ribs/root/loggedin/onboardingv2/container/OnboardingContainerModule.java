/*
 * Supplies the onboarding container's failure listener, interactor MP and router. Each static
 * method forwards its arguments unchanged to the matching method on the single Companion instance,
 * which does the work. The shared OnboardingContainerBuilder assembles the interactor MP from
 * services on the parent dependencies plus the presenter and the module dependency. The router
 * receives the view, the Android interactor and four child builders that all share one
 * RouterDependencies component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.container;

import containerfirstchild.ContainerFirstChildBuilder;
import containerfourthchild.ContainerFourthChildBuilder;
import containersecondchild.ContainerSecondChildBuilder;
import containerthirdchild.ContainerThirdChildBuilder;

import onboardingcontainerrib.OnboardingContainerComponent;
import app.cache3.OnboardingContainerRouter;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.container.OnboardingContainerBuilder;

import payment.connectionfailure.FailureListener;

import onboarding.container.OnboardingContainerDependency;
import onboardingcontainerinteractor.OnboardingContainerInteractorMP;

import onboardingcontainerpresenter.OnboardingContainerPresenter;

import org.jetbrains.annotations.NotNull;

public abstract class OnboardingContainerModule {
    /**
     * The single shared Companion is created when the class loads, so it already exists when any
     * static entry point below calls it.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    // Static entry points delegate to the companion.
    @NotNull
    public static final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull OnboardingContainerInteractorMP interactorMP) {
        return Companion.provideFailureListener$partnerApp_V5_98_3_productionRelease(interactorMP);
    }

    @NotNull
    public static final OnboardingContainerInteractorMP provideOnboardingContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull
            OnboardingContainerComponent.ParentDependencies parentComponent, @NotNull OnboardingContainerPresenter presenter,
            @NotNull OnboardingContainerDependency dependency) {
        return Companion.provideOnboardingContainerInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
    }

    @NotNull
    public static final OnboardingContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull
            OnboardingContainerComponent.RouterDependencies component, @NotNull OnboardingContainerView view,
            @NotNull OnboardingContainerInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Provides the failure listener of the given interactor MP
         * @param interactorMP the shared interactor
         * @return the failure listener
         */
        @NotNull
        public final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull
        OnboardingContainerInteractorMP interactorMP) {
            // Each call creates a new inner InteractorFailureListener bound to the given
            // interactor MP instance, so the listener acts on that interactor and on no other.
            return interactorMP.new InteractorFailureListener();
        }

        /**
         * To build an instance of [OnboardingContainerInteractorMP]
         * @param parentComponent parent dependencies
         * @param presenter presenter
         * @param dependency module specific dependency
         * @return the interactor MP created for the RIB
         */
        @NotNull
        public final OnboardingContainerInteractorMP provideOnboardingContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull
        OnboardingContainerComponent.ParentDependencies parentComponent, @NotNull
        OnboardingContainerPresenter presenter, @NotNull
        OnboardingContainerDependency dependency) {
            // A fresh builder is created on every call. The locale stream comes from the app
            // language repository. The HTTP client, the coroutine exception handler and both
            // analytics objects come straight from the parent dependencies.
            return new OnboardingContainerBuilder()
                    .build(parentComponent.omsOkHttpClient(), parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter,
                    parentComponent.firebaseAnalyticsManager(), parentComponent.analytics());
        }

        /**
         * To build an instance of [OnboardingContainerRouter]
         * @param component parent dependencies
         * @param view view
         * @param interactor interactor
         * @return the router created for the RIB
         */
        @NotNull
        public final OnboardingContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull
        OnboardingContainerComponent.RouterDependencies component, @NotNull
        OnboardingContainerView view, @NotNull
        OnboardingContainerInteractor interactor) {
            // All four child builders are created from the same component, so each child RIB reads
            // its dependencies from this container's RouterDependencies.
            ContainerFirstChildBuilder firstChildBuilder = new ContainerFirstChildBuilder(component);
            ContainerSecondChildBuilder secondChildBuilder = new ContainerSecondChildBuilder(component);
            ContainerThirdChildBuilder thirdChildBuilder = new ContainerThirdChildBuilder(component);
            ContainerFourthChildBuilder fourthChildBuilder = new ContainerFourthChildBuilder(component);
            // The builders are passed by position in the order second, first, third, fourth, so
            // keep that order when editing this call.
            return new OnboardingContainerRouter(view, interactor, component, secondChildBuilder, firstChildBuilder,
                    thirdChildBuilder, fourthChildBuilder);
        }
    }
}
