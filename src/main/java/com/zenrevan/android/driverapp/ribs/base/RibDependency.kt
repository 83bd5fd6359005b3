/*
 * Full dependency contract for ribs. It extends RibDependencies2 and RibDependencyAccessors and
 * adds accessors for HTTP clients, Android context handles, permissions, coroutine scopes,
 * localization, analytics and other services. Like its parent it holds only abstract methods
 * without arguments, so the implementing class decides each object's lifetime and sharing. Several
 * accessors share a return type, so the method name is the only thing that tells them apart.
 */
package com.zenrevan.android.driverapp.ribs.base

import analytics14.AnalyticsTracker
import analytics3.AdIdRepo
import analytics3.AppConfigProvider
import analytics3.AppConfigStore
import analytics3.OnboardeeReader
import analytics3.RemoteConfigRepo
import app.assistant2.AssistantHelper
import app.battery.BatteryStatusProvider
import app.config2.AppConfigRepository
import app.deviceid.DeviceIdProvider
import app.jaltaren.JaltaRenUsecase
import app.jaltaren.DeveloperOptionChecker
import app.earnings.ui.CalendarController
import encounter.EncounterTracker
import app.localization2.LocalizationRepository
import app.payment3.PaymentSdkBridge
import app.permissions2.PermissionChecker
import app.permissions2.ResolvingPermissionChecker
import app.remoteconfig.UrlConfigProvider
import app.scheduleorder2.ScheduleOrderCart
import app.security.DeviceSecurityChecks
import app.ui2.UiActions
import app.userprefs.UserPrefsWrapper
import app.activity4.ActivityResultSource
import alertdialog.AlertDialogShower
import app.lifecycle4.EventStreamReader
import country.CountryRepo
import app.ui6.FullScreenLoader
import app.location.tracking.DriverLocationSource
import app.permissions.location.LocationPermissionRequester
import app.retention.NetworkInterceptor
import initializer.SuspendProvider
import root.config.BuildConfigUtil
import root.config.AuthenticatedUrlBuilder
import audit2.AuditTokenProvider
import devicecontrol.SupportChat
import customersupport.CustomerSupportLauncher
import driver.onboarding.OnboardingStatusRepository
import location.provider.BooleanCheck
import location.provider.OneTimeLatLongFetcher
import attribution.AttributionEventTracker
import time.DateTimeUtility
import androidx.work.WorkManager
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import io.ktor.client.HttpClient
import app.http.HttpClientProvider
import analytics.Analytics
import app.dependencies.AppDependencies
import fenlelix.AppCoroutineScope
import language.LocaleManager
import coroutine2.InteractorCoroutineExceptionHandler

interface RibDependency : RibDependencies2, RibDependencyAccessors {

  fun locationService(): DriverLocationSource

  fun getAuthenticatedUrl(): AuthenticatedUrlBuilder

  fun getUrlConfig(): UrlConfigProvider

  /**
   * Separate from coroutineExceptionHandler in RibDependencies2, which returns a
   * CoroutineExceptionHandler.
   */
  fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler

  /**
   * Returns an AuditTokenProvider, not a UUID value.
   */
  fun getDriverUUID(): AuditTokenProvider

  /**
   * Returns a DeveloperOptionChecker rather than a Boolean.
   */
  fun isDeveloperOptionEnabled(): DeveloperOptionChecker

  fun activityResultStream(): ActivityResultSource

  fun chuckerInterceptor(): NetworkInterceptor

  /**
   * This and the next five accessors all return the same Ktor HttpClient type, so swapping one for
   * another still compiles; only the name picks the gateway, oms, basic or dynamicStrings client.
   */
  fun gatewayHttpClient(): HttpClient

  fun gatewayOkHttpClient(): HttpClient

  fun omsHttpClient(): HttpClient

  fun omsOkHttpClient(): HttpClient

  fun basicHttpClient(): HttpClient

  fun dynamicStringsOkHttpClient(): HttpClient

  /**
   * These two return HttpClientProvider objects instead of clients.
   */
  fun gatewayOkHttpClientProvider(): HttpClientProvider

  fun basicHttpClientProvider(): HttpClientProvider

  fun onboardeeRepo(): OnboardeeReader

  fun countryRepo(): CountryRepo

  fun uiUtility(): UiActions

  fun appConfigApiRepo(): AppConfigRepository

  /**
   * context, mainApplication, appCompatActivity, application and activity each return an Android
   * context handle; the activity-typed ones belong to a single activity's lifetime.
   */
  fun context(): Context

  fun contactCustomerSupport(): SupportChat

  fun onboardingCustomerSupport(): CustomerSupportLauncher

  fun fullScreenLoader(): FullScreenLoader

  fun jaltaRenUseCase(): JaltaRenUsecase

  fun buildConfigUtil(): BuildConfigUtil

  fun appDependencies(): AppDependencies

  fun mainApplication(): MainApplication

  fun authRepository(): AuthRepository

  /**
   * Returns a BatteryStatusProvider.
   */
  fun powerStats(): BatteryStatusProvider

  fun scheduleOrderCart(): ScheduleOrderCart

  /**
   * Returns a CalendarController, not a dialog.
   */
  fun datePickerDialog(): CalendarController

  fun appCompatActivity(): AppCompatActivity

  fun genericLocationPermissionRequester(): LocationPermissionRequester

  fun appSecurityHelper(): DeviceSecurityChecks

  /**
   * Two permission checkers are exposed: PermissionChecker here and ResolvingPermissionChecker
   * below.
   */
  fun permissionChecker(): PermissionChecker

  fun resolvingPermissionChecker(): ResolvingPermissionChecker

  fun featureEncounterManager(): EncounterTracker

  fun application(): Application

  /**
   * Returns the analytics14 tracker type that BaseInteractor's lateinit analytics field expects;
   * analyticsMP returns a different Analytics type.
   */
  fun analytics(): AnalyticsTracker

  fun analyticsMP(): Analytics

  /**
   * Returns AppCoroutineScope, the interface RibDependencies implements with a SupervisorJob;
   * coroutineScope below returns a plain CoroutineScope.
   */
  fun appLevelCoroutineScope(): AppCoroutineScope

  fun onboardingRepository(): OnboardingStatusRepository

  fun paymentManager(): PaymentSdkBridge

  /**
   * Returns the LocalizationRepository type that RibComponent reads its cc_phone_call strings
   * from.
   */
  fun stringsRepo(): LocalizationRepository

  fun appLanguageRepository(): LocaleManager

  fun alertDialog(): AlertDialogShower

  fun coroutineScope(): CoroutineScope

  /**
   * Wraps BooleanCheck in a SuspendProvider rather than returning a Boolean.
   */
  fun deferredIsGpsEnabled(): SuspendProvider<BooleanCheck>

  fun oneTimeLatLongFetcher(): OneTimeLatLongFetcher

  fun activityLifeCycleStreams(): EventStreamReader

  fun workManager(): WorkManager

  fun json(): Json

  fun activity(): Activity

  fun rootPrefs(): UserPrefsWrapper

}
