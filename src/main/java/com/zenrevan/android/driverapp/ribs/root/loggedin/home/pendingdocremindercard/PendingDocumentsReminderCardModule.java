/*
 * Supplies the injection bindings for the pending documents reminder card. The MP provider takes
 * the exception handler, strings repository, Firebase analytics manager and analytics from the
 * parent component. It passes them, with the presenter, the card dependency and a platform
 * dependency, to a new PendingDocumentsReminderCardBuilder. The router provider also needs the
 * parent component, because the router is given the host activity as well as the view, interactor
 * and component. Static methods forward to one shared providers instance that null-checks each
 * argument.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.pendingdocremindercard;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.calralin.PendingDocumentsReminderCardDependency;
import pendingdocsinteractor.PendingDocumentsReminderCardMP;
import pendingdocsinteractor.PendingDocumentsPlatformDependency;

import pendingdocspresenter.PendingDocumentsReminderCardPresenter;

import in.porter.driverapp.shared.root.loggedin.home.documents.PendingDocumentsReminderCardBuilder;

import app.localization2.LocalizationRepository;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pendingdocsrib.PendingDocumentsReminderCardComponent;
import mirono.PendingDocumentsReminderCardRouter;

public abstract class PendingDocumentsReminderCardModule {

    /**
     * A single stateless helper instance, created at class load through the marker constructor
     * with a null marker.
     */
    @NotNull
    public static final PendingDocumentsReminderCardModuleProviders providers = new PendingDocumentsReminderCardModuleProviders(null);

    @NotNull
    public static final PendingDocumentsReminderCardMP providePendingDocumentsReminderCardInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PendingDocumentsReminderCardComponent.ParentComponent parentComponent, @NotNull PendingDocumentsReminderCardPresenter presenter, @NotNull PendingDocumentsReminderCardDependency dependency, @NotNull PendingDocumentsPlatformDependency platformDependency) {
        return providers.providePendingDocumentsReminderCardInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency, platformDependency);
    }

    /**
     * Unlike the other card routers in this package tree, this one requires the parent component
     * as a fourth input, used only to reach appCompatActivity.
     */
    @NotNull
    public static final PendingDocumentsReminderCardRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PendingDocumentsReminderCardComponent.Component component, @NotNull PendingDocumentsReminderCardView view, @NotNull PendingDocumentsReminderCardInteractor interactor, @NotNull PendingDocumentsReminderCardComponent.ParentComponent parentComponent) {
        return providers.router$partnerApp_V5_98_3_productionRelease(component, view, interactor, parentComponent);
    }

    public static final class PendingDocumentsReminderCardModuleProviders {
        public PendingDocumentsReminderCardModuleProviders() {
        }

        /**
         * The marker is unused; it only gives the field initializer a distinct constructor to
         * call.
         */
        public PendingDocumentsReminderCardModuleProviders(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final PendingDocumentsReminderCardMP providePendingDocumentsReminderCardInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PendingDocumentsReminderCardComponent.ParentComponent parentComponent, @NotNull PendingDocumentsReminderCardPresenter presenter, @NotNull PendingDocumentsReminderCardDependency dependency, @NotNull PendingDocumentsPlatformDependency platformDependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(platformDependency, "platformDependency");
            PendingDocumentsReminderCardBuilder builder = new PendingDocumentsReminderCardBuilder();
            // The exception handler and strings repository are read into locals before the build
            // call; the other parent services are read inline in the argument list.
            InteractorCoroutineExceptionHandler exceptionHandler = parentComponent.interactorCoroutineExceptionHandler();
            LocalizationRepository stringsRepo = parentComponent.stringsRepo();
            // Argument order matters: the dependency comes before the presenter, and the two
            // analytics sources come before the strings repository, which is passed last.
            return builder.build(exceptionHandler, dependency, presenter, platformDependency, parentComponent.firebaseAnalyticsManager(), parentComponent.analytics(), stringsRepo);
        }

        @NotNull
        public final PendingDocumentsReminderCardRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PendingDocumentsReminderCardComponent.Component component, @NotNull PendingDocumentsReminderCardView view, @NotNull PendingDocumentsReminderCardInteractor interactor, @NotNull PendingDocumentsReminderCardComponent.ParentComponent parentComponent) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            // The activity is fetched from the parent component at the moment the router is built,
            // so the router gets whatever that component returns then.
            return new PendingDocumentsReminderCardRouter(view, interactor, component, parentComponent.appCompatActivity());
        }
    }
}
