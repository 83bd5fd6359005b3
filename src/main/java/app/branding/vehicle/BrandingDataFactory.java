/*
 * Assembles a TalbeRaApiExecutor from four providers: get() asks each provider once, then passes
 * the four results to newInstance, which calls the executor constructor.
 */
package app.branding.vehicle;

import app.vehicle2.VerificationAttemptRepo;
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new TalbeRaApiExecutor on every get(). Nothing here caches the executor or its
 * four dependencies.
 */
public final class BrandingDataFactory implements Factory<TalbeRaApiExecutor> {
  private final Provider<TalbeRaApi> talbeRaApiProvider;

  private final Provider<ExecutorsDependencies> executorsProvider;

  private final Provider<GetLoggedInDriverRole> authRepoProvider;

  private final Provider<VerificationAttemptRepo> brandingDocsVerificationServiceProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider surfaces as
   * NullPointerException on the first get().
   */
  public BrandingDataFactory(Provider<TalbeRaApi> talbeRaApiProvider,
      Provider<ExecutorsDependencies> executorsProvider,
      Provider<GetLoggedInDriverRole> authRepoProvider,
      Provider<VerificationAttemptRepo> brandingDocsVerificationServiceProvider) {
    this.talbeRaApiProvider = talbeRaApiProvider;
    this.executorsProvider = executorsProvider;
    this.authRepoProvider = authRepoProvider;
    this.brandingDocsVerificationServiceProvider = brandingDocsVerificationServiceProvider;
  }

  @Override
  public TalbeRaApiExecutor get() {
    // Java evaluates the arguments left to right, so talbeRaApiProvider is called first; if any
    // provider throws, get() stops there and builds no executor.
    return newInstance(talbeRaApiProvider.get(), executorsProvider.get(), authRepoProvider.get(), brandingDocsVerificationServiceProvider.get());
  }

  /**
   * Only wraps the four providers; none of them is called until get().
   */
  public static BrandingDataFactory create(
      Provider<TalbeRaApi> talbeRaApiProvider,
      Provider<ExecutorsDependencies> executorsProvider,
      Provider<GetLoggedInDriverRole> authRepoProvider,
      Provider<VerificationAttemptRepo> brandingDocsVerificationServiceProvider) {
    return new BrandingDataFactory(talbeRaApiProvider, executorsProvider, authRepoProvider, brandingDocsVerificationServiceProvider);
  }

  /**
   * A direct constructor call with no null check on its arguments. The argument order must match
   * the TalbeRaApiExecutor constructor.
   */
  public static TalbeRaApiExecutor newInstance(TalbeRaApi talbeRaApi,
      ExecutorsDependencies rxCallComponents, GetLoggedInDriverRole loggedInDriverRole,
      VerificationAttemptRepo docsVerificationService) {
    return new TalbeRaApiExecutor(talbeRaApi, rxCallComponents, loggedInDriverRole, docsVerificationService);
  }
}
