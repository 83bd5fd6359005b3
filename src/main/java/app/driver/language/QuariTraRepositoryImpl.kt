/*
 * Holds the training language in a BehaviorSubject, restores it from the "onboarding_lang"
 * preference when the object is built, and exposes it both as an Optional and as a Flow of
 * locales. setLanguage stores a new choice and publishes it on the injected coroutine scope.
 * uploadLanguage sends the choice to the server for the primary role and writes the returned
 * training config into the app config store. Languages become locales through toLocale, which
 * turns English into null after reporting an error, so both get() and stream leave English out.
 * supportedLanguages builds the list a user can pick from for the current country.
 */
package app.driver.language

import analytics3.AppConfigStore
import app.config3.toMP
import app.dispatchers.DispatcherProvider
import reporting.ErrorReporter
import app.language.container.CountryLanguages
import app.localization.Language
import app.network2.CallHolder
import app.network2.RxApiCallExecutor
import app.prefs4.AppState
import app.util5.toValueOrNull
import chat.screen.QuariTraRepository
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies
import com.zenrevan.android.driverapp.util.appconfig.TrainingConfig
import country.CountryRepo
import `in`.porter.kmputils.commons.localization.BanglaLocale
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.HindiLocale
import `in`.porter.kmputils.commons.localization.KannadaLocale
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.MalayalamLocale
import `in`.porter.kmputils.commons.localization.MarathiLocale
import `in`.porter.kmputils.commons.localization.TamilLocale
import `in`.porter.kmputils.commons.localization.TeluguLocale
import `in`.porter.kmputils.commons.localization.TurkishLocale
import `in`.porter.kmputils.commons.localization.UrduLocale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import logger.android.logger
import io.reactivex.subjects.BehaviorSubject as Subject
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

/**
 * Delegating CoroutineScope to the injected scope means every launch here runs in that scope and
 * is cancelled with it.
 */
