/*
 * Factory functions that wire up the strings feature. They provide a network refresher, a reader
 * for the bundled English JSON, a mapper, a preference-backed cache, the preferences themselves,
 * and a repository that combines them. provideStringsRepo takes the other providers' results as
 * parameters, so those must be built first. The brand name from AppDependencies goes to both the
 * refresher and the repository.
 */
package app.strings

import android.app.Application
import app.dependencies.AppDependencies
import app.localization2.LocalizationRepository
import app.partner.strings.PartnerStringsMapper
import app.prefs5.UserPrefs
import app.prefs5.UserPrefsImpl
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.vernac.StringsRepoImpl
import kotlinx.serialization.json.Json
import language.LocaleManager
import localization.LocaleFormatter
import strings.StringsCache
import strings.StringsMapper
import strings.StringsRefresher

@Suppress("UndocumentedPublicClass")
class StringsModule {

  companion object

  fun provideDynamicStringsService(
    httpClient: HttpClient,
    baseAppDependencies: AppDependencies
  ): StringsRefresher {
    return DynamicStringsServiceImpl(
      httpClient = httpClient,
      brand = baseAppDependencies.brandName
    )
  }

  /**
   * Returns the reader for the bundled English strings asset. It uses the application context, so
   * the reader does not hold a shorter-lived context.
   */
  fun provideGetGeoRegionJsonForCountry(
    application: MainApplication
  ): LocaleFormatter {
    return EnglishStringsJsonReader(context = application.applicationContext)
  }

  fun provideScreenStringMapper(): StringsMapper = PartnerStringsMapper()

  /**
   * The application itself serves as the coroutine scope for recording decode failures, which ties
   * that work to the app's lifetime rather than to a screen.
   */
  fun provideScreenStringStorage(
    userPrefs: UserPrefs,
    json: Json,
    application: MainApplication
  ): StringsCache = PartnerStringsStorage(
    userPrefs = userPrefs,
    json = json,
    coroutineScope = application,
  )

  /**
   * The parameter names differ from the repository's: stringStorage becomes viewStringsStorage,
   * stringMapper becomes screenStringMapper, and getScreenStringJson becomes getViewStringJson.
   */
  fun provideStringsRepo(
    json: Json,
    stringStorage: StringsCache,
    stringMapper: StringsMapper,
    getScreenStringJson: LocaleFormatter,
    appLanguageRepository: LocaleManager,
    dynamicStringsService: StringsRefresher,
    baseAppDependencies: AppDependencies
  ): LocalizationRepository {
    return StringsRepoImpl(
      json = json,
      viewStringsStorage = stringStorage,
      screenStringMapper = stringMapper,
      getViewStringJson = getScreenStringJson,
      appLanguageRepository = appLanguageRepository,
      dynamicStringsService = dynamicStringsService,
      brandName = baseAppDependencies.brandName
    )
  }

  /**
   * Uses its own named preference file, so the cache's keys land there only when this instance is
   * the one given to provideScreenStringStorage.
   */
  fun provideUserPrefs(application: Application): UserPrefs = UserPrefsImpl(
    application = application,
    prefName = "PorterStrings",
  )
}
