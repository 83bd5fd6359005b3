/*
 * Provides a PermissionRequestAction made by HomeModule.Companion.provideCanUseSwipeButton from an
 * ABTestManager that is resolved anew on each get().
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.abtest.ABTestManager;

import permissions.PermissionRequestAction;

public final class SwipeButtonFactory implements Factory<PermissionRequestAction> {
  private final Provider<ABTestManager> swipeSourceProvider;

  public SwipeButtonFactory(Provider<ABTestManager> swipeSourceProvider) {
    this.swipeSourceProvider = swipeSourceProvider;
  }

  @Override
  public PermissionRequestAction get() {
    return provideCanUseSwipeButton(swipeSourceProvider.get());
  }

  public static SwipeButtonFactory create(Provider<ABTestManager> swipeSourceProvider) {
    return new SwipeButtonFactory(swipeSourceProvider);
  }

  /**
   * The ABTestManager is the only input; a null result throws NullPointerException instead of
   * being injected.
   */
  public static PermissionRequestAction provideCanUseSwipeButton(ABTestManager abTestManager) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideCanUseSwipeButton(abTestManager));
  }
}
