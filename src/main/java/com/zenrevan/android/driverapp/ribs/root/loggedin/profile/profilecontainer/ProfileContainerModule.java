/*
 * Provides the profile container screen's shared interactor logic and its router for the
 * dependency graph. ProfileContainerBuilder builds the logic from the interactor-level coroutine
 * exception handler, the caller's repositories, presenter, dependencies and feature flag, plus six
 * services pulled from the parent component. The router receives the view, the interactor and the
 * screen's component, one component or builder per child screen made from that component, and the
 * activity from the parent. The static methods forward to the Companion, so both call styles
 * behave the same.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.profilecontainer;

import android.app.Activity;

import profilecontainer.ProfileContainerComponent;
import app.di.factories.ProfileContainerRouter;

import app.di.profilecard.ProfileCardBuilder;

import app.errors.CoroutineExceptionHandlerProvider;

import userdetails.UserDetailsComponent;

import profile.container.ProfileContainerDependency;
import profilecontainermp.ProfileContainerInteractorMP;
import profilecontainermp.ProfileContainerPlatformDependency;

import in.porter.driverapp.shared.root.loggedin.profile.profilecontainer.ProfileContainerBuilder;

import profilecontainerui.ProfileContainerPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import bankdetails.repo.BankDetailsRepo;

import roles.RolesRepo;

import bankdetailsfeature.BankDetailsFeatureEnabledFlag;

import languagecontainer.LanguageContainerComponent;

import serverconfig.ServerConfigurationComponent;

import profileheader.ProfileHeaderComponent;

import profilemenu.ProfileMenuComponent;

import profileactions.ProfileActionsComponent;

public abstract class ProfileContainerModule {
    /**
     * Companion carries no fields, so one instance made at class load serves all calls.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Static entry points that delegate to the companion instance.
    @NotNull
    public static final ProfileContainerInteractorMP provideProfileContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ProfileContainerComponent.ParentComponent parentComponent, @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull BankDetailsRepo bankDetailsRepo, @NotNull ProfileContainerPresenter presenter, @NotNull ProfileContainerDependency dependency, @NotNull ProfileContainerPlatformDependency profileContainerPlatformDependency, @NotNull RolesRepo rolesRepo, @NotNull BankDetailsFeatureEnabledFlag isBankDetailsFeatureEnabled) {
        return Companion.provideProfileContainerInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, coroutineExceptionHandlerProvider, bankDetailsRepo, presenter, dependency, profileContainerPlatformDependency, rolesRepo, isBankDetailsFeatureEnabled);
    }

    @NotNull
    public static final ProfileContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ProfileContainerComponent.Component component, @NotNull ProfileContainerView view, @NotNull ProfileContainerInteractor interactor, @NotNull ProfileContainerComponent.ParentComponent parentComponent) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor, parentComponent);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Forwards to the no-argument constructor; the static field above calls it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ProfileContainerInteractorMP provideProfileContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ProfileContainerComponent.ParentComponent parentComponent, @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull BankDetailsRepo bankDetailsRepo, @NotNull ProfileContainerPresenter presenter, @NotNull ProfileContainerDependency dependency, @NotNull ProfileContainerPlatformDependency profileContainerPlatformDependency, @NotNull RolesRepo rolesRepo, @NotNull BankDetailsFeatureEnabledFlag isBankDetailsFeatureEnabled) {
            // Every parameter is checked before any is used, so a missing binding fails here with
            // the parameter's name rather than deeper inside the builder.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(coroutineExceptionHandlerProvider, "coroutineExceptionHandlerProvider");
            Intrinsics.checkNotNullParameter(bankDetailsRepo, "bankDetailsRepo");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(profileContainerPlatformDependency, "profileContainerPlatformDependency");
            Intrinsics.checkNotNullParameter(rolesRepo, "rolesRepo");
            Intrinsics.checkNotNullParameter(isBankDetailsFeatureEnabled, "isBankDetailsFeatureEnabled");
            // build takes its arguments by position. The handler, dependency, presenter and
            // platform dependency come first. Next are the full-screen loader, the two
            // repositories and the flag. Last come analytics, the Firebase analytics manager, the
            // alert dialog, the nudge manager and the strings repo from the parent component. Keep
            // this order in step with build's signature.
            return new ProfileContainerBuilder().build(coroutineExceptionHandlerProvider.getInteractorCoroutineExceptionHandler(), dependency, presenter, profileContainerPlatformDependency, parentComponent.fullScreenLoader(), bankDetailsRepo, rolesRepo, isBankDetailsFeatureEnabled, parentComponent.analytics(), parentComponent.firebaseAnalyticsManager(), parentComponent.alertDialog(), parentComponent.platformNudgeManager(), parentComponent.stringsRepo());
        }

        @NotNull
        public final ProfileContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ProfileContainerComponent.Component component, @NotNull ProfileContainerView view, @NotNull ProfileContainerInteractor interactor, @NotNull ProfileContainerComponent.ParentComponent parentComponent) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            // Every child component is built from the same ProfileContainerComponent.Component, so
            // all children resolve their dependencies through this screen's component. New
            // instances are made on each call.
            ProfileCardBuilder builder = new ProfileCardBuilder(component);
            UserDetailsComponent userDetailsComponent = new UserDetailsComponent(component);
            ProfileHeaderComponent profileHeaderComponent = new ProfileHeaderComponent(component);
            ProfileMenuComponent profileMenuComponent = new ProfileMenuComponent(component);
            ServerConfigurationComponent serverConfigurationComponent = new ServerConfigurationComponent(component);
            LanguageContainerComponent languageContainerComponent = new LanguageContainerComponent(component);
            ProfileActionsComponent profileActionsComponent = new ProfileActionsComponent(component);
            // In this method the activity is the only thing taken from parentComponent; the child
            // components depend on component alone.
            Activity activity = parentComponent.activity();
            // Construction order and argument order differ: languageContainerComponent is passed
            // before serverConfigurationComponent although it is built after it. Match positions
            // to the router constructor, not to the lines above.
            return new ProfileContainerRouter(view, interactor, component, builder, userDetailsComponent, profileHeaderComponent, profileMenuComponent, languageContainerComponent, serverConfigurationComponent, profileActionsComponent, activity);
        }
    }
}
