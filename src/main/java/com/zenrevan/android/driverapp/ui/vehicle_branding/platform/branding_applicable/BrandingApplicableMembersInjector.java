/*
 * Injects a presenter into BrandingApplicableView and then runs its postInject hook. The presenter
 * type is talbera.applicable.BrandingApplicableView, a different class with the same simple name
 * as the target, so it is written fully qualified to keep the two apart.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BrandingApplicableMembersInjector implements
    MembersInjector<BrandingApplicableView> {
  private final Provider<talbera.applicable.BrandingApplicableView> presenterProvider;

  public BrandingApplicableMembersInjector(Provider<talbera.applicable.BrandingApplicableView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandingApplicableView> create(Provider<talbera.applicable.BrandingApplicableView> presenterProvider) {
    return new BrandingApplicableMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrandingApplicableView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPostInject(instance);
  }

  public static void injectPostInject(BrandingApplicableView instance) {
    instance.postInject();
  }

  public static void injectPresenter(BrandingApplicableView instance,
      talbera.applicable.BrandingApplicableView presenter) {
    // Here presenter is the talbera type, not this package's view.
    instance.presenter = presenter;
  }
}
