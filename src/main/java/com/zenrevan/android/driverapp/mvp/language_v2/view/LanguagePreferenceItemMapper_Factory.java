/*
 * Dagger factory whose get returns a new LanguagePreferenceItemMapper on every call.
 */
package com.zenrevan.android.driverapp.mvp.language_v2.view;

import dagger.internal.Factory;

public final class LanguagePreferenceItemMapper_Factory implements Factory<LanguagePreferenceItemMapper> {
  static {
    new LanguagePreferenceItemMapper_Factory();
  }

  @Override
  public LanguagePreferenceItemMapper get() {
    return new LanguagePreferenceItemMapper();
  }
}
