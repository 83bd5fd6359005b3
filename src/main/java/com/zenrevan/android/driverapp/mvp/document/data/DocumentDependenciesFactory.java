/*
 * Builds a DocumentRepositoryImpl for Dagger from six providers, one per constructor argument.
 * Each get call pulls a value from every provider and passes them in a fixed order to newInstance,
 * which calls the constructor. create and newInstance let a generated component either wrap the
 * providers or construct the repository directly. Nothing is cached here, so every get yields a
 * new repository unless the caller scopes it.
 */
package com.zenrevan.android.driverapp.mvp.document.data;

import app.approval.DocumentVerificationMapper;
import app.cache.ImageCache;
import app.deliverynote.header.S3UrlMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import onboarding.remote.DocumentApi;

public final class DocumentDependenciesFactory implements Factory<DocumentRepositoryImpl> {
  /**
   * What each provider supplies is shown by its field type, not its field name, and the fields are
   * stored and used in constructor-argument order.
   */
  private final Provider<AuthRepository> authProvider;

  private final Provider<DocumentApi> apiInterfaceProvider;

  private final Provider<AppState> sessionProvider;

  private final Provider<DocumentVerificationMapper> tipRepositoryProvider;

  private final Provider<S3UrlMapper> vehicleProvider;

  private final Provider<ImageCache> storageProvider;

  public DocumentDependenciesFactory(Provider<AuthRepository> authProvider,
      Provider<DocumentApi> apiInterfaceProvider, Provider<AppState> sessionProvider,
      Provider<DocumentVerificationMapper> tipRepositoryProvider,
      Provider<S3UrlMapper> vehicleProvider, Provider<ImageCache> storageProvider) {
    this.authProvider = authProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.sessionProvider = sessionProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.vehicleProvider = vehicleProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public DocumentRepositoryImpl get() {
    // Calls each provider once per get, in constructor-parameter order, so a scoped provider
    // shares its instance while an unscoped one produces a fresh one.
    return newInstance(authProvider.get(), apiInterfaceProvider.get(), sessionProvider.get(), tipRepositoryProvider.get(), vehicleProvider.get(), storageProvider.get());
  }

  public static DocumentDependenciesFactory create(Provider<AuthRepository> authProvider,
      Provider<DocumentApi> apiInterfaceProvider, Provider<AppState> sessionProvider,
      Provider<DocumentVerificationMapper> tipRepositoryProvider,
      Provider<S3UrlMapper> vehicleProvider, Provider<ImageCache> storageProvider) {
    return new DocumentDependenciesFactory(authProvider, apiInterfaceProvider, sessionProvider, tipRepositoryProvider, vehicleProvider, storageProvider);
  }

  public static DocumentRepositoryImpl newInstance(AuthRepository auth, DocumentApi apiInterface,
      AppState session, DocumentVerificationMapper tipRepository, S3UrlMapper vehicle,
      ImageCache storage) {
    return new DocumentRepositoryImpl(auth, apiInterface, session, tipRepository, vehicle, storage);
  }
}
