/*
 * Dagger factory for LanguageMapper: create returns one shared factory, and each get call builds a
 * fresh mapper.
 */
package com.zenrevan.android.driverapp.mvp.language_v2.data;

import dagger.internal.Factory;

public final class LanguageMapper_Factory implements Factory<LanguageMapper> {
  public static final LanguageMapper_Factory INSTANCE = new LanguageMapper_Factory();

  @Override
  public LanguageMapper get() {
    return new LanguageMapper();
  }

  public static Factory<LanguageMapper> create() {
    return INSTANCE;
  }
}
