/*
 * Provides the GalroRen selection screen's shared interactor and router. GalroRenSelectionBuilder
 * creates the interactor from the caller's presenter, params and listener plus the parent
 * component's exception handler, roles, analytics and strings services. The router joins the view,
 * the local GalroRenSelectionInteractor and the component. Static methods delegate to one
 * companion instance, which null-checks every argument.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.documentselection;

import documentselectionpresenter.GalroRenSelectionPresenter;

import documentselectionrib.GalroRenSelectionComponent;
import mirinor.GalroRenSelectionRouter;

import upload.bankdocumentselection.GalroRenSelectionListener;
import upload.bankdocumentselection.GalroRenSelectionParams;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class GalroRenSelectionModule {

    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public static final documentselectionshared.GalroRenSelectionInteractor provideGalroRenSelectionInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull GalroRenSelectionComponent.ParentComponent parentComponent, @NotNull GalroRenSelectionPresenter presenter, @NotNull GalroRenSelectionParams params, @NotNull GalroRenSelectionListener listener) {
        return companion.provideGalroRenSelectionInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, params, listener);
    }

    @NotNull
    public static final GalroRenSelectionRouter router$partnerApp_V5_98_3_productionRelease(@NotNull GalroRenSelectionComponent.Component component, @NotNull GalroRenSelectionView view, @NotNull GalroRenSelectionInteractor interactor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final documentselectionshared.GalroRenSelectionInteractor provideGalroRenSelectionInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull GalroRenSelectionComponent.ParentComponent parentComponent, @NotNull GalroRenSelectionPresenter presenter, @NotNull GalroRenSelectionParams params, @NotNull GalroRenSelectionListener listener) {
            // Null arguments fail here with the parameter's name, so the builder is never reached
            // with them.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Here rolesRepo comes before analytics, the reverse of the DalvoNex builder call. The
            // order must follow GalroRenSelectionBuilder.build exactly. Every call creates a new
            // builder and interactor.
            return new GalroRenSelectionBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), params, listener, presenter, parentComponent.rolesRepo(), parentComponent.analytics(), parentComponent.stringsRepo());
        }

        @NotNull
        public final GalroRenSelectionRouter router$partnerApp_V5_98_3_productionRelease(@NotNull GalroRenSelectionComponent.Component component, @NotNull GalroRenSelectionView view, @NotNull GalroRenSelectionInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // No root view group or navigator is passed, so this router is built from the view,
            // the interactor and the component only.
            return new GalroRenSelectionRouter(view, interactor, component);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
