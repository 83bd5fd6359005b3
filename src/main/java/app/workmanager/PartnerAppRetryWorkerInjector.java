/*
 * Fills the getUnwrappedError field of a PartnerAppRetryWorker that has already been built, using
 * the ErrorUnwrapper from its provider. injectMembers fetches a value on each call, while the
 * static injectGetUnwrappedError sets a value the caller already has.
 */
package app.workmanager;

import app.errors.ErrorUnwrapper;

import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppRetryWorker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PartnerAppRetryWorkerInjector implements MembersInjector<PartnerAppRetryWorker> {
  private final Provider<ErrorUnwrapper> getUnwrappedErrorProvider;

  public PartnerAppRetryWorkerInjector(Provider<ErrorUnwrapper> getUnwrappedErrorProvider) {
    this.getUnwrappedErrorProvider = getUnwrappedErrorProvider;
  }

  public static MembersInjector<PartnerAppRetryWorker> create(Provider<ErrorUnwrapper> getUnwrappedErrorProvider) {
    return new PartnerAppRetryWorkerInjector(getUnwrappedErrorProvider);
  }

  @Override
  public void injectMembers(PartnerAppRetryWorker instance) {
    injectGetUnwrappedError(instance, getUnwrappedErrorProvider.get());
  }

  public static void injectGetUnwrappedError(PartnerAppRetryWorker instance,
      ErrorUnwrapper getUnwrappedError) {
    // A plain field write into a class in another package, so the worker's field has to be public.
    // Any earlier value is overwritten.
    instance.getUnwrappedError = getUnwrappedError;
  }
}
