/*
 * Supplies the country selection component's providers. The shared interactor is built from the
 * presenter, the dependency, the event recorder, and the parent's exception handler, analytics and
 * strings repo. The router is built from the view, the wrapping interactor and the component. The
 * static methods forward to one Providers instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection;

import analytics7.EventRecorder;

import countryselection.CountrySelectionDependency;

import countryselectionpresenter.CountrySelectionPresenter;

import in.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionBuilder;

import countryselectionrib.CountrySelectionRibBuilder;
import app.countryselection.CountrySelectionRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CountrySelectionModule {

    /**
     * One shared instance backs every static provider method.
     */
    @NotNull
    public static final Providers Providers = new Providers(null);

    // Static entry points delegating to the shared providers instance.
    @NotNull
    public static final countryselectionmp.CountrySelectionInteractor provideCountrySelectionInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CountrySelectionPresenter countrySelectionPresenter, @NotNull CountrySelectionDependency countrySelectionDependency, @NotNull CountrySelectionRibBuilder.ParentComponent parentComponent, @NotNull EventRecorder eventRecorder) {
        return Providers.provideCountrySelectionInteractorMP$partnerApp_V5_98_3_productionRelease(countrySelectionPresenter, countrySelectionDependency, parentComponent, eventRecorder);
    }

    @NotNull
    public static final CountrySelectionRouter router$partnerApp_V5_98_3_productionRelease(@NotNull CountrySelectionRibBuilder.Component component, @NotNull CountrySelectionView countrySelectionView, @NotNull CountrySelectionInteractor countrySelectionInteractor) {
        return Providers.router$partnerApp_V5_98_3_productionRelease(component, countrySelectionView, countrySelectionInteractor);
    }

    public static final class Providers {
        public Providers() {
        }

        /**
         * The parent component supplies the coroutine exception handler, analytics and strings
         * repo; the presenter, dependency and event recorder come from the caller. Each argument
         * is null-checked first, and the failure messages use the names presenter and dependency.
         */
        @NotNull
        public final countryselectionmp.CountrySelectionInteractor provideCountrySelectionInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CountrySelectionPresenter countrySelectionPresenter, @NotNull CountrySelectionDependency countrySelectionDependency, @NotNull CountrySelectionRibBuilder.ParentComponent parentComponent, @NotNull EventRecorder eventRecorder) {
            Intrinsics.checkNotNullParameter(countrySelectionPresenter, "presenter");
            Intrinsics.checkNotNullParameter(countrySelectionDependency, "dependency");
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(eventRecorder, "eventRecorder");
            return new CountrySelectionBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), countrySelectionDependency, countrySelectionPresenter, parentComponent.analytics(), parentComponent.stringsRepo(), eventRecorder);
        }

        /**
         * The router takes the view first, then the platform interactor (the BaseInteractor2
         * wrapper, not the shared one), then the component as its dependency source.
         */
        @NotNull
        public final CountrySelectionRouter router$partnerApp_V5_98_3_productionRelease(@NotNull CountrySelectionRibBuilder.Component component, @NotNull CountrySelectionView countrySelectionView, @NotNull CountrySelectionInteractor countrySelectionInteractor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(countrySelectionView, "view");
            Intrinsics.checkNotNullParameter(countrySelectionInteractor, "interactor");
            return new CountrySelectionRouter(countrySelectionView, countrySelectionInteractor, component);
        }

        // Accepts the default-constructor marker used by the static instance above.
        public Providers(DefaultConstructorMarker marker) {
            this();
        }
    }
}
