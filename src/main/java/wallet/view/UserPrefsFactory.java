package wallet.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.prefs5.UserPrefs;

/**
 * Asks WalletViewModule for the invoice-click UserPrefs of the parent component. Nothing is cached
 * here; the component caches the result.
 */
public final class UserPrefsFactory implements Factory<UserPrefs> {
  private final Provider<WalletViewBuilder.WalletViewParent> parentComponentProvider;

  public UserPrefsFactory(Provider<WalletViewBuilder.WalletViewParent> parentComponentProvider) {
    this.parentComponentProvider = parentComponentProvider;
  }

  public static UserPrefsFactory create(
      Provider<WalletViewBuilder.WalletViewParent> parentComponentProvider) {
    return new UserPrefsFactory(parentComponentProvider);
  }

  /**
   * A null from the module method throws NullPointerException here.
   */
  public static UserPrefs userPrefs(WalletViewBuilder.WalletViewParent parentComponent) {
    return Preconditions.checkNotNullFromProvides(WalletViewModule.userPrefs(parentComponent));
  }

  @Override
  public UserPrefs get() {
    return userPrefs(parentComponentProvider.get());
  }
}
