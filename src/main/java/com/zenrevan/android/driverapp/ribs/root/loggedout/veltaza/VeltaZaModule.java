/*
 * Supplies the VeltaZa component's providers. The shared interactor gets a country resolver, the
 * mutable country repo, the dependency and the platform dependency, along with the parent's
 * exception handler, analytics and strings repo. The router gets the view group, the platform
 * interactor, and a payment-history analytics dependency and a country selection builder, both
 * built on the same component. The static methods forward to one Providers instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.veltaza;

import android.view.ViewGroup;

import veltaza.VeltaZaDependency;
import veltaza.VeltaZaPlatformDependency;

import paymenthistory.PaymentHistoryAnalyticsDependency;

import in.porter.driverapp.shared.root.loggedout.veltaza.VeltaZaBuilder;

import country.MutableCountryRepo;

import countryresolution.ResolveCountry;

import countryresolverrib.VeltaZaRibBuilder;
import app.veltaza.di.VeltaZaRouter;

import countryselectionrib.CountrySelectionRibBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class VeltaZaModule {

    @NotNull
    public static final Providers Providers = new Providers(null);

    // Static entry points delegating to the shared providers instance.
    @NotNull
    public static final countryresolvermp.VeltaZaInteractor provideVeltaZaInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull VeltaZaRibBuilder.ParentComponent parentComponent, @NotNull VeltaZaDependency veltaZaDependency, @NotNull ResolveCountry resolveCountry, @NotNull MutableCountryRepo mutableCountryRepo, @NotNull VeltaZaPlatformDependency veltaZaPlatformDependency) {
        return Providers.provideVeltaZaInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, veltaZaDependency, resolveCountry, mutableCountryRepo, veltaZaPlatformDependency);
    }

    @NotNull
    public static final VeltaZaRouter router$partnerApp_V5_98_3_productionRelease(@NotNull VeltaZaRibBuilder.Component component, @NotNull ViewGroup viewGroup, @NotNull VeltaZaInteractor veltaZaInteractor) {
        return Providers.router$partnerApp_V5_98_3_productionRelease(component, viewGroup, veltaZaInteractor);
    }

    public static final class Providers {
        public Providers() {
        }

        /**
         * Only the exception handler, analytics and strings repo come from the parent component;
         * the other four arguments are passed through in the order the shared builder expects.
         */
        @NotNull
        public final countryresolvermp.VeltaZaInteractor provideVeltaZaInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull VeltaZaRibBuilder.ParentComponent parentComponent, @NotNull VeltaZaDependency veltaZaDependency, @NotNull ResolveCountry resolveCountry, @NotNull MutableCountryRepo mutableCountryRepo, @NotNull VeltaZaPlatformDependency veltaZaPlatformDependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(veltaZaDependency, "dependency");
            Intrinsics.checkNotNullParameter(resolveCountry, "resolveCountry");
            Intrinsics.checkNotNullParameter(mutableCountryRepo, "mutableCountryRepo");
            Intrinsics.checkNotNullParameter(veltaZaPlatformDependency, "platformDependency");
            return new VeltaZaBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), veltaZaDependency, resolveCountry, mutableCountryRepo, parentComponent.analytics(), veltaZaPlatformDependency, parentComponent.stringsRepo());
        }

        /**
         * Both the payment-history analytics dependency and the country selection child builder
         * are built from this component, so they resolve their needs from the same graph as the
         * router.
         */
        @NotNull
        public final VeltaZaRouter router$partnerApp_V5_98_3_productionRelease(@NotNull VeltaZaRibBuilder.Component component, @NotNull ViewGroup viewGroup, @NotNull VeltaZaInteractor veltaZaInteractor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(viewGroup, "view");
            Intrinsics.checkNotNullParameter(veltaZaInteractor, "interactor");
            return new VeltaZaRouter(viewGroup, veltaZaInteractor, component, new PaymentHistoryAnalyticsDependency(component), new CountrySelectionRibBuilder(component));
        }

        // Accepts the default-constructor marker used by the static instance above.
        public Providers(DefaultConstructorMarker marker) {
            this();
        }
    }
}
