package com.zenrevan.android.driverapp.ui.base;

import dagger.MembersInjector;

import app.errors.CoroutineExceptionHandlerProvider;

/**
 * The class type parameter cannot be used by a static method, so the method declares its own T
 * with the same bound.
 */
public final class PresenterMembersInjector<T extends MessageView>
    implements MembersInjector<BaseLifecyclePresenter<T>> {
  public static <T extends MessageView> void injectCoroutineExceptionHandlerProvider(
      BaseLifecyclePresenter<T> instance,
      CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider) {
    instance.coroutineExceptionHandlerProvider = coroutineExceptionHandlerProvider;
  }
}
