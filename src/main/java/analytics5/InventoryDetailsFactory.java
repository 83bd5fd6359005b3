/*
 * Dagger factory that creates a new InventoryDetails on each get(), passing the Context obtained
 * from its provider at that moment. The static newInstance builds one from a caller-supplied
 * Context without the factory.
 */
package analytics5;

import dagger.internal.Factory;

import dagger.internal.Provider;

import android.content.Context;

import com.zenrevan.android.driverapp.util.InventoryDetails;

public final class InventoryDetailsFactory implements Factory<InventoryDetails> {
  private final Provider<Context> contextProvider;

  public InventoryDetailsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static InventoryDetailsFactory create(Provider<Context> contextProvider) {
    return new InventoryDetailsFactory(contextProvider);
  }

  public static InventoryDetails newInstance(Context context) {
    return new InventoryDetails(context);
  }

  @Override
  public InventoryDetails get() {
    return newInstance(contextProvider.get());
  }
}
