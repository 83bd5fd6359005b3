/*
 * Builds a TwoWZalriRoApi from a TwoWAuditClient, an ImageUploader, a VerificationAttemptRepo and
 * an AuditTokenProvider, each taken from its own provider. TwoWZalriRoServiceFactory and
 * TwoWZalriRoUploadServiceFactory produce the first two types. Both get() and any caller that
 * already holds the four objects reach TwoWZalriRoModule.provideTwoWZalriRoRepo through the static
 * provideTwoWZalriRoRepo.
 */
package audit.provider;

import renlatec.TwoWZalriRoApi;
import audit.upload.ImageUploader;
import audit.upload.TwoWAuditClient;
import audit2.AuditTokenProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.vehicle2.VerificationAttemptRepo;

/**
 * Dagger factory for TwoWZalriRoApi. It keeps no instance, so every get() builds a new one
 * unless a scoped wrapper caches it.
 */
public final class TwoWZalriRoRepoFactory implements Factory<TwoWZalriRoApi> {
  private final Provider<TwoWAuditClient> auditServiceProvider;

  private final Provider<ImageUploader> uploadServiceProvider;

  private final Provider<VerificationAttemptRepo> clientProvider;

  private final Provider<AuditTokenProvider> configProvider;

  public TwoWZalriRoRepoFactory(Provider<TwoWAuditClient> auditServiceProvider,
      Provider<ImageUploader> uploadServiceProvider,
      Provider<VerificationAttemptRepo> clientProvider,
      Provider<AuditTokenProvider> configProvider) {
    this.auditServiceProvider = auditServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TwoWZalriRoApi get() {
    // Java evaluates arguments left to right, so the four providers are asked in field order on
    // every call. A provider that throws stops the build before the module runs.
    return provideTwoWZalriRoRepo(auditServiceProvider.get(), uploadServiceProvider.get(), clientProvider.get(), configProvider.get());
  }

  public static TwoWZalriRoRepoFactory create(
      Provider<TwoWAuditClient> auditServiceProvider,
      Provider<ImageUploader> uploadServiceProvider,
      Provider<VerificationAttemptRepo> clientProvider,
      Provider<AuditTokenProvider> configProvider) {
    return new TwoWZalriRoRepoFactory(auditServiceProvider, uploadServiceProvider, clientProvider, configProvider);
  }

  public static TwoWZalriRoApi provideTwoWZalriRoRepo(TwoWAuditClient auditService,
      ImageUploader uploadService, VerificationAttemptRepo client, AuditTokenProvider config) {
    // If the module returns null, this throws NullPointerException instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(TwoWZalriRoModule.provideTwoWZalriRoRepo(auditService, uploadService, client, config));
  }
}
