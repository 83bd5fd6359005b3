/*
 * Holds eight providers and turns them into a MaybeLaunchPelnoVex. The constructor and create only
 * store the providers and call none of them. get() pulls one value from each provider and hands
 * the values to newInstance, which does nothing but call the constructor. The factory keeps no
 * cache, so whether two instances share a dependency depends only on what each provider returns.
 */
package app.di.factories5;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics7.EventRecorder;

import app.onboarding4.DriverRoleRepo;
import app.onboarding4.OnboardeeDataSource;

import app.errors2.ErrorInterceptor;

import otp.login.LoginDetailsSaver;

import app.ui2.UiActions;

import com.zenrevan.android.driverapp.data.auth.AuthRepositoryImpl;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;

/**
 * Builds a MaybeLaunchPelnoVex from eight dependencies, all resolved when get() runs.
 * Each get() makes a new instance, bound to the MainActivity the activity provider returns.
 */
public final class BaseActivityFactory implements Factory<MaybeLaunchPelnoVex> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<UiActions> uiActionsProvider;

  private final Provider<DriverRoleRepo> driverRoleRepoProvider;

  /**
   * Typed as AuthRepositoryImpl rather than AuthRepository, so the binding behind it must be for
   * AuthRepositoryImpl itself; its value is passed as the authRepositoryImpl argument.
   */
  private final Provider<AuthRepositoryImpl> authStoreProvider;

  private final Provider<LoginDetailsSaver> loginDetailsSaverProvider;

  private final Provider<OnboardeeDataSource> onboardeeDataSourceProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  private final Provider<EventRecorder> eventRecorderProvider;

  public BaseActivityFactory(Provider<MainActivity> activityProvider,
      Provider<UiActions> uiActionsProvider, Provider<DriverRoleRepo> driverRoleRepoProvider,
      Provider<AuthRepositoryImpl> authStoreProvider,
      Provider<LoginDetailsSaver> loginDetailsSaverProvider, Provider<OnboardeeDataSource> onboardeeDataSourceProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider, Provider<EventRecorder> eventRecorderProvider) {
    this.activityProvider = activityProvider;
    this.uiActionsProvider = uiActionsProvider;
    this.driverRoleRepoProvider = driverRoleRepoProvider;
    this.authStoreProvider = authStoreProvider;
    this.loginDetailsSaverProvider = loginDetailsSaverProvider;
    this.onboardeeDataSourceProvider = onboardeeDataSourceProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  /**
   * Static entry point equal to the constructor; every parameter is a Provider of a different
   * type, so swapping two of them fails to compile instead of silently miswiring.
   */
  public static BaseActivityFactory create(Provider<MainActivity> activityProvider,
      Provider<UiActions> uiActionsProvider, Provider<DriverRoleRepo> driverRoleRepoProvider,
      Provider<AuthRepositoryImpl> authStoreProvider,
      Provider<LoginDetailsSaver> loginDetailsSaverProvider, Provider<OnboardeeDataSource> onboardeeDataSourceProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider, Provider<EventRecorder> eventRecorderProvider) {
    return new BaseActivityFactory(activityProvider, uiActionsProvider, driverRoleRepoProvider, authStoreProvider, loginDetailsSaverProvider, onboardeeDataSourceProvider, errorInterceptorProvider, eventRecorderProvider)
        ;
  }

  /**
   * Builds without providers, for callers that already hold each value; it performs no null
   * checks, so nulls go straight to the MaybeLaunchPelnoVex constructor.
   */
  public static MaybeLaunchPelnoVex newInstance(MainActivity activity,
      UiActions uiActions, DriverRoleRepo driverRoleRepo, AuthRepositoryImpl authRepositoryImpl,
      LoginDetailsSaver loginDetailsSaver, OnboardeeDataSource onboardeeDataSource,
      ErrorInterceptor errorInterceptor, EventRecorder eventRecorder2) {
    return new MaybeLaunchPelnoVex(activity, uiActions, driverRoleRepo, authRepositoryImpl, loginDetailsSaver, onboardeeDataSource, errorInterceptor, eventRecorder2)
        ;
  }

  @Override
  public MaybeLaunchPelnoVex get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, activity
    // first and event recorder last; if one throws, the later ones are never asked and no instance
    // is created.
    return newInstance(activityProvider.get(), uiActionsProvider.get(), driverRoleRepoProvider.get(), authStoreProvider.get(), loginDetailsSaverProvider.get(), onboardeeDataSourceProvider.get(), errorInterceptorProvider.get(), eventRecorderProvider.get());
  }
}
