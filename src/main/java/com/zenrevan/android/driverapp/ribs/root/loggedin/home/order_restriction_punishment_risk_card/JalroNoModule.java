/*
 * Supplies the injection bindings for the order restriction card. JalroNoBuilder builds the
 * JalroNoMP from the parent component's coroutine exception handler, locale stream and syriLiaRepo
 * plus the given presenter and dependency, and the JalroNoRouter wraps the view, interactor and
 * component. Static methods forward to one shared providers instance that null-checks every
 * argument.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.order_restriction_punishment_risk_card;

import in.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoBuilder;

import orderrestrictionpresenter.JalroNoPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import orderrestrictionrib.JalroNoComponent;
import app.cache2.JalroNoRouter;

import jalrono.JalroNoDependency;
import orderrestrictioninteractor.JalroNoMP;

public abstract class JalroNoModule {

    /**
     * Built once at class load through the DefaultConstructorMarker constructor; its null marker
     * is discarded.
     */
    @NotNull
    public static final JalroNoModuleProviders providers = new JalroNoModuleProviders(null);

    @NotNull
    public static final JalroNoMP provideJalroNoInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull JalroNoComponent.ParentComponent parentComponent, @NotNull JalroNoPresenter presenter, @NotNull JalroNoDependency dependency) {
        return providers.provideJalroNoInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
    }

    /**
     * The view here is the card's own JalroNoView type rather than a shared container view.
     */
    @NotNull
    public static final JalroNoRouter router$partnerApp_V5_98_3_productionRelease(@NotNull JalroNoComponent.Component component, @NotNull JalroNoView view, @NotNull JalroNoInteractor interactor) {
        return providers.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class JalroNoModuleProviders {
        public JalroNoModuleProviders() {
        }

        public JalroNoModuleProviders(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final JalroNoMP provideJalroNoInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull JalroNoComponent.ParentComponent parentComponent, @NotNull JalroNoPresenter presenter, @NotNull JalroNoDependency dependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // Unlike the notice board module, this builder takes the dependency before the
            // presenter and gets only syriLiaRepo as its repository, with no analytics.
            return new JalroNoBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter, parentComponent.syriLiaRepo());
        }

        @NotNull
        public final JalroNoRouter router$partnerApp_V5_98_3_productionRelease(@NotNull JalroNoComponent.Component component, @NotNull JalroNoView view, @NotNull JalroNoInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Each call constructs a new router; nothing is cached between calls.
            return new JalroNoRouter(view, interactor, component);
        }
    }
}
