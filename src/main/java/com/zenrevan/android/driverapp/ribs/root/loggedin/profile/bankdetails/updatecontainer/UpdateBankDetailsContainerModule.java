/*
 * Factory methods that wire the update container. One builds the shared interactor by passing the
 * parent component's coroutine exception handler and strings repository to a new builder, along
 * with the presenter, params and listener. The other builds the router from the binding, the
 * Android interactor and the component, creating fresh child components for the update-details and
 * error screens. The Android interactor's constructor takes the shared interactor, so the shared
 * one has to exist before the router can be made.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatecontainer;

import bindings.UpdateBankDetailsContainerBinding;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerBuilder;

import org.jetbrains.annotations.NotNull;

import bankdetails.update.UpdateBankDetailsContainerParams;

import updatecontainerrib.UpdateBankDetailsContainerComponent;
import app.bankdetails.update.UpdateBankDetailsContainerRouter;

import updatedetailsrib.UpdateBankDetailsComponent;

import updateerrorrib.WelroRoErrorComponent;

public abstract class UpdateBankDetailsContainerModule {

    @NotNull
    public static final updatecontainermp.UpdateBankDetailsContainerInteractor provideUpdateBankDetailsContainerInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull UpdateBankDetailsContainerComponent.ParentComponent parentComponent,
            @NotNull updatecontainerpresenter.UpdateBankDetailsContainerPresenter presenter, @NotNull UpdateBankDetailsContainerParams params,
            @NotNull updatecontainermp.UpdateBankDetailsContainerListener listener) {
        return new UpdateBankDetailsContainerBuilder()
            .build(
                parentComponent.interactorCoroutineExceptionHandler(), params, listener, presenter, parentComponent.stringsRepo()
            );
    }

    @NotNull
    public static final UpdateBankDetailsContainerRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull UpdateBankDetailsContainerComponent.Component component,
            @NotNull UpdateBankDetailsContainerBinding binding,
            @NotNull UpdateBankDetailsContainerInteractor interactor) {
        // Both child components are built over this container's component, so each router call
        // gets new children that draw their dependencies from it.
        return new UpdateBankDetailsContainerRouter(
                binding, interactor, component, new UpdateBankDetailsComponent(component), new WelroRoErrorComponent(component)
        );
    }
}
