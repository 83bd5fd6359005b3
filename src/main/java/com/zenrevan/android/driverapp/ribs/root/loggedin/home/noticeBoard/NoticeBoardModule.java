/*
 * Supplies the dependency-injection bindings for the notice board. One method builds the
 * NoticeBoardInteractorMP from services on the parent component plus the presenter and shared
 * dependency; the other builds the NoticeBoardRouter from the view, interactor and component.
 * Static methods on the abstract class forward to a single NoticeBoardModuleProviders instance,
 * which null-checks each argument and does the work.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.noticeBoard;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

import in.porter.driverapp.shared.root.loggedin.home.noticeBoard.NoticeBoardBuilder;

import noticeboardinteractor.NoticeBoardInteractorMP;

import noticeboardrib.NoticeBoardComponent;
import app.di.noticeboard.NoticeBoardRouter;

import noticeboarddeps.NoticeBoardSharedDependency;

import org.jetbrains.annotations.NotNull;

import noticeboardpresenter.NoticeBoardPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NoticeBoardModule {

    /**
     * Created once when the class loads and shared by both static methods; the providers class
     * holds no state.
     */
    @NotNull
    public static final NoticeBoardModuleProviders providers = new NoticeBoardModuleProviders(null);

    @NotNull
    public static final NoticeBoardInteractorMP provideNoticeBoardInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull NoticeBoardComponent.ParentComponent parentComponent, @NotNull NoticeBoardSharedDependency sharedDependency, @NotNull NoticeBoardPresenter presenter) {
        return providers.provideNoticeBoardInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, sharedDependency, presenter);
    }

    @NotNull
    public static final NoticeBoardRouter router$partnerApp_V5_98_3_productionRelease(@NotNull NoticeBoardComponent.Component component, @NotNull ComposeCardViewContainer view, @NotNull NoticeBoardInteractor interactor) {
        return providers.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class NoticeBoardModuleProviders {
        public NoticeBoardModuleProviders() {
        }

        /**
         * Extra constructor taking a DefaultConstructorMarker, called by the field above with
         * null; it ignores the marker and delegates to the no-argument constructor.
         */
        public NoticeBoardModuleProviders(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final NoticeBoardInteractorMP provideNoticeBoardInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull NoticeBoardComponent.ParentComponent parentComponent, @NotNull NoticeBoardSharedDependency sharedDependency, @NotNull NoticeBoardPresenter presenter) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(sharedDependency, "sharedDependency");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            // A new NoticeBoardBuilder is made on every call, so each injection yields a separate
            // interactor MP. The argument order must match build's parameter list, with the
            // presenter and shared dependency placed between the locale stream and analytics.
            return new NoticeBoardBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), presenter, sharedDependency, parentComponent.analytics(), parentComponent.platformNudgeManager(), parentComponent.noticeBoardRepo(), parentComponent.stringsRepo());
        }

        @NotNull
        public final NoticeBoardRouter router$partnerApp_V5_98_3_productionRelease(@NotNull NoticeBoardComponent.Component component, @NotNull ComposeCardViewContainer view, @NotNull NoticeBoardInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Nothing is cached here: every call yields a fresh router.
            return new NoticeBoardRouter(view, interactor, component);
        }
    }
}
