package app.workmanager;

import analytics5.AnalyticsTracker;

import app.errors.CoroutineErrorHandler;
import app.errors.ErrorUnwrapper;

import com.zenrevan.android.driverapp.data.db.DbHelper;
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker;

import initializer.SuspendProvider;

import dagger.MembersInjector;

/**
 * Each method writes one field directly from another package, so those four fields must stay
 * public. The argument is stored as given, null included, replacing any earlier value.
 */
public final class PartnerAppWorkerInjector implements MembersInjector<PartnerAppWorker> {
  public static void injectAnalyticsManager(PartnerAppWorker instance,
      AnalyticsTracker analyticsManager) {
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
