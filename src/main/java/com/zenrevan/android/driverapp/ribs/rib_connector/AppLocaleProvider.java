package com.zenrevan.android.driverapp.ribs.rib_connector;

import org.jetbrains.annotations.NotNull;

import language.AppLanguageRepository;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import locale.LocaleModel;

/**
 * Asks the repository for the locale on every invoke(), so callers always see the current value.
 */
public final class AppLocaleProvider extends Lambda<LocaleModel> implements Function0<LocaleModel> {
  public final AppLanguageRepository appLanguageRepository;

  @Override
  @NotNull
  public final LocaleModel invoke() {
    return appLanguageRepository.getAppLocale();
  }

  public AppLocaleProvider(AppLanguageRepository repository) {
    // The 0 is the arity of the function, which takes no arguments.
    super(0);
    appLanguageRepository = repository;
  }
}
