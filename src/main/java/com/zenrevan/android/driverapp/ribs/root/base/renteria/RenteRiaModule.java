/*
 * Supplies a RenteRia bottom sheet's shared component and its router. The component is built from
 * the parent's coroutine exception handler, locale stream and analytics, plus the given dependency
 * and presenter. The router joins a compose bottom-sheet container, the interactor and the
 * component. Static methods forward to one eagerly created Companion, whose methods reject null
 * arguments before constructing anything.
 */
package com.zenrevan.android.driverapp.ribs.root.base.renteria;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import errorbottomsheetinteractor.RenteRiaComponent;
import app.renteria.RenteRiaDependency;

import in.porter.driverapp.shared.root.base.renteria.RenteRiaBuilder;

import errorbottomsheetpresentation.RenteRiaPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import errorbottomsheetrib.RenteRiaRibBuilder;
import app.velrafen.RenteRiaRouter;

public abstract class RenteRiaModule {
    /**
     * There is a single Companion instance, created at class load, that both static providers
     * delegate to.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * This method only forwards; the null checks and construction live in the Companion.
     */
    public static final RenteRiaComponent provideRenteRiaInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull RenteRiaRibBuilder.ParentComponent parentComponent,
            @NotNull RenteRiaPresenter presenter,
            @NotNull RenteRiaDependency dependency) {
        return Companion.provideRenteRiaInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
    }

    /**
     * The view here is a general compose bottom-sheet container rather than a screen-specific view
     * class.
     */
    public static final RenteRiaRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull RenteRiaRibBuilder.Component component,
            @NotNull ComposeBottomSheetContainer view,
            @NotNull RenteRiaInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Adds Companion Object
     **/
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RenteRiaRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull RenteRiaRibBuilder.Component component,
                @NotNull ComposeBottomSheetContainer view,
                @NotNull RenteRiaInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The view comes first and the component last, the reverse of this method's parameter
            // order.
            return new RenteRiaRouter(view, interactor, component);
        }

        public final RenteRiaComponent provideRenteRiaInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull RenteRiaRibBuilder.ParentComponent parentComponent,
                @NotNull RenteRiaPresenter presenter,
                @NotNull RenteRiaDependency dependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // The dependency goes before the presenter here, the opposite of this method's
            // parameter order. A new builder per call yields a new component each time, and the
            // locale stream is fetched at call time.
            return new RenteRiaBuilder().build(parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    parentComponent.analytics(),
                    dependency,
                    presenter);
        }
    }
}
