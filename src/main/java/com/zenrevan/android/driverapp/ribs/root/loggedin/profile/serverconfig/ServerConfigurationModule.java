/*
 * Provides the server-configuration screen's shared interactor logic and its router for the
 * dependency graph. ServerConfigurationBuilder assembles the logic from the interactor-level
 * coroutine exception handler and a locale stream read from LocaleManager. It also receives the
 * screen's dependency, presenter, platform dependency and country repository. The router is built
 * straight from the view, the interactor and the parent component, with no child components. The
 * static methods forward to the Companion instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.serverconfig;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.serverconfig.view.ServerConfigurationView;

import serverconfig.ServerConfigurationComponent;
import app.serverconfig.di.ServerConfigurationRouter;

import app.errors.CoroutineExceptionHandlerProvider;

import in.porter.driverapp.shared.root.loggedin.profile.serverconfig.ServerConfigurationBuilder;

import app.serverconfig.ServerConfigurationDependency;
import serverconfigmp.ServerConfigurationInteractorMP;
import serverconfigmp.ServerConfigurationPlatformDependency;

import serverconfigui.ServerConfigurationPresenter;

import language.LocaleManager;

import country.CountryRepo;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ServerConfigurationModule {
    /**
     * Companion has no state, so this single instance, made at class load, handles every call.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Static entry points that delegate to the companion instance.
    @NotNull
    public static final ServerConfigurationInteractorMP provideServerConfigurationInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull LocaleManager appLanguageSelectionRepositoryMP, @NotNull ServerConfigurationPresenter presenter, @NotNull ServerConfigurationDependency dependency, @NotNull ServerConfigurationPlatformDependency platformDependency, @NotNull CountryRepo countryRepo) {
        return Companion.provideServerConfigurationInteractorMP$partnerApp_V5_98_3_productionRelease(coroutineExceptionHandlerProvider, appLanguageSelectionRepositoryMP, presenter, dependency, platformDependency, countryRepo);
    }

    @NotNull
    public static final ServerConfigurationRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ServerConfigurationComponent.ParentComponent component, @NotNull ServerConfigurationView view, @NotNull ServerConfigurationInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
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
        public final ServerConfigurationInteractorMP provideServerConfigurationInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull LocaleManager appLanguageSelectionRepositoryMP, @NotNull ServerConfigurationPresenter presenter, @NotNull ServerConfigurationDependency dependency, @NotNull ServerConfigurationPlatformDependency platformDependency, @NotNull CountryRepo countryRepo) {
            // Every argument is null-checked up front, so a missing binding fails here naming the
            // parameter instead of later in the builder.
            Intrinsics.checkNotNullParameter(coroutineExceptionHandlerProvider, "coroutineExceptionHandlerProvider");
            Intrinsics.checkNotNullParameter(appLanguageSelectionRepositoryMP, "appLanguageSelectionRepositoryMP");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(platformDependency, "platformDependency");
            Intrinsics.checkNotNullParameter(countryRepo, "countryRepo");
            // Only the stream from provideLocaleStream is passed, not LocaleManager itself, so the
            // logic receives locale values only through that stream. build also takes dependency
            // before presenter, the reverse of this method's parameter order.
            return new ServerConfigurationBuilder().build(coroutineExceptionHandlerProvider.getInteractorCoroutineExceptionHandler(), appLanguageSelectionRepositoryMP.provideLocaleStream(), dependency, presenter, platformDependency, countryRepo);
        }

        @NotNull
        public final ServerConfigurationRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ServerConfigurationComponent.ParentComponent component, @NotNull ServerConfigurationView view, @NotNull ServerConfigurationInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Unlike the language-container router, this one takes no separate screen container
            // and no child components; view, interactor and parent component are all it is given.
            return new ServerConfigurationRouter(view, interactor, component);
        }
    }
}
