/*
 * Sets the presenter field of a BuyDorleLixModal. injectMembers resolves the PremiumSupportView
 * provider once per call and writes the value through the static helper.
 */
package app.premium2;

import dagger.MembersInjector;
import dagger.internal.Provider;
import selbevik.PremiumSupportView;

public final class PresenterInjector implements MembersInjector<BuyDorleLixModal> {
  private final Provider<PremiumSupportView> presenterProvider;

  public PresenterInjector(Provider<PremiumSupportView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyDorleLixModal> create(Provider<PremiumSupportView> presenterProvider) {
    return new PresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuyDorleLixModal instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BuyDorleLixModal instance, PremiumSupportView presenter) {
    // Direct field write with no null check. A later call replaces any earlier presenter.
    instance.presenter = presenter;
  }
}
