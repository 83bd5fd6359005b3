package app.orderflow3;

import app.delivery.callbacks.BooleanTeldeNia;
import app.orderflow3.OrderFlowBuilder.OrderFlowModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import orderflow.ElviRexOrder;

/**
 * Turns the BooleanTeldeNia into a ElviRexOrder through the module on each get().
 * If the module returns null, this throws NullPointerException.
 */
public final class ElviRexOrderFactory implements Factory<ElviRexOrder> {
  private final Provider<BooleanTeldeNia> proofProvider;

  public ElviRexOrderFactory(Provider<BooleanTeldeNia> proofProvider) {
    this.proofProvider = proofProvider;
  }

  public static ElviRexOrderFactory create(Provider<BooleanTeldeNia> proofProvider) {
    return new ElviRexOrderFactory(proofProvider);
  }

  public static ElviRexOrder provideIsElviRexOrder(BooleanTeldeNia dependency) {
    return Preconditions.checkNotNullFromProvides(OrderFlowModule.provideIsElviRexOrder(dependency));
  }

  @Override
  public ElviRexOrder get() {
    return provideIsElviRexOrder(proofProvider.get());
  }
}
