/*
 * Turns the wallet view's parent component into a Flow of Locale values through
 * WalletViewModule.provideLocaleStream, calling the module on every get(). The wallet component
 * wraps it in DoubleCheck, so one Flow is kept per component.
 */
package wallet.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

public final class LocaleStreamFactory implements Factory<Flow<Locale>> {
  /**
   * Supplies the WalletViewParent, the only input to the module method; the wallet component
   * passes its parentComponentProvider here.
   */
  private final Provider<WalletViewBuilder.WalletViewParent> routerDependencyProvider;

  public LocaleStreamFactory(
      Provider<WalletViewBuilder.WalletViewParent> routerDependencyProvider) {
    this.routerDependencyProvider = routerDependencyProvider;
  }

  public static LocaleStreamFactory create(
      Provider<WalletViewBuilder.WalletViewParent> routerDependencyProvider) {
    return new LocaleStreamFactory(routerDependencyProvider);
  }

  public static Flow<Locale> provideLocaleStream(WalletViewBuilder.WalletViewParent component) {
    return Preconditions.checkNotNullFromProvides(WalletViewModule.provideLocaleStream(component));
  }

  @Override
  public Flow<Locale> get() {
    return provideLocaleStream(routerDependencyProvider.get());
  }
}
