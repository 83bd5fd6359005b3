/*
 * Dagger injector that resolves one LifecycleProvider and stores it in a LifecyclePresenter's
 * package-private field, which getLifecycle then reads. The type parameter only carries the
 * presenter's view type, so the same code serves every view type.
 */
package com.zenrevan.android.driverapp.ui.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LifecyclePresenterMembersInjector<T extends MessageView>
    implements MembersInjector<LifecyclePresenter<T>> {
  private final Provider<LifecycleProvider> lifecycleEventsProviderProvider;

  public LifecyclePresenterMembersInjector(Provider<LifecycleProvider> lifecycleEventsProviderProvider) {
    this.lifecycleEventsProviderProvider = lifecycleEventsProviderProvider;
  }

  public static <T extends MessageView> MembersInjector<LifecyclePresenter<T>> create(Provider<LifecycleProvider> lifecycleEventsProviderProvider) {
    return new LifecyclePresenterMembersInjector<>(lifecycleEventsProviderProvider);
  }

  @Override
  public void injectMembers(LifecyclePresenter<T> instance) {
    // get() runs once per injected presenter. Whether presenters share one LifecycleProvider
    // depends on how the provider is scoped.
    injectLifecycleEventsProvider(instance, lifecycleEventsProviderProvider.get());
  }

  public static <T extends MessageView> void injectLifecycleEventsProvider(
      LifecyclePresenter<T> instance, LifecycleProvider lifecycleEventsProvider) {
    instance.lifecycleEventsProvider = lifecycleEventsProvider;
  }
}
