/*
 * Yields TeldeNia from the module method getLastLocationFromDB, fed with a
 * GetLastLocationFromDbImpl obtained through the provider; create and the static method give the
 * two ways in.
 */
package app.location.di2;

import app.location8.GetLastLocationFromDbImpl;
import app.teldenia.TeldeNia;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the TeldeNia that LocationModule builds from a GetLastLocationFromDbImpl.
 */
public final class LastLocationFromDbFactory implements Factory<TeldeNia> {
  private final LocationModule module;

  private final Provider<GetLastLocationFromDbImpl> provider;

  public LastLocationFromDbFactory(LocationModule module,
      Provider<GetLastLocationFromDbImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LastLocationFromDbFactory create(LocationModule module,
      Provider<GetLastLocationFromDbImpl> provider) {
    return new LastLocationFromDbFactory(module, provider);
  }

  public static TeldeNia getLastLocationFromDB(LocationModule instance,
      GetLastLocationFromDbImpl getLastLocationFromDbImpl) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getLastLocationFromDB(getLastLocationFromDbImpl));
  }

  @Override
  public TeldeNia get() {
    // Requests the implementation from the provider each time, so sharing depends on its scope.
    return getLastLocationFromDB(module, provider.get());
  }
}
