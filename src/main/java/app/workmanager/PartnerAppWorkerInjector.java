/*
 * Fills four fields of a PartnerAppWorker that has already been constructed: its analytics
 * tracker, a SuspendProvider of DbHelper, a CoroutineErrorHandler and an ErrorUnwrapper.
 * injectMembers pulls one value from each stored provider and passes it through a static setter
 * for that field. The setters can also be called alone to set a single field with a ready value.
 * The worker must exist before injection, so its fields stay unset until injectMembers runs.
 */
package app.workmanager;

import analytics5.AnalyticsTracker;

import app.errors.CoroutineErrorHandler;
import app.errors.ErrorUnwrapper;

import com.zenrevan.android.driverapp.data.db.DbHelper;
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker;

import initializer.SuspendProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PartnerAppWorkerInjector implements MembersInjector<PartnerAppWorker> {
  private final Provider<AnalyticsTracker> analyticsManagerProvider;
  /**
   * Injection stores the SuspendProvider and calls nothing on it, so getting the DbHelper out of
   * it is left to the worker.
   */
  private final Provider<SuspendProvider<DbHelper>> deferredDbHelperProvider;
  private final Provider<CoroutineErrorHandler> exceptionHandlerProvider;
  private final Provider<ErrorUnwrapper> getUnwrappedErrorProvider;

  public PartnerAppWorkerInjector(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<SuspendProvider<DbHelper>> deferredDbHelperProvider,
      Provider<CoroutineErrorHandler> exceptionHandlerProvider,
      Provider<ErrorUnwrapper> getUnwrappedErrorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deferredDbHelperProvider = deferredDbHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.getUnwrappedErrorProvider = getUnwrappedErrorProvider;
  }

  public static MembersInjector<PartnerAppWorker> create(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<SuspendProvider<DbHelper>> deferredDbHelperProvider,
      Provider<CoroutineErrorHandler> exceptionHandlerProvider,
      Provider<ErrorUnwrapper> getUnwrappedErrorProvider) {
    return new PartnerAppWorkerInjector(analyticsManagerProvider, deferredDbHelperProvider, exceptionHandlerProvider, getUnwrappedErrorProvider);
  }

  @Override
  public void injectMembers(PartnerAppWorker instance) {
    // Fields are set in this fixed order. If a provider throws, the fields before it are already
    // set and the fields after it keep their previous values.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDeferredDbHelper(instance, deferredDbHelperProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectGetUnwrappedError(instance, getUnwrappedErrorProvider.get());
  }

  public static void injectAnalyticsManager(PartnerAppWorker instance,
      AnalyticsTracker analyticsManager) {
    // Each setter writes a field of a class in another package, which requires that field to be
    // public.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDeferredDbHelper(PartnerAppWorker instance,
      SuspendProvider<DbHelper> deferredDbHelper) {
    instance.deferredDbHelper = deferredDbHelper;
  }

  public static void injectExceptionHandler(PartnerAppWorker instance,
      CoroutineErrorHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectGetUnwrappedError(PartnerAppWorker instance,
      ErrorUnwrapper getUnwrappedError) {
    instance.getUnwrappedError = getUnwrappedError;
  }
}
