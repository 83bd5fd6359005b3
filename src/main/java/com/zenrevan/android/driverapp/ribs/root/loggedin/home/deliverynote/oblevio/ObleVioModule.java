/*
 * Supplies the provider methods for the ObleVio screen: one builds the interactor logic and one
 * builds the router. Each static method forwards to the Companion, which null-checks every
 * argument before constructing anything. The interactor logic is built from the parent component's
 * strings repository and locale stream plus the presenter, the dependency and an interactor
 * coroutine exception handler; the router ties the bottom-sheet container, the interactor and the
 * component together.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.oblevio;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import app.errors.CoroutineExceptionHandlerProvider;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.ObleVioBuilder;

import n30.ObleVioComponents;
import app.deliverynote.pendingnote.ObleVioRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import rr0.ObleVioInteractorMP;
import rr0.ObleVioPresenter;

import oblevio.ObleVioDependency;

public abstract class ObleVioModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final ObleVioInteractorMP provideObleVioInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ObleVioComponents.ParentComponent parentComponent, @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull ObleVioPresenter presenter, @NotNull ObleVioDependency dependency) {
        return Companion.provideObleVioInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, coroutineExceptionHandlerProvider, presenter, dependency);
    }

    @NotNull
    public static final ObleVioRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ObleVioComponents.Component component, @NotNull ComposeBottomSheetContainer container, @NotNull ObleVioInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, container, interactor);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Constructor taking an unused marker, called with null when the companion is created; it
         * only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ObleVioInteractorMP provideObleVioInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ObleVioComponents.ParentComponent parentComponent, @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull ObleVioPresenter presenter, @NotNull ObleVioDependency dependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(coroutineExceptionHandlerProvider, "coroutineExceptionHandlerProvider");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // Arguments are passed by position: exception handler, presenter, dependency, strings
            // repository, then the locale stream. A fresh ObleVioBuilder is created on every call.
            return new ObleVioBuilder().build(coroutineExceptionHandlerProvider.getInteractorCoroutineExceptionHandler(), presenter, dependency, parentComponent.stringsRepo(), parentComponent.appLanguageRepository().provideLocaleStream());
        }

        @NotNull
        public final ObleVioRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ObleVioComponents.Component component, @NotNull ComposeBottomSheetContainer view, @NotNull ObleVioInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The constructor takes view, interactor, component, which differs from this method's
            // parameter order, so keep the order in mind when changing either signature.
            return new ObleVioRouter(view, interactor, component);
        }
    }
}
