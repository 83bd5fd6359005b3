/*
 * Supplies a DocumentApi to the Dagger graph by taking an HttpClient from its provider and handing
 * it to DocumentDataModule.apiInterface. The static create and apiInterface helpers let generated
 * components either wrap the provider or call the module directly.
 */
package com.zenrevan.android.driverapp.mvp.document.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.ktor.client.HttpClient;
import onboarding.remote.DocumentApi;

public final class ApiInterfaceFactory implements Factory<DocumentApi> {
  private final DocumentDataModule module;

  private final Provider<HttpClient> provider;

  public ApiInterfaceFactory(DocumentDataModule module, Provider<HttpClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DocumentApi get() {
    return apiInterface(module, provider.get());
  }

  public static ApiInterfaceFactory create(DocumentDataModule module,
      Provider<HttpClient> provider) {
    return new ApiInterfaceFactory(module, provider);
  }

  public static DocumentApi apiInterface(DocumentDataModule instance, HttpClient httpClient) {
    // Throws if the module method returns null, so callers of get never receive a null
    // DocumentApi.
    return Preconditions.checkNotNullFromProvides(instance.apiInterface(httpClient));
  }
}
