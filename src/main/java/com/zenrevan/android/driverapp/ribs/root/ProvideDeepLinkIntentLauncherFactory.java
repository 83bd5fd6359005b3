/*
 * Builds a TargetLauncher for LaunchIntentDeepLink by resolving an ExplicitIntentLauncher and
 * passing it to RootModule.Companion.provideDeepLinkIntentLauncher. get() repeats both steps on
 * every call and keeps nothing between calls.
 */
package com.zenrevan.android.driverapp.ribs.root;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import app.presentation.factories.ExplicitIntentLauncher;

import app.deeplink2.LaunchIntentDeepLink;

import com.zenrevan.android.driverapp.ui.base.TargetLauncher;

public final class ProvideDeepLinkIntentLauncherFactory implements Factory<TargetLauncher<LaunchIntentDeepLink>> {
  /**
   * Despite the field name, this supplies an ExplicitIntentLauncher, not an Android Context.
   */
  private final Provider<ExplicitIntentLauncher> contextProvider;

  public ProvideDeepLinkIntentLauncherFactory(Provider<ExplicitIntentLauncher> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ProvideDeepLinkIntentLauncherFactory create(
      Provider<ExplicitIntentLauncher> contextProvider) {
    return new ProvideDeepLinkIntentLauncherFactory(contextProvider);
  }

  public static TargetLauncher<LaunchIntentDeepLink> provideDeepLinkIntentLauncher(
      ExplicitIntentLauncher context) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // launcher.
    return Preconditions.checkNotNullFromProvides(RootModule.Companion.provideDeepLinkIntentLauncher(context));
  }

  @Override
  public TargetLauncher<LaunchIntentDeepLink> get() {
    return provideDeepLinkIntentLauncher(contextProvider.get());
  }
}
