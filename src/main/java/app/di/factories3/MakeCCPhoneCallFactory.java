/*
 * Supplies a CustomerCareListener by passing a RibComponent to AppModule.provideMakeCCPhoneCall.
 * Each get() fetches the component from callProvider and delegates to the static method, which
 * throws a NullPointerException if the module returns null.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.shared.model.CustomerCareListener;

import com.zenrevan.android.driverapp.ribs.base.RibComponent;

public final class MakeCCPhoneCallFactory implements Factory<CustomerCareListener> {
  private final AppModule module;

  /**
   * Supplies the RibComponent that is handed to the module, not a call object.
   */
  private final Provider<RibComponent> callProvider;

  public MakeCCPhoneCallFactory(AppModule module, Provider<RibComponent> callProvider) {
    this.module = module;
    this.callProvider = callProvider;
  }

  public static MakeCCPhoneCallFactory create(AppModule module,
      Provider<RibComponent> callProvider) {
    return new MakeCCPhoneCallFactory(module, callProvider);
  }

  public static CustomerCareListener provideMakeCCPhoneCall(AppModule module, RibComponent ribComponent) {
    return Preconditions.checkNotNullFromProvides(module.provideMakeCCPhoneCall(ribComponent));
  }

  @Override
  public CustomerCareListener get() {
    return provideMakeCCPhoneCall(module, callProvider.get());
  }
}
