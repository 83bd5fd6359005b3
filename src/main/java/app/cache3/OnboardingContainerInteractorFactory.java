/*
 * Supplies an OnboardingContainerInteractor by pulling three dependencies from their providers and
 * handing them to OnboardingContainerModule.provideOnboardingContainerInteractorMP. The instance
 * path through get() and the static path through provideOnboardingContainerInteractorMP end in the
 * same module call, so callers that already hold plain values can skip the providers. Nothing is
 * cached: every get() resolves all three providers again and asks the module for a new result.
 */
package app.cache3;

import app.invoice.viewmodel2.InvoiceListViewModelSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.container.OnboardingContainerInteractor;

import onboarding.container.OnboardingContainerDependency;

public final class OnboardingContainerInteractorFactory implements Factory<OnboardingContainerInteractor> {
    private final Provider<OnboardingContainerBuilder.ParentDependency> parentComponentProvider;

    private final Provider<InvoiceListViewModelSource> firstDependencyProvider;

    private final Provider<OnboardingContainerDependency> secondDependencyProvider;

    public OnboardingContainerInteractorFactory(
            Provider<OnboardingContainerBuilder.ParentDependency> parentComponentProvider,
            Provider<InvoiceListViewModelSource> firstDependencyProvider,
            Provider<OnboardingContainerDependency> secondDependencyProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.firstDependencyProvider = firstDependencyProvider;
        this.secondDependencyProvider = secondDependencyProvider;
    }

    @Override
    public OnboardingContainerInteractor get() {
        // The providers are resolved left to right, parent component first. If one of them throws,
        // the later ones are not asked and no interactor is built.
        return provideOnboardingContainerInteractorMP( this.parentComponentProvider.get(),  this.firstDependencyProvider.get(),  this.secondDependencyProvider.get());
    }

    public static OnboardingContainerInteractorFactory create(
            Provider<OnboardingContainerBuilder.ParentDependency> parentComponentProvider,
            Provider<InvoiceListViewModelSource> firstDependencyProvider,
            Provider<OnboardingContainerDependency> secondDependencyProvider) {
        return new OnboardingContainerInteractorFactory(parentComponentProvider, firstDependencyProvider, secondDependencyProvider);
    }

    public static OnboardingContainerInteractor provideOnboardingContainerInteractorMP(
            OnboardingContainerBuilder.ParentDependency parentComponent, InvoiceListViewModelSource firstDependency,
            OnboardingContainerDependency secondDependency) {
        // A null from the module method becomes a NullPointerException here, so this method and
        // get() never return null.
        return Preconditions.checkNotNullFromProvides(OnboardingContainerModule.provideOnboardingContainerInteractorMP(parentComponent, firstDependency, secondDependency));
    }
}
