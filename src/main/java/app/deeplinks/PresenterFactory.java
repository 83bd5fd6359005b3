/*
 * Dagger factory for the RibView presenter with no dependencies. create() always returns the
 * single holder instance, but every get() calls DeeplinksModule.presenter() again and rejects a
 * null result.
 */
package app.deeplinks;

import rib.RibView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<RibView> {
  @Override
  public RibView get() {
    return presenter();
  }

  public static PresenterFactory create() {
    return PresenterHolder.INSTANCE;
  }

  public static RibView presenter() {
    return Preconditions.checkNotNullFromProvides(DeeplinksModule.presenter());
  }

  private static final class PresenterHolder {
    static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
