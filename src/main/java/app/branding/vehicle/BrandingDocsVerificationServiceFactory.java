/*
 * Turns a VerificationAttemptRepoImpl into the VerificationAttemptRepo interface through the
 * module's provideBrandingDocsVerificationService, taking a fresh value from
 * verificationApiProvider on every get().
 */
package app.branding.vehicle;

import app.vehicle2.VerificationAttemptRepo;
import app.vehicle2.VerificationAttemptRepoImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BrandingDocsVerificationServiceFactory implements Factory<VerificationAttemptRepo> {
  private final TalbeRaModule module;

  private final Provider<VerificationAttemptRepoImpl> verificationApiProvider;

  public BrandingDocsVerificationServiceFactory(TalbeRaModule module,
      Provider<VerificationAttemptRepoImpl> verificationApiProvider) {
    this.module = module;
    this.verificationApiProvider = verificationApiProvider;
  }

  @Override
  public VerificationAttemptRepo get() {
    return provideBrandingDocsVerificationService(module, verificationApiProvider.get());
  }

  public static BrandingDocsVerificationServiceFactory create(TalbeRaModule module,
      Provider<VerificationAttemptRepoImpl> verificationApiProvider) {
    return new BrandingDocsVerificationServiceFactory(module, verificationApiProvider);
  }

  public static VerificationAttemptRepo provideBrandingDocsVerificationService(
      TalbeRaModule instance, VerificationAttemptRepoImpl verificationApi) {
    // A null result from the module method raises NullPointerException here instead of entering
    // the graph; whether callers share one repo depends on what the provider and module return,
    // not on this class.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandingDocsVerificationService(verificationApi));
  }
}
