/*
 * Provider functions for the year selection screen, where the static entry points forward to one
 * shared Companion. The interactor object is built from the interactor coroutine exception
 * handler, the locale manager's locale stream, the screen dependency, the presenter and the
 * strings repository. The router joins a bottom sheet container, the interactor and the router
 * component. Unlike the invoice list container module, the presenter arrives here as an argument
 * rather than being the view.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.year_selection;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import app.errors.CoroutineExceptionHandlerProvider;

import in.porter.driverapp.shared.root.loggedin.invoice.year_selection.YearSelectionBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import language.LocaleManager;

import org.jetbrains.annotations.NotNull;

import app.localization2.LocalizationRepository;

import yearselection.YearSelectionDependency;
import yearselectionmp.YearSelectionInteractorMP;

import yearselectionrib.YearSelectionComponent;
import app.yearselection2.YearSelectionRouter;

import yearselectionui.YearSelectionPresenter;

public abstract class YearSelectionModule {

    /**
     * Created once at class load and used by both static methods.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * The parameter appLanguageSelectionRepositoryMP is a LocaleManager, and only its locale
     * stream is used.
     */
    @NotNull
    public static final YearSelectionInteractorMP provideYearSelectionInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider,
            @NotNull LocaleManager appLanguageSelectionRepositoryMP,
            @NotNull YearSelectionPresenter presenter,
            @NotNull YearSelectionDependency dependency,
            @NotNull LocalizationRepository stringsRepo
    ) {
        return Companion.provideYearSelectionInteractorMP$partnerApp_V5_98_3_productionRelease(coroutineExceptionHandlerProvider, appLanguageSelectionRepositoryMP, presenter, dependency, stringsRepo);
    }

    /**
     * The static version names this argument container, while the Companion version names it view;
     * both pass it through unchanged.
     */
    @NotNull
    public static final YearSelectionRouter router$partnerApp_V5_98_3_productionRelease(@NotNull YearSelectionComponent.RouterComponent component, @NotNull ComposeBottomSheetContainer container, @NotNull YearSelectionInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, container, interactor);
    }

    public static final class Companion {

        public Companion() {}

        @NotNull
        public final YearSelectionInteractorMP provideYearSelectionInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider,
                @NotNull LocaleManager appLanguageSelectionRepositoryMP,
                @NotNull YearSelectionPresenter presenter,
                @NotNull YearSelectionDependency dependency,
                @NotNull LocalizationRepository stringsRepo
        ) {
            // Each argument is checked by name before the builder call, so a null fails fast and
            // reports which parameter it was.
            Intrinsics.checkNotNullParameter(coroutineExceptionHandlerProvider, "coroutineExceptionHandlerProvider");
            Intrinsics.checkNotNullParameter(appLanguageSelectionRepositoryMP, "appLanguageSelectionRepositoryMP");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(stringsRepo, "stringsRepo");
            // provideLocaleStream is called on every build, so each interactor object gets
            // whatever stream that call returns at creation time.
            return new YearSelectionBuilder().build(coroutineExceptionHandlerProvider.getInteractorCoroutineExceptionHandler(), appLanguageSelectionRepositoryMP.provideLocaleStream(), dependency, presenter, stringsRepo);
        }

        @NotNull
        public final YearSelectionRouter router$partnerApp_V5_98_3_productionRelease(@NotNull YearSelectionComponent.RouterComponent component, @NotNull ComposeBottomSheetContainer view, @NotNull YearSelectionInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The bottom sheet container fills the router's view argument, and a new router is
            // made on each call.
            return new YearSelectionRouter(view, interactor, component);
        }

        // Synthetic constructor used by the static initializer
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
