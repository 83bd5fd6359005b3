/*
 * Adds headers to each outgoing OkHttp request before passing it down the chain. intercept copies
 * the request and adds the mandate headers, built from app state, the app version, the locale, a
 * fresh UUID, the current time and the server country code. It then blocks on a coroutine to add
 * the primary role's type, id and token when a role is present. Both steps add to the same
 * builder, and build runs only after both have finished.
 */
package injection.factories

import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.RoleApiMapper
import app.common.recordException
import root.config.BuildConfigUtil
import country.CountryRepo
import crash.CrashReporter
import kotlinx.coroutines.runBlocking
import app.factories.AppConfigHolder
import flashinfo.FlashValuesStore
import app.network.headers.HeadersData
import app.network.headers.MandateHeaderBuilder
import uuid.UuidGenerator.generateUUID
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import language.LocaleManager
import app.locale.toShortString
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.joda.time.DateTime
import app.prefs4.AppState

class AuthInterceptor(
  private val appState: AppState,
  private val authRepositoryProvider: Provider<AuthRepository>,
  private val roleMapper: RoleApiMapper,
  private val getCurrentAppVersion: AppConfigHolder,
  private val porterCrashlytics: CrashReporter,
  private val countryRepo: CountryRepo,
  private val appLanguageRepository: Provider<LocaleManager>,
  private val stagingFlashIdRepo: FlashValuesStore,
  private val coroutineScope: CoroutineScope,
  private val buildConfigUtil: BuildConfigUtil,
) : Interceptor {

  /**
   * The role repository is taken from its Provider on each call, so it is resolved only when a
   * request is made; when no primary role is present, none of the three role headers is added.
   */
  private suspend fun addPrimaryRole(builder: Request.Builder) {
    authRepositoryProvider.get().getPrimaryRole()
      .map { roleMapper.reverseMap(it!!) }
      .ifPresent {
        builder.addHeader("roletype", it.type.name)
        builder.addHeader("roleuuid", it.id)
        builder.addHeader("roletoken", it.authToken)
      }
  }

  private fun buildMandateHeaders(url: String): Map<String, String> {
    val (versionName, versionCode) = getCurrentAppVersion()
    // Arguments follow HeadersData's constructor order: the time is epoch milliseconds as a
    // decimal string, the UUID is new for every request, and the flash id is sent only in staging
    // builds, null otherwise.
    val headersData = HeadersData(
      appState.authTokenForNonSuspened,
      appState.msisdnForNonSuspended,
      DateTime.now().millis.toString(),
      versionCode.toString(),
      versionCode.toString(),
      versionName,
      generateUUID(),
      appLanguageRepository.get().getAppLocale().toShortString(),
      getServerCountryCode(url),
      if (buildConfigUtil.isStaging()) stagingFlashIdRepo.value else null,
    )

    return MandateHeaderBuilder.getMandateHeaders(headersData)
  }

  /**
   * A failure while reading the country is recorded on the coroutine scope and logged with the
   * URL, and the code falls back to an empty string so the request still goes out.
   */
  private fun getServerCountryCode(url: String): String {
    return kotlin.runCatching {
      countryRepo.country.countryCode.serverCode
    }.onFailure { throwable ->
      coroutineScope.recordException(throwable)
      porterCrashlytics.log("API called before country initialisation $url")
    }.getOrDefault("")
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    val newRequestBuilder = originalRequest.newBuilder()
    // addHeader appends, so a header of the same name already on the original request is kept
    // alongside the new one rather than replaced.
    buildMandateHeaders(originalRequest.url.toString()).forEach {
      newRequestBuilder.addHeader(it.key, it.value)
    }
    val newRequest = newRequestBuilder.apply {
      // intercept is not a suspend function, so runBlocking holds the OkHttp calling thread until
      // the role lookup finishes.
      runBlocking { addPrimaryRole(this@apply) }
    }.build()

    return chain.proceed(newRequest)
  }
}
