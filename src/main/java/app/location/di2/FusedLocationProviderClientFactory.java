/*
 * Supplies a FusedLocationProviderClient from the LocationProviders module, not LocationModule,
 * given an Android Context from the provider. The static method builds it directly from a module
 * and Context; get pulls the Context first.
 */
package app.location.di2;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final LocationProviders module;

  private final Provider<Context> provider;

  public FusedLocationProviderClientFactory(LocationProviders module,
      Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FusedLocationProviderClientFactory create(LocationProviders module,
      Provider<Context> provider) {
    return new FusedLocationProviderClientFactory(module, provider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient$partnerApp_V5_134_3_productionRelease(
      LocationProviders instance, Context context) {
    // Fails with NullPointerException if the module returns null, so injected clients are never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient$partnerApp_V5_134_3_productionRelease(context));
  }

  @Override
  public FusedLocationProviderClient get() {
    // A Context is requested from the provider on each call and passed straight to the module.
    return provideFusedLocationProviderClient$partnerApp_V5_134_3_productionRelease(module, provider.get());
  }
}