class QuariTraRepositoryImpl(
    private val appState: AppState,
    private val languageMapper: LanguageMapper,
    private val languageApi: LanguageApi,
    private val authRepository: AuthRepository,
    private val rxAppCallComponents: ExecutorsDependencies,
    private val appConfigRepo: AppConfigStore,
    private val coroutineScope: CoroutineScope,
    private val countryRepo: CountryRepo
) : QuariTraRepository, CoroutineScope by coroutineScope {

    companion object : LoggerProvider

    /**
     * Created with no initial value, so value stays null, and currentLanguage stays empty, until
     * init restores a stored language or setLanguage runs.
     */
    private val languageSubject: Subject<Language> = Subject.create<Language>()

    /**
     * The CountryLanguages instance is built on the first read of supportedLanguages and reused on
     * every later read.
     */
    private val lazyMapper: Lazy<CountryLanguages> = lazy { createLazyMapper() }

    private fun getLazyMapper(): CountryLanguages {
        return lazyMapper.value
    }

    private fun createLazyMapper(): CountryLanguages {
        return CountryLanguages()
    }

    init {
        // Restores the previously stored training language, if any
        launch(DispatcherProvider.ioDispatcher) {
            // The msisdn and role are only used for the debug log; when no "onboarding_lang" value
            // is stored, ifPresent skips the callback and nothing is published.
            val msisdn = appState.getMsisdn()
            val role = authRepository.getPrimaryRole()
            appState
                .getString("onboarding_lang")
                .map(::loadLanguage)
                .ifPresent { onLanguageLoaded(msisdn, role, it) }
        }
    }

    private fun loadLanguage(storedLanguage: String): Language {
        return languageMapper.map(storedLanguage)
    }

    /**
     * The language is published before it is logged, so subscribers see it even if debug logging
     * is off.
     */
    private fun onLanguageLoaded(msisdn: String, role: Optional<Role>, language: Language) {
        languageSubject.onNext(language)
        logger.debug {
            buildInitLogMessage(
                language,
                msisdn,
                role
            )
        }
    }

    private fun buildInitLogMessage(
        language: Language,
        msisdn: String,
        role: Optional<Role>
    ): String {
        return "lang: ${language.name},msisdn: $msisdn,role:${role.toValueOrNull()?.type},method: QuariTraRepositoryImpl.init"
    }

    private fun buildSetLogMessage(
        language: Language,
        msisdn: String,
        role: Optional<Role>
    ): String {
        return "lang: ${language.name},msisdn: $msisdn,role:${role.toValueOrNull()?.type},method: QuariTraRepositoryImpl.setLanguage"
    }

    /**
     * The when has no else, so each new Language constant needs a branch here. For example, HINDI
     * gives HindiLocale, while ENGLISH is reported to ErrorReporter and gives null, which callers
     * treat as having no training locale.
     */
    private fun toLocale(language: Language): Locale? {
        return when (language) {
            Language.ENGLISH -> {
                val exception = java.lang.IllegalArgumentException(
                    "Obtained English for training language"
                )
                ErrorReporter.onError(exception)
                this.logger().error(exception) { "Obtained English for training language" }
                null
            }
            Language.HINDI -> HindiLocale
            Language.KANNADA -> KannadaLocale
            Language.TAMIL -> TamilLocale
            Language.TELUGU -> TeluguLocale
            Language.MARATHI -> MarathiLocale
            Language.MALAYALAM -> MalayalamLocale
            Language.BANGLA -> BanglaLocale
            Language.TURKISH -> TurkishLocale
            Language.URDU -> UrduLocale
        }
    }

    /**
     * This when has no else branch, so it only covers Locale if these ten subtypes are all of
     * them; a new subtype needs a branch here.
     */
    private fun toLanguage(locale: Locale): Language {
        return when (locale) {
            is EnglishLocale -> Language.ENGLISH
            is HindiLocale -> Language.HINDI
            is KannadaLocale -> Language.KANNADA
            is TamilLocale -> Language.TAMIL
            is TeluguLocale -> Language.TELUGU
            is MarathiLocale -> Language.MARATHI
            is MalayalamLocale -> Language.MALAYALAM
            is BanglaLocale -> Language.BANGLA
            is TurkishLocale -> Language.TURKISH
            is UrduLocale -> Language.URDU
        }
    }

    override fun get(): Locale? {
        // The result is null both when no language is set and when the language is English.
        return currentLanguage.orElse(null)?.let(::toLocale)
    }

    override val currentLanguage: Optional<Language>
        get() = Optional.ofNullable(languageSubject.value)

    // Maps language updates to locales, skipping languages without a training locale
    class LocaleFlow(
        private val flow: Flow<Language>,
        private val repo: QuariTraRepositoryImpl
    ) : Flow<Locale> {
        // Each collect subscribes to the subject again through asFlow, so a new collector first
        // gets the current language, if one is set, and then every later update.
        override suspend fun collect(collector: FlowCollector<Locale>) {
            flow.collect(
                LocaleCollector(
                    collector,
                    repo
                )
            )
        }
    }

    class LocaleCollector(
        private val collector: FlowCollector<Locale>,
        private val repo: QuariTraRepositoryImpl
    ) : FlowCollector<Language> {
        override suspend fun emit(value: Language) {
            // When toLocale returns null, which happens for English, the update is dropped rather
            // than emitted.
            repo.toLocale(value)?.let { collector.emit(it) }
        }
    }

    override val stream: Flow<Locale>
        get() = LocaleFlow(languageSubject.asFlow(), this)

    override val supportedLanguages: List<Language>
        get() = getLazyMapper().invoke(countryRepo.country)
            .map(::toLanguage)

    override fun setLanguage(language: Language) {
        // The work is launched asynchronously, so setLanguage returns before the preference is
        // written or the subject emits; reading currentLanguage right after the call may still
        // give the old value.
        launch {
            val msisdn = appState.getMsisdn()
            val role = authRepository.getPrimaryRole()
            logger.debug { buildSetLogMessage(language, msisdn, role) }
            // The preference write is issued before the subject emits, so the new value is also
            // restored by init the next time the object is built.
            appState.putString("onboarding_lang", language.id)
            languageSubject.onNext(language)
        }
    }

    override suspend fun uploadLanguage(language: Language) {
        val role = authRepository.getPrimaryRole()
        // Without a primary role, uploadLanguage fails with IllegalStateException before any
        // request is made.
        val rolesUuid = role
            .map { it.roleId() }
            .orElseThrow { uuidMissingError() }
        val token = language.id
        val body = hashMapOf(
            "training_language" to token
        )
        val call = languageApi.updateQuariTra(rolesUuid, body)
        val callHolder = CallHolder(call)
        // singleOrError makes the chain fail if the executor emits no item or more than one item.
        // await suspends until the chain completes and rethrows any error, so the config is saved
        // only when the call succeeds.
        RxApiCallExecutor<TrainingConfig>(rxAppCallComponents)
            .execute(callHolder)
            .singleOrError()
            .doOnSuccess { saveTrainingConfig(it) }
            .ignoreElement()
            .await()
    }

    private fun saveTrainingConfig(config: TrainingConfig) {
        updateAppConfig(config)
    }

    private fun updateAppConfig(trainingConfig: TrainingConfig) {
        // The current config is read, only trainingConfig is replaced in the copy, and the result
        // is written back, so every other field keeps its value.
        val newConfig = appConfigRepo.getAppConfig()
            .copy(trainingConfig = trainingConfig.toMP())
        appConfigRepo.update(newConfig)
        logger.debug { updateConfigLogMessage(trainingConfig) }
    }

    private fun updateConfigLogMessage(config: TrainingConfig): String {
        return "lang: ${config.trainingLang},method: QuariTraRepositoryImpl.updateAppConfig"
    }

    private fun Role.roleId(): String {
        return id
    }

    /**
     * Used only by uploadLanguage, when the primary role is absent.
     */
    private fun uuidMissingError(): IllegalStateException {
        return IllegalStateException("uuid must be present")
    }
}
