/*
 * Supplies the audit failure screen's interactorMP and router. TwoWPribeTecFailureBuilder builds
 * the interactorMP from the presenter, the dependency and services taken from the parent
 * component. The router joins the view, the interactor and the child component. The static methods
 * forward to the one Companion instance made at class load, and each Companion method rejects a
 * null argument, throwing with its name, before any building starts.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_failure;

import auditfailure.TwoWMerchandiseAuditFailureDependency;
import auditfailure.TwoWMerchandiseAuditFailureInteractorMP;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.TwoWPribeTecFailureBuilder;

import auditfailureui.TwoWPribeTecFailurePresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import auditfailurerib.TwoWPribeTecFailureComponents;
import auditfailurerib.TwoWPribeTecFailureRouter;

@SuppressWarnings("unused")
public abstract class TwoWPribeTecFailureModule {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final TwoWMerchandiseAuditFailureInteractorMP provideTwoWPribeTecFailureInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull TwoWPribeTecFailureComponents.ParentComponent parentComponent,
            @NotNull TwoWPribeTecFailurePresenter presenter,
            @NotNull TwoWMerchandiseAuditFailureDependency dependency
    ) {
        // Delegates unchanged, and the Companion method performs the null checks.
        return Companion.provideTwoWPribeTecFailureInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent, presenter, dependency);
    }

    @NotNull
    public static final TwoWPribeTecFailureRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull TwoWPribeTecFailureComponents.ChildComponent component,
            @NotNull TwoWPribeTecFailureView view,
            @NotNull TwoWPribeTecFailureInteractor interactor
    ) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final auditfailure.TwoWMerchandiseAuditFailureInteractorMP provideTwoWPribeTecFailureInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull auditfailurerib.TwoWPribeTecFailureComponents.ParentComponent parentComponent,
                @NotNull auditfailureui.TwoWPribeTecFailurePresenter presenter,
                @NotNull auditfailure.TwoWMerchandiseAuditFailureDependency dependency
        ) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");

            // The six build arguments are positional, so their order must match the builder's
            // parameters: exception handler, locale stream, dependency, presenter, remote config
            // repository, strings repository. The locale stream is taken from the language
            // repository here, whereas the loan card passes the repository itself.
            return new TwoWPribeTecFailureBuilder()
                    .build(
                            parentComponent.interactorCoroutineExceptionHandler(),
                            parentComponent.appLanguageRepository().provideLocaleStream(),
                            dependency,
                            presenter,
                            parentComponent.getRemoteConfigRepo(),
                            parentComponent.stringsRepo()
                    );
        }

        @NotNull
        public final auditfailurerib.TwoWPribeTecFailureRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull auditfailurerib.TwoWPribeTecFailureComponents.ChildComponent component,
                @NotNull TwoWPribeTecFailureView view,
                @NotNull TwoWPribeTecFailureInteractor interactor
        ) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");

            // No view factory is passed here, unlike the loan card and audit home routers, so this
            // router is built only from the view, the interactor and the component.
            return new TwoWPribeTecFailureRouter(view, interactor, component);
        }

        // Overload taking Kotlin's default-constructor marker, used for the static instance.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
