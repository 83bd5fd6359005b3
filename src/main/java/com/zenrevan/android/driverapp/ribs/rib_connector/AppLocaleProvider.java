/*
 * Zero-argument Kotlin function that returns the current app locale. Each invoke call asks
 * LocaleManager again instead of caching a value.
 */
package com.zenrevan.android.driverapp.ribs.rib_connector;

import org.jetbrains.annotations.NotNull;

import language.LocaleManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import in.porter.kmputils.commons.localization.Locale;

public final class AppLocaleProvider extends Lambda<Locale> implements Function0<Locale> {
  public final LocaleManager appLanguageRepository;

  @Override
  @NotNull
  public final Locale invoke() {
    return appLanguageRepository.getAppLocale();
  }

  public AppLocaleProvider(LocaleManager repository) {
    // Passes the function's arity of zero to Kotlin's Lambda base class.
    super(0);
    appLanguageRepository = repository;
  }
}
