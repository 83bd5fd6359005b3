/*
 * Builds the shared payment termination interactor by pulling one value from each of five
 * providers and passing them, in a fixed order, to the module method. The factory keeps no
 * instance itself, so scoping is left to the caller; the component wraps it in DoubleCheck.
 */
package app.lanbenex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.payment_platform.payment_termination.LanbeNexInteractor;
import language.LocaleManager;
import payment.termination2.LanbeNexDependency;
import payment.termination.LanbeNexActions;
import analytics10.AnalyticsTracker;

/**
 * Creates the shared payment termination interactor by passing values from five providers to
 * LanbeNexModule.provideInteractorMP.
 */
public final class LanbeNexInteractorFactory implements Factory<LanbeNexInteractor> {
    /**
     * Supplies the parent component itself, which is passed whole to the module method.
     */
    private final Provider<LanbeNexBuilder.LanbeNexParentComponent> parentComponentProvider;

    private final Provider<LocaleManager> appLanguageRepositoryProvider;

    /**
     * Supplies the presenter; in the component this is the view cast to LanbeNexActions.
     */
    private final Provider<LanbeNexActions> presenterProvider;

    private final Provider<LanbeNexDependency> sharedDependencyProvider;

    private final Provider<AnalyticsTracker> firebaseAnalyticsManagerProvider;

    public LanbeNexInteractorFactory(Provider<LanbeNexBuilder.LanbeNexParentComponent> parentComponentProvider, Provider<LocaleManager> appLanguageRepositoryProvider, Provider<LanbeNexActions> presenterProvider, Provider<LanbeNexDependency> sharedDependencyProvider, Provider<AnalyticsTracker> firebaseAnalyticsManagerProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.appLanguageRepositoryProvider = appLanguageRepositoryProvider;
        this.presenterProvider = presenterProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    }

    /**
     * Each call requests every provider again and produces a new interactor, so two get() calls on
     * an unwrapped factory yield two interactors.
     */
    @Override
    public LanbeNexInteractor get() {
        return provideInteractorMP(parentComponentProvider.get(), appLanguageRepositoryProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), firebaseAnalyticsManagerProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static LanbeNexInteractorFactory create(Provider<LanbeNexBuilder.LanbeNexParentComponent> parentComponentProvider, Provider<LocaleManager> appLanguageRepositoryProvider, Provider<LanbeNexActions> presenterProvider, Provider<LanbeNexDependency> sharedDependencyProvider, Provider<AnalyticsTracker> firebaseAnalyticsManagerProvider) {
        return new LanbeNexInteractorFactory(parentComponentProvider, appLanguageRepositoryProvider, presenterProvider, sharedDependencyProvider, firebaseAnalyticsManagerProvider);
    }

    /**
     * Usable without providers; a null returned by LanbeNexModule.provideInteractorMP becomes a
     * NullPointerException here instead of being passed on.
     */
    public static LanbeNexInteractor provideInteractorMP(LanbeNexBuilder.LanbeNexParentComponent parentComponent, LocaleManager appLanguageRepository, LanbeNexActions presenter, LanbeNexDependency sharedDependency, AnalyticsTracker firebaseAnalyticsManager) {
        return Preconditions.checkNotNullFromProvides(LanbeNexModule.provideInteractorMP(parentComponent, appLanguageRepository, presenter, sharedDependency, firebaseAnalyticsManager));
    }
}
