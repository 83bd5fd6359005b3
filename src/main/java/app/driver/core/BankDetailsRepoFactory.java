package app.driver.core;

import app.bankdetails.BankDetailsService;
import bankdetails.repo.BankDetailsRepo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls BankDetailsModule.bankDetailsRepo with the service on each get(). Nothing is cached.
 */
public final class BankDetailsRepoFactory implements Factory<BankDetailsRepo> {
  private final BankDetailsModule module;

  private final Provider<BankDetailsService> bankDetailsServiceProvider;

  public BankDetailsRepoFactory(BankDetailsModule module,
      Provider<BankDetailsService> bankDetailsServiceProvider) {
    this.module = module;
    this.bankDetailsServiceProvider = bankDetailsServiceProvider;
  }

  @Override
  public BankDetailsRepo get() {
    return bankDetailsRepo(module, bankDetailsServiceProvider.get());
  }

  public static BankDetailsRepoFactory create(BankDetailsModule module,
      Provider<BankDetailsService> bankDetailsServiceProvider) {
    return new BankDetailsRepoFactory(module, bankDetailsServiceProvider);
  }

  public static BankDetailsRepo bankDetailsRepo(BankDetailsModule instance,
      BankDetailsService bankDetailsService) {
    return Preconditions.checkNotNullFromProvides(instance.bankDetailsRepo(bankDetailsService));
  }
}
