/*
 * Supplies an ErrorInterceptor by handing UiActions to provideMaybeAttachFailureScreen on
 * UiHelperModule.INSTANCE. The UiActions value is read from the provider at get time, so the
 * factory can be created before that value exists. UiUtilityFactory in this document produces that
 * type.
 */
package app.factories.root;

import app.errors2.ErrorInterceptor;
import app.ui2.UiActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AttachFailureScreenFactory implements Factory<ErrorInterceptor> {
  private final Provider<UiActions> uiUtilityProvider;

  public AttachFailureScreenFactory(Provider<UiActions> uiUtilityProvider) {
    this.uiUtilityProvider = uiUtilityProvider;
  }

  @Override
  public ErrorInterceptor get() {
    return provideMaybeAttachFailureScreen(uiUtilityProvider.get());
  }

  public static AttachFailureScreenFactory create(Provider<UiActions> uiUtilityProvider) {
    return new AttachFailureScreenFactory(uiUtilityProvider);
  }

  /**
   * A null result from the module triggers NullPointerException here.
   */
  public static ErrorInterceptor provideMaybeAttachFailureScreen(UiActions uiUtility) {
    return Preconditions.checkNotNullFromProvides(UiHelperModule.INSTANCE.provideMaybeAttachFailureScreen(uiUtility));
  }
}
