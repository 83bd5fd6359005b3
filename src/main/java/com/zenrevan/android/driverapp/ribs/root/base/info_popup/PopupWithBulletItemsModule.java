/*
 * Supplies the two factories the bullet-item popup needs: one builds the component that the
 * interactor is constructed from, and the other builds the router from a view and that interactor.
 * Each static method forwards to the one shared companion instance, which does the real work, so
 * both entry points give the same result. The router takes the interactor, so the component must
 * exist first, then the interactor, then the router.
 */
package com.zenrevan.android.driverapp.ribs.root.base.info_popup;

import in.porter.driverapp.shared.root.base.info_popup.PopupWithBulletItemsBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import popuppresenter.PopupWithBulletItemsPresenter;

import popuprib.PopupWithBulletItemsComponents;
import popuprib.PopupWithBulletItemsRouter;

import popupshared.PopupWithBulletItemsComponent;

import popup.bulletitems.PopupWithBulletItemsDependency;

public abstract class PopupWithBulletItemsModule {

    /**
     * Created once during class initialisation and shared by both static forwarders; passing null
     * selects the marker constructor.
     */
    @NotNull public static final PopupWithBulletItemsModuleCompanion companion = new PopupWithBulletItemsModuleCompanion(null);

    @NotNull
    public static final PopupWithBulletItemsComponent providePopupWithBulletItemsInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull PopupWithBulletItemsComponents.ParentComponent parentComponent,
            @NotNull PopupWithBulletItemsPresenter presenter,
            @NotNull PopupWithBulletItemsDependency dependency) {
        return companion.providePopupWithBulletItemsInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
    }

    @NotNull
    public static final PopupWithBulletItemsRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull PopupWithBulletItemsComponents.RouterComponent component,
            @NotNull PopupWithBulletItemsView view,
            @NotNull PopupWithBulletItemsInteractor interactor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Holds the factory logic and keeps no fields, so the shared instance carries no state between
     * calls.
     */
    public static final class PopupWithBulletItemsModuleCompanion {

        @NotNull
        public final PopupWithBulletItemsComponent providePopupWithBulletItemsInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull PopupWithBulletItemsComponents.ParentComponent parentComponent,
                @NotNull PopupWithBulletItemsPresenter presenter,
                @NotNull PopupWithBulletItemsDependency dependency) {
            // Each argument is checked before use, so a null fails here rather than inside the
            // builder.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");

            // A new builder is made on every call. It receives the parent's coroutine exception
            // handler and locale stream, then the dependency and the presenter, in that order.
            return new PopupWithBulletItemsBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    dependency,
                    presenter);
        }

        @NotNull
        public final PopupWithBulletItemsRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull PopupWithBulletItemsComponents.RouterComponent component,
                @NotNull PopupWithBulletItemsView view,
                @NotNull PopupWithBulletItemsInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");

            // The constructor takes view, interactor, component, which differs from this method's
            // parameter order.
            return new PopupWithBulletItemsRouter(view, interactor, component);
        }

        public PopupWithBulletItemsModuleCompanion() {
        }

        /**
         * The marker argument is never read; this overload only delegates to the no-argument
         * constructor.
         */
        public PopupWithBulletItemsModuleCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
