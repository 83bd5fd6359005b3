/*
 * Supplies PartnerMapDataStore by calling the module's no-argument providePartnerMapDataRepository
 * method on each get(); no other dependency is involved.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import partner.map.PartnerMapDataStore;

public final class PartnerMapDataRepositoryFactory implements Factory<PartnerMapDataStore> {
  private final MainApplicationModule module;

  public PartnerMapDataRepositoryFactory(MainApplicationModule module) {
    this.module = module;
  }

  @Override
  public PartnerMapDataStore get() {
    return providePartnerMapDataRepository(module);
  }

  public static PartnerMapDataRepositoryFactory create(MainApplicationModule module) {
    return new PartnerMapDataRepositoryFactory(module);
  }

  public static PartnerMapDataStore providePartnerMapDataRepository(MainApplicationModule instance) {
    // If the module returns null, a NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(instance.providePartnerMapDataRepository());
  }
}
