/*
 * Supplies the LanbeNex screen's component and router, with each static method forwarding to the
 * Companion instance. The component is built from the caller's presenter, LanbeNexDependency and
 * AnalyticsTracker, plus the parent's coroutine exception handler, locale stream and strings
 * repository. The router joins the view, interactor and router component, with no child builder.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_termination;

import hg1.LanbeNexComponent;
import payment.termination2.LanbeNexDependency;

import in.porter.driverapp.shared.root.payment_platform.payment_termination.LanbeNexBuilder;

import kg1.LanbeNexPresenter;

import app.lanbenex.LanbeNexRouter;
import lb0.LanbeNexRouterDependency;

import language.LocaleManager;

import org.jetbrains.annotations.NotNull;

import analytics10.AnalyticsTracker;

public abstract class LanbeNexModule {
    /**
     * A shared instance holds the provider logic; the static methods only delegate to it.
     */
    public static final Companion Companion = new Companion();

    @NotNull
    public static final LanbeNexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull LanbeNexRouterDependency.RouterComponent routerComponent, @NotNull LanbeNexView lanbeNexView, @NotNull LanbeNexInteractor lanbeNexInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(routerComponent, lanbeNexView, lanbeNexInteractor);
    }

    @NotNull
    public static final LanbeNexComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull LanbeNexRouterDependency.ParentComponent parentComponent, @NotNull LocaleManager appLanguageRepository, @NotNull LanbeNexPresenter lanbeNexPresenter, @NotNull LanbeNexDependency lanbeNexDependency, @NotNull AnalyticsTracker firebaseAnalyticsManager) {
        return Companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, appLanguageRepository, lanbeNexPresenter, lanbeNexDependency, firebaseAnalyticsManager);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final LanbeNexComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull LanbeNexRouterDependency.ParentComponent parentComponent, @NotNull LocaleManager appLanguageRepository, @NotNull LanbeNexPresenter lanbeNexPresenter, @NotNull LanbeNexDependency lanbeNexDependency, @NotNull AnalyticsTracker firebaseAnalyticsManager) {
            // The analytics tracker handed to the builder is the caller's parameter. The strings
            // repository, exception handler and locale stream come from the parent component, so
            // their source changes there, not here.
            return new LanbeNexBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), lanbeNexPresenter, lanbeNexDependency, firebaseAnalyticsManager, parentComponent.stringsRepo());
        }

        @NotNull
        public final LanbeNexRouter router$partnerApp_V5_98_3_productionRelease(@NotNull LanbeNexRouterDependency.RouterComponent routerComponent, @NotNull LanbeNexView lanbeNexView, @NotNull LanbeNexInteractor lanbeNexInteractor) {
            // The router has only three arguments and no child builder, so this screen routes to
            // no nested screens.
            return new LanbeNexRouter(lanbeNexView, lanbeNexInteractor, routerComponent);
        }
    }
}
