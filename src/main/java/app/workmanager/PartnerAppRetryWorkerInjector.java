package app.workmanager;

import app.errors.ErrorUnwrapper;

import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppRetryWorker;

import dagger.MembersInjector;

public final class PartnerAppRetryWorkerInjector implements MembersInjector<PartnerAppRetryWorker> {
  /**
   * Direct field assignment from another package requires getUnwrappedError to stay public on
   * PartnerAppRetryWorker.
   */
  public static void injectGetUnwrappedError(PartnerAppRetryWorker instance,
      ErrorUnwrapper getUnwrappedError) {
    instance.getUnwrappedError = getUnwrappedError;
  }
}
