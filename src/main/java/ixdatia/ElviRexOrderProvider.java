/*
 * Produces an ElviRexOrder by passing a BooleanTeldeNia to IxdaTiaModule.provideIsElviRexOrder and
 * rejecting a null result.
 */
package ixdatia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.delivery.callbacks.BooleanTeldeNia;
import orderflow.ElviRexOrder;

/**
 * Asks IxdaTiaModule for a ElviRexOrder on every get(), passing a freshly resolved
 * BooleanTeldeNia.
 */
public final class ElviRexOrderProvider implements Factory<ElviRexOrder> {
  private final Provider<BooleanTeldeNia> elviRexRepo;

  public ElviRexOrderProvider(
      Provider<BooleanTeldeNia> elviRexRepo) {
    this.elviRexRepo = elviRexRepo;
  }

  public static ElviRexOrderProvider create(
      Provider<BooleanTeldeNia> elviRexRepo) {
    return new ElviRexOrderProvider(elviRexRepo);
  }

  /**
   * This static path needs no provider. checkNotNullFromProvides throws a NullPointerException if
   * the module returns null, so neither this method nor get() ever returns null.
   */
  public static ElviRexOrder provideIsElviRexOrder(
      BooleanTeldeNia elviRexRepo) {
    return Preconditions.checkNotNullFromProvides(IxdaTiaModule.provideIsElviRexOrder(elviRexRepo));
  }

  @Override
  public ElviRexOrder get() {
    return provideIsElviRexOrder(elviRexRepo.get());
  }
}
