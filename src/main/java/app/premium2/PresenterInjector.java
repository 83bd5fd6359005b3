package app.premium2;

import dagger.MembersInjector;
import selbevik.PremiumSupportView;

/**
 * Sets the presenter field directly once the modal already exists.
 */
public final class PresenterInjector implements MembersInjector<BuyDorleLixModal> {
  /**
   * Overwrites any earlier presenter and does no null check.
   */
  public static void injectPresenter(BuyDorleLixModal instance, PremiumSupportView presenter) {
    instance.presenter = presenter;
  }
}
