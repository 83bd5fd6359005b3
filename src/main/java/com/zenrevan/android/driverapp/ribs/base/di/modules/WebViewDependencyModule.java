package com.zenrevan.android.driverapp.ribs.base.di.modules;

import kotlinx.coroutines.flow.Flow;

import language.AppLanguageRepository;

import org.jetbrains.annotations.NotNull;

import locale.LocaleModel;

public final class WebViewDependencyModule {

  /**
   * Passes the repository's locale stream through unchanged, so every subscriber sees the same
   * source.
   */
  @NotNull
  public final Flow<LocaleModel> provideLocaleStream(
    @NotNull AppLanguageRepository appLanguageSelectionRepository
  ) {
    return appLanguageSelectionRepository.provideLocaleStream();
  }


}
