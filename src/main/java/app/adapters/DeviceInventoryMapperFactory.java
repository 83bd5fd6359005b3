package app.adapters;

import com.zenrevan.android.driverapp.util.InventoryDetails;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new DeviceInventoryMapper from the provider's InventoryDetails on each get(). Nothing is cached.
 */
public final class DeviceInventoryMapperFactory implements Factory<DeviceInventoryMapper> {
  private final Provider<InventoryDetails> inventoryDetailsProvider;

  public DeviceInventoryMapperFactory(Provider<InventoryDetails> inventoryDetailsProvider) {
    this.inventoryDetailsProvider = inventoryDetailsProvider;
  }

  @Override
  public DeviceInventoryMapper get() {
    return newInstance(inventoryDetailsProvider.get());
  }

  public static DeviceInventoryMapperFactory create(Provider<InventoryDetails> inventoryDetailsProvider) {
    return new DeviceInventoryMapperFactory(inventoryDetailsProvider);
  }

  public static DeviceInventoryMapper newInstance(InventoryDetails inventoryDetails) {
    return new DeviceInventoryMapper(inventoryDetails);
  }
}
