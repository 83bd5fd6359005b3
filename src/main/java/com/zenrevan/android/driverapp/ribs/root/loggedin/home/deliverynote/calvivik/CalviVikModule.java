/*
 * Static factories for the CalviVik screen: one builds the shared CalviVikInteractorMP from many
 * parent-component services, the other wires the view, the Android interactor and the component
 * into a CalviVikRouter. The static methods delegate to the single Companion instance, which
 * null-checks its arguments first. The interactor logic built by the first factory goes into the
 * CalviVikInteractor that the second factory needs, so they run in that order.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.CalviVikBuilder;

import confirmmarkasdeliveredinteractor.CalviVikDependency;
import confirmmarkasdeliveredinteractor.CalviVikInteractorMP;

import confirmmarkasdeliveredrib.CalviVikRibs;
import confirmmarkasdeliveredrib.CalviVikRouter;

import confirmmarkasdeliveredpresenter.CalviVikPresenter;

import locationadapter.LocationRepositoryAdapter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CalviVikModule {
    /**
     * One shared Companion, made with a null marker argument that is ignored.
     */
    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * The static form only forwards, so any change belongs in the Companion method.
     */
    @NotNull
    public static final CalviVikInteractorMP provideCalviVikInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CalviVikRibs.ParentComponent parentComponent, @NotNull CalviVikPresenter calviVikPresenter, @NotNull CalviVikDependency calviVikDependency) {
        return companion.provideCalviVikInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, calviVikPresenter, calviVikDependency);
    }

    @NotNull
    public static final CalviVikRouter router$partnerApp_V5_98_3_productionRelease(@NotNull CalviVikRibs.Component component, @NotNull CalviVikView calviVikView, @NotNull CalviVikInteractor calviVikInteractor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, calviVikView, calviVikInteractor);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final CalviVikInteractorMP provideCalviVikInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CalviVikRibs.ParentComponent parentComponent, @NotNull CalviVikPresenter presenter, @NotNull CalviVikDependency dependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // The location repository is wrapped in a new LocationRepositoryAdapter on each call
            // rather than passed as it is. Delivery-note repository and analytics also come from
            // the parent component, and the locale stream is the last argument here, not the
            // second as in the contact-selection builders. All arguments go by position and must
            // match CalviVikBuilder.build.
            return new CalviVikBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), presenter, dependency, parentComponent.uiUtility(), parentComponent.deliveryNoteRepo(), parentComponent.deliveryNoteAnalytics(), new LocationRepositoryAdapter(parentComponent.locationRepository()), parentComponent.stringsRepo(), parentComponent.appLanguageRepository().provideLocaleStream());
        }

        @NotNull
        public final CalviVikRouter router$partnerApp_V5_98_3_productionRelease(@NotNull CalviVikRibs.Component component, @NotNull CalviVikView view, @NotNull CalviVikInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Order is view, interactor, component, the same as the QuasaRex router; the component
            // is this RIB's own, not the parent.
            return new CalviVikRouter(view, interactor, component);
        }
    }
}
