/*
 * Wires the list dialog into dependency injection. One provider builds the shared
 * ListDialogInteractorMP from the parent component's exception handler and locale stream, and the
 * other builds the ListDialogRouter from the view, the interactor and the component. Static
 * methods on the outer class forward to the Companion, which holds the logic.
 */
package com.zenrevan.android.driverapp.ribs.root.listDialog;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

import listdialogrib.ListDialogComponent;
import app.listdialog.ListDialogRouter;

import in.porter.driverapp.shared.root.listDialog.ListDialogBuilder;

import listdialogdependency.ListDialogSharedDependency;
import listdialoginteractor.ListDialogInteractorMP;
import listdialogmodel.ListDialogCloseHandler;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListDialogModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the provider logic; a single instance is created eagerly as the Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes a marker argument only to tell this constructor apart; it does the same as the
         * no-argument one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ListDialogInteractorMP provideListDialogInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ListDialogComponent.ParentComponent parentComponent, @NotNull ListDialogSharedDependency sharedDependency, @NotNull ListDialogCloseHandler presenter) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(sharedDependency, "sharedDependency");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            // Builds a new interactor on each call; the locale stream comes from the parent's
            // language repository, and the close handler given as presenter is handed to the
            // builder together with the shared dependency.
            return new ListDialogBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), presenter, sharedDependency);
        }

        @NotNull
        public final ListDialogRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ListDialogComponent.Component component, @NotNull ComposeCardViewContainer view, @NotNull ListDialogInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The constructor's argument order differs from this method's: view first, then
            // interactor, then component.
            return new ListDialogRouter(view, interactor, component);
        }
    }

    /**
     * Static forwarder so injection code that needs a plain static method reaches the Companion's
     * implementation with the same arguments.
     */
    @NotNull
    public static final ListDialogInteractorMP provideListDialogInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ListDialogComponent.ParentComponent parentComponent, @NotNull ListDialogSharedDependency listDialogSharedDependency, @NotNull ListDialogCloseHandler listDialogCloseHandler) {
        return Companion.provideListDialogInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, listDialogSharedDependency, listDialogCloseHandler);
    }

    /**
     * Forwards to the Companion router provider; the container is passed on as the router's view.
     */
    @NotNull
    public static final ListDialogRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ListDialogComponent.Component component, @NotNull ComposeCardViewContainer container, @NotNull ListDialogInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, container, interactor);
    }
}
