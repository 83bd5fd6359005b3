/*
 * Supplies a failure screen's shared component and its router. The component is built from the
 * parent's coroutine exception handler and strings repository, together with the given presenter,
 * listener and params. The router joins view, interactor and component. Static methods forward to
 * one eagerly created Companion, whose methods reject any null argument with an exception naming
 * it before constructing anything.
 */
package com.zenrevan.android.driverapp.ribs.root.base.failure;

import in.porter.driverapp.shared.root.base.failure.FailureBuilder;

import failureinteractor.FailureComponent;
import payment.connectionfailure.FailureListener;
import failure.FailureParams;

import failurepresentation.FailurePresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import failurerib.FailureRibBuilder;
import app.failure2.FailureRouter;

public abstract class FailureModule {

    /**
     * There is one shared Companion instance, created at class load, and both static providers
     * route through it.
     */
    @NotNull public static final Companion Companion = new Companion(null);

    public static final FailureComponent provideFailureInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull FailureRibBuilder.ParentComponent parentComponent,
            @NotNull FailureListener failureListener,
            @NotNull FailurePresenter failurePresenter,
            @NotNull FailureParams params) {
        // This method only forwards, so all null checking and construction happen in the
        // Companion.
        return Companion.provideFailureInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, failureListener, failurePresenter, params);
    }

    public static final FailureRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull FailureRibBuilder.Component component,
            @NotNull FailureView view,
            @NotNull FailureInteractor interactor) {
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

        public final FailureRouter router$partnerApp_V5_98_3_productionRelease(@NotNull FailureRibBuilder.Component component,
                                          @NotNull FailureView view,
                                          @NotNull FailureInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The view is passed first and the component last, which is the reverse of this
            // method's parameter order.
            return new FailureRouter(view, interactor, component);
        }

        public final FailureComponent provideFailureInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull FailureRibBuilder.ParentComponent parentComponent,
                @NotNull FailureListener failureListener,
                @NotNull FailurePresenter failurePresenter,
                @NotNull FailureParams params) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(failureListener, "failureListener");
            Intrinsics.checkNotNullParameter(failurePresenter, "failurePresenter");
            Intrinsics.checkNotNullParameter(params, "params");
            // The builder's argument order differs from this method's: handler, presenter,
            // listener, params, then the parent's strings repository. A fresh builder means each
            // call yields a new component.
            return new FailureBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), failurePresenter,
                    failureListener, params, parentComponent.stringsRepo());
        }
    }
}
