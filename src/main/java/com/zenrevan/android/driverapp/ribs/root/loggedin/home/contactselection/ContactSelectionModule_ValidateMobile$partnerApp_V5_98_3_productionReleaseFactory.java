/*
 * Dagger factory that supplies a MobileValidator by calling ContactSelectionModule's static
 * validateMobile method. Each get returns whatever that method produces; a null result throws
 * NullPointerException with the given message.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobilevalidation.MobileValidator;

public final class ContactSelectionModule_ValidateMobile$partnerApp_V5_98_3_productionReleaseFactory implements Factory<MobileValidator> {
  /**
   * The factory has no fields, so one instance is shared, and create returns it.
   */
  public static final ContactSelectionModule_ValidateMobile$partnerApp_V5_98_3_productionReleaseFactory INSTANCE = new ContactSelectionModule_ValidateMobile$partnerApp_V5_98_3_productionReleaseFactory();

  @Override
  public MobileValidator get() {
    return Preconditions.checkNotNull(ContactSelectionModule.validateMobile$partnerApp_V5_98_3_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MobileValidator> create() {
    return INSTANCE;
  }
}
