/*
 * Supplies the InteractorCoroutineExceptionHandler by passing a CoroutineExceptionHandlerProvider
 * to RootModule.interactorCoroutineExceptionHandler. get reads the provider on each call, and
 * checkNotNullFromProvides turns a null result into NullPointerException. RootInteractorFactory
 * takes this handler as its first dependency.
 */
package app.factories.root;

import com.zenrevan.android.driverapp.ribs.root.RootModule;

import app.errors.CoroutineExceptionHandlerProvider;
import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorCoroutineExceptionHandlerFactory implements Factory<InteractorCoroutineExceptionHandler> {
  private final Provider<CoroutineExceptionHandlerProvider> handlerProvider;

  public InteractorCoroutineExceptionHandlerFactory(
      Provider<CoroutineExceptionHandlerProvider> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public InteractorCoroutineExceptionHandler get() {
    return interactorCoroutineExceptionHandler(handlerProvider.get());
  }

  public static InteractorCoroutineExceptionHandlerFactory create(
      Provider<CoroutineExceptionHandlerProvider> handlerProvider) {
    return new InteractorCoroutineExceptionHandlerFactory(handlerProvider);
  }

  /**
   * Static so a handler provider already in hand can be turned into the interactor handler without
   * building a factory.
   */
  public static InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
      CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider) {
    return Preconditions.checkNotNullFromProvides(RootModule.interactorCoroutineExceptionHandler(coroutineExceptionHandlerProvider));
  }
}
