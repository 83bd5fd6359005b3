/*
 * Exposes the locale stream of the given LocaleManager as a Flow of Locale, so consumers can
 * follow app language changes.
 */
package com.zenrevan.android.driverapp.ribs.base.di.modules;

import kotlinx.coroutines.flow.Flow;

import language.LocaleManager;

import org.jetbrains.annotations.NotNull;

import in.porter.kmputils.commons.localization.Locale;

public final class WebViewDependencyModule {

  @NotNull
  public final Flow<Locale> provideLocaleStream(
    @NotNull LocaleManager appLanguageSelectionRepository
  ) {
    return appLanguageSelectionRepository.provideLocaleStream();
  }


}
