/*
 * Builds a ContactsProviderImpl from four providers. get() pulls one value from each provider in a
 * fixed order and passes them to newInstance(), which calls the constructor directly. Nothing is
 * cached, so each get() yields a new instance and calls every provider again. newInstance() also
 * lets callers build an instance without providers.
 */
package app.contacts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.permissions2.ResolvingPermissionChecker;
import app.phone2.PhoneNormalizer;

public final class PresenterFactory implements Factory<ContactsProviderImpl> {
  private final Provider<PermissionRequests> interactorProvider;

  private final Provider<ResolvingPermissionChecker> analyticsProvider;

  private final Provider<PhoneNormalizer> remoteConfigProvider;

  private final Provider<ContactsPlatformFetcher> routerDepProvider;

  public PresenterFactory(Provider<PermissionRequests> interactorProvider,
      Provider<ResolvingPermissionChecker> analyticsProvider,
      Provider<PhoneNormalizer> remoteConfigProvider,
      Provider<ContactsPlatformFetcher> routerDepProvider) {
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.routerDepProvider = routerDepProvider;
  }

  @Override
  public ContactsProviderImpl get() {
    // The providers are read in constructor argument order; if any get() throws, no instance is
    // built and the later providers are not called.
    return newInstance(interactorProvider.get(), analyticsProvider.get(), remoteConfigProvider.get(), routerDepProvider.get());
  }

  public static PresenterFactory create(Provider<PermissionRequests> interactorProvider,
      Provider<ResolvingPermissionChecker> analyticsProvider,
      Provider<PhoneNormalizer> remoteConfigProvider,
      Provider<ContactsPlatformFetcher> routerDepProvider) {
    return new PresenterFactory(interactorProvider, analyticsProvider, remoteConfigProvider, routerDepProvider);
  }

  /**
   * Arguments pass through unchanged, in the same order, to the ContactsProviderImpl constructor.
   */
  public static ContactsProviderImpl newInstance(PermissionRequests interactor,
      ResolvingPermissionChecker analytics, PhoneNormalizer remoteConfig,
      ContactsPlatformFetcher routerDep) {
    return new ContactsProviderImpl(interactor, analytics, remoteConfig, routerDep);
  }
}
