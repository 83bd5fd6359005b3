/*
 * Supplies the ETA card's router and shared interactor for dependency injection. Static methods on
 * the abstract class forward to one Companion instance, which null-checks the arguments and
 * constructs the objects. The router joins the frame-layout container view, the EtaCardInteractor
 * and the router component. EtaCardBuilder produces the interactor from the parent component's
 * exception handler and locale stream, plus the presenter and dependency.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.etacard.card;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import in.porter.driverapp.shared.root.loggedin.orderflow.etacard.card.EtaCardBuilder;

import etacardmp.EtaCardDependency;
import etacardmp.EtaCardInteractorMP;
import etacardmp.EtaCardPresenter;

import etacardrouting.EtaCardComponent;
import etacardrouting.EtaCardRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EtaCardModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final EtaCardRouter router$partnerApp_V5_98_3_productionRelease(@NotNull EtaCardComponent.RouterComponent routerComponent, @NotNull ComposeFrameLayoutContainer composeFrameLayoutContainer, @NotNull EtaCardInteractor etaCardInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(routerComponent, composeFrameLayoutContainer, etaCardInteractor);
    }

    @NotNull
    public static final EtaCardInteractorMP provideEtaCardInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull EtaCardComponent.ParentComponent parentComponent, @NotNull EtaCardPresenter etaCardPresenter, @NotNull EtaCardDependency etaCardDependency) {
        return Companion.provideEtaCardInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, etaCardPresenter, etaCardDependency);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call makes a new router, and the constructor takes view, interactor, component in
         * that order. A null input throws, naming component, view or interactor.
         */
        @NotNull
        public final EtaCardRouter router$partnerApp_V5_98_3_productionRelease(@NotNull EtaCardComponent.RouterComponent routerComponent, @NotNull ComposeFrameLayoutContainer composeFrameLayoutContainer, @NotNull EtaCardInteractor etaCardInteractor) {
            Intrinsics.checkNotNullParameter(routerComponent, "component");
            Intrinsics.checkNotNullParameter(composeFrameLayoutContainer, "view");
            Intrinsics.checkNotNullParameter(etaCardInteractor, "interactor");
            return new EtaCardRouter(composeFrameLayoutContainer, etaCardInteractor, routerComponent);
        }

        @NotNull
        public final EtaCardInteractorMP provideEtaCardInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull EtaCardComponent.ParentComponent parentComponent, @NotNull EtaCardPresenter etaCardPresenter, @NotNull EtaCardDependency etaCardDependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(etaCardPresenter, "presenter");
            Intrinsics.checkNotNullParameter(etaCardDependency, "dependency");
            // The argument order must match EtaCardBuilder.build: exception handler, locale
            // stream, dependency, presenter. A fresh builder is created on each call, and the
            // parent's services are read at call time.
            return new EtaCardBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), etaCardDependency, etaCardPresenter);
        }
    }
}
