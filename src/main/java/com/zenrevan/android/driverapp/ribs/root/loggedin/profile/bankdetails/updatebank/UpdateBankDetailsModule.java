/*
 * Wires the update-bank-details screen: a shared interactor from UpdateBankDetailsBuilder and a
 * router that can open child screens. The provider combines the caller's presenter, params and
 * listener with the bank-details regex config read from RemoteConfigRepo. It also adds the parent
 * component's UI, roles, bank-details repository, full-screen loader, analytics and strings
 * services. The router receives the view, the root view group, the local interactor, the component
 * and three helpers built from that component. One of those helpers is a
 * GalroRenSelectionComponent for the document-selection child. Static methods forward to the
 * single companion.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatebank;

import android.view.ViewGroup;

import documentselectionrib.GalroRenSelectionComponent;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import analytics3.RemoteConfigRepo;

import updatebankhelper.UpdateBankDetailsListenerHelper;

import updatebanknavigation.UpdateBankDetailsNavigator;

import updatebankpresenter.UpdateBankDetailsPresenter;

import updatebankrib.UpdateBankDetailsComponent;
import app.bankdetails.updatebank2.UpdateBankDetailsRouter;

import app.bankdetails.updatebank.UpdateBankDetailsListener;
import app.bankdetails.updatebank.UpdateBankDetailsParams;

public abstract class UpdateBankDetailsModule {

    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public static final updatebankshared.UpdateBankDetailsInteractor provideUpdateBankInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull UpdateBankDetailsComponent.ParentComponent parentComponent, @NotNull UpdateBankDetailsPresenter presenter, @NotNull UpdateBankDetailsParams params, @NotNull UpdateBankDetailsListener listener, @NotNull RemoteConfigRepo remoteConfigRepo) {
        return companion.provideUpdateBankInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, params, listener, remoteConfigRepo);
    }

    @NotNull
    public static final UpdateBankDetailsRouter router$partnerApp_V5_98_3_productionRelease(@NotNull UpdateBankDetailsComponent.Component component, @NotNull UpdateBankDetailsView view, @NotNull ViewGroup rootViewGroup, @NotNull UpdateBankDetailsInteractor interactor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, view, rootViewGroup, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final updatebankshared.UpdateBankDetailsInteractor provideUpdateBankInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull UpdateBankDetailsComponent.ParentComponent parentComponent, @NotNull UpdateBankDetailsPresenter presenter, @NotNull UpdateBankDetailsParams params, @NotNull UpdateBankDetailsListener listener, @NotNull RemoteConfigRepo remoteConfigRepo) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // remoteConfigRepo is checked like the rest because it arrives as its own argument
            // rather than from the parent component.
            Intrinsics.checkNotNullParameter(remoteConfigRepo, "remoteConfigRepo");
            // The regex config is read from the remote config on each call, at the moment the
            // interactor is built. The eleven positional arguments must match the order of
            // UpdateBankDetailsBuilder.build: handler, params, listener, presenter, regex config,
            // then seven component services.
            return new UpdateBankDetailsBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), params, listener, presenter, remoteConfigRepo.getRemoteConfig().getBankDetailsRegexConfig(), parentComponent.uiUtility(), parentComponent.rolesRepo(), parentComponent.bankDetailsRepo(), parentComponent.fullScreenLoader(), parentComponent.analytics(), parentComponent.stringsRepo());
        }

        @NotNull
        public final UpdateBankDetailsRouter router$partnerApp_V5_98_3_productionRelease(@NotNull UpdateBankDetailsComponent.Component component, @NotNull UpdateBankDetailsView view, @NotNull ViewGroup rootViewGroup, @NotNull UpdateBankDetailsInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(rootViewGroup, "rootViewGroup");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The navigator, the GalroRenSelectionComponent and the listener helper are all
            // created anew on each call from this router's component. As a result, each router
            // gets its own child-screen wiring.
            return new UpdateBankDetailsRouter(view, rootViewGroup, interactor, component, new UpdateBankDetailsNavigator(component), new GalroRenSelectionComponent(component), new UpdateBankDetailsListenerHelper(component));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
