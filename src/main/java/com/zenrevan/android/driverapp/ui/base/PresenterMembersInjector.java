/*
 * Injects the CoroutineExceptionHandlerProvider into any BaseLifecyclePresenter, which covers both
 * ActivityPresenter and LifecyclePresenter subclasses. The value is resolved at injection time and
 * written straight to the field. A LifecyclePresenter also takes a field from
 * LifecyclePresenterMembersInjector, and each injector sets a different field.
 */
package com.zenrevan.android.driverapp.ui.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.errors.CoroutineExceptionHandlerProvider;

public final class PresenterMembersInjector<T extends MessageView>
    implements MembersInjector<BaseLifecyclePresenter<T>> {
  private final Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProviderProvider;

  public PresenterMembersInjector(Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProviderProvider) {
    this.coroutineExceptionHandlerProviderProvider = coroutineExceptionHandlerProviderProvider;
  }

  public static <T extends MessageView> MembersInjector<BaseLifecyclePresenter<T>> create(Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProviderProvider) {
    return new PresenterMembersInjector<>(coroutineExceptionHandlerProviderProvider);
  }

  @Override
  public void injectMembers(BaseLifecyclePresenter<T> instance) {
    injectCoroutineExceptionHandlerProvider(instance, coroutineExceptionHandlerProviderProvider.get());
  }

  public static <T extends MessageView> void injectCoroutineExceptionHandlerProvider(
      BaseLifecyclePresenter<T> instance,
      CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider) {
    // Direct field write, so the field in BaseLifecyclePresenter must be visible from this
    // package.
    instance.coroutineExceptionHandlerProvider = coroutineExceptionHandlerProvider;
  }
}
