/*
 * Supplies three objects for the TDS declaration screen through static methods that forward to a
 * single stateless Companion. A platform interactor is built from the parent component's activity
 * and its activity-result stream. MelroViaBuilder then builds the shared MelroViaInteractorMP from
 * that platform interactor, the passed dependency and parent-component services, including an HTTP
 * client. The router ties a view, a MelroViaInteractor and the child component together. Creation
 * therefore runs in that order: the shared interactor needs the platform interactor, and the
 * router needs a MelroViaInteractor, which wraps the shared one.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.tds_declaration_view;

import tdsdeclarationrouting.MelroViaComponent;
import tdsdeclarationrouting.MelroViaRouter;

import tdsdeclarationshared.MelroViaDependency;
import tdsdeclarationshared.MelroViaInteractorMP;
import tdsdeclarationshared.MelroViaPlatformInteractor;

import tdsdeclarationplatform.MelroViaPlatformInteractorImpl;

import in.porter.driverapp.shared.root.loggedin.tds_declaration.MelroViaBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MelroViaModule {

    /**
     * Stateless shared instance; the null argument is the ignored marker.
     */
    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public static final MelroViaInteractorMP provideMelroViaInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull MelroViaDependency dependency,
            @NotNull MelroViaComponent.ParentComponent parentComponent,
            @NotNull MelroViaPlatformInteractor platformInteractor
    ) {
        // Passes dependency before parentComponent, matching this module's parameter order, which
        // differs from the other card modules.
        return companion.provideMelroViaInteractorMP$partnerApp_V5_98_3_productionRelease(dependency,
                parentComponent, platformInteractor);
    }

    @NotNull
    public static final MelroViaPlatformInteractor
            provideMelroViaPlatformInteractor$partnerApp_V5_98_3_productionRelease(@NotNull MelroViaComponent.ParentComponent parentComponent) {
        return companion.provideMelroViaPlatformInteractor$partnerApp_V5_98_3_productionRelease(parentComponent);
    }

    @NotNull
    public static final MelroViaRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull MelroViaComponent.ChildComponent component,
            @NotNull MelroViaView view,
            @NotNull MelroViaInteractor interactor
    ) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public final static class Companion {

        public Companion() {}

        /**
         * Builds the shared {@link MelroViaInteractorMP} from the parent component's dependencies.
         */
        @NotNull
        public final MelroViaInteractorMP provideMelroViaInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull MelroViaDependency dependency,
                @NotNull MelroViaComponent.ParentComponent parentComponent,
                @NotNull MelroViaPlatformInteractor platformInteractor
                ) {
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(platformInteractor, "platformInteractor");

            // Positional arguments to build: exception handler, locale stream from the language
            // repository, dependency, omsOkHttpClient, UI utility, platform interactor, strings
            // repository. Unlike the other builders, this one is not passed a presenter.
            return new MelroViaBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(), dependency,
                    parentComponent.omsOkHttpClient(),
                    parentComponent.uiUtility(), platformInteractor,
                    parentComponent.stringsRepo());
        }

        @NotNull
        public final MelroViaPlatformInteractor
                provideMelroViaPlatformInteractor$partnerApp_V5_98_3_productionRelease(@NotNull MelroViaComponent.ParentComponent parentComponent){
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
           // Each call creates a new platform interactor bound to the parent's current activity
           // and its stream of activity results.
           return new MelroViaPlatformInteractorImpl(parentComponent.activity(),
                   parentComponent.activityResultStream());
        }

        @NotNull
        public final MelroViaRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull MelroViaComponent.ChildComponent component,
                @NotNull MelroViaView view,
                @NotNull MelroViaInteractor interactor
        ) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");

            // Constructor order is view, interactor, component, unlike this method's
            // component-first parameters.
            return new MelroViaRouter(view, interactor, component);
        }

        /**
         * Only delegates to the no-argument constructor; the marker value is never read.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
