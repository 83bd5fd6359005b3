/*
 * Supplies application-scoped dependencies by reading them from the two dependency holders passed
 * in. No objects are created here.
 */
package sendbird.di

import android.app.Application
import `in`.porter.kmputils.commons.application.BaseAppDependencies as AppDependencies
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import localization2.LocaleProvider
import `in`.porter.kmputils.flux.components.sendbird.base.SendbirdDependencies

internal class SendbirdApplicationModule(
  private val appDependencies: AppDependencies,
  private val sendbirdDependencies: SendbirdDependencies,
) {
  fun providesCountryRepo(): CountryRepo = appDependencies.countryRepo

  fun providesApplication(): Application = sendbirdDependencies.application

  /**
   * The app dependency holder itself is returned as the locale provider, so it has to implement
   * LocaleProvider for this to compile.
   */
  fun providesLocaleProvider(): LocaleProvider = appDependencies

  fun providesInteractorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler =
    sendbirdDependencies.interactorCoroutineExceptionHandler
}
