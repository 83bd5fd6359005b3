/*
 * Keeps the current app config in a MutableStateFlow, which callers read through getAppConfig or
 * observe through getAppConfigStream. At construction the flow starts with defaults built from
 * AppState and the local act-as-helper and outstation-order configs. A background load on the IO
 * dispatcher then swaps in the stored config when one exists. update publishes a new config at
 * once and applies its training language on the caller's thread. In the background it pushes the
 * training flag and both sub-configs to their stores and persists the whole config.
 */
package app.config3

import app.calrotra.config.ActAsHelperConfigProvider
import app.calrotra.config.ActAsHelperConfigStore
import analytics3.AppConfigStore
import com.zenrevan.android.driverapp.ui.outstation_orders.data.OutstationOrderConfigLoader
import app.dispatchers.DispatcherProvider
import firebaseauth2.FirebaseSessionManager
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.driver.language.LanguageMapper
import logger.android.LoggerProvider
import dortera.OutstationOrderConfigStore
import app.prefs4.AppState
import javax.inject.Provider
import app.training3.TrainingRepository
import chat.screen.QuariTraRepository
import `in`.porter.driverapp.shared.entities.TrainingConfig
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails

class AppConfigRepoOnAndroid(
    private val appState: AppState,
    private val appConfigLocalStorage: AppConfigLocalStorage,
    private val trainingRepository: Provider<TrainingRepository>,
    private val firebaseAuthenticator: Provider<FirebaseSessionManager>,
    private val languageMapper: LanguageMapper,
    private val quariTraRepository: Provider<QuariTraRepository>,
    private val saveLocalActAsHelperConfig: Provider<ActAsHelperConfigStore>,
    private val saveLocalOutstationOrderConfig: Provider<OutstationOrderConfigStore>,
    private val getLocalActAsHelperConfig: ActAsHelperConfigProvider,
    private val getLocalOutstationOrderConfig: OutstationOrderConfigLoader,
    private val appLevelCoroutineScope: AppCoroutineScope
) : AppConfigStore,
    AppCoroutineScope by appLevelCoroutineScope {

    private fun loadAppConfig() {
        val defaults = appConfigState.value
        // Falls back to the defaults when nothing has been stored yet
        launch(DispatcherProvider.ioDispatcher) {
            // Replaces the construction-time defaults; until this runs, appConfig returns the
            // defaults. A config that update set meanwhile is newer than the stored one and stays.
            val config = appConfigLocalStorage.getAppConfigMP() ?: buildDefaultConfig()
            appConfigState.compareAndSet(defaults, config)
        }
    }

    /**
     * Must stay declared above the init block, because property initializers and init blocks run
     * in source order; below it, loadAppConfig would read this field before it is set.
     */
    private val appConfigState: MutableStateFlow<AppConfigDetails> = MutableStateFlow(buildDefaultConfig())
    override fun getAppConfig(): AppConfigDetails = appConfigState.value
    override fun getAppConfigStream(): Flow<AppConfigDetails> = appConfigState

    init {
        loadAppConfig()
    }

    /**
     * Uses only the non-suspending AppState getters so it can run inside the constructor. When
     * nothing is set, language becomes "en", training is disabled and the training language is
     * null.
     */
    private fun buildDefaultConfig(): AppConfigDetails {
        return AppConfigDetails(
            lang = appState.getLanguageNonSuspended().orElse("en"),
            trainingConfig = TrainingConfig(
                trainingEnabled = appState.getBooleanNonSuspended("training_enabled").orElse(false),
                trainingLang = appState.getStringForNonSuspended("driver_training_language").orElse(null)
            ),
            actAsHelperConfig = getLocalActAsHelperConfig(),
            dorteRa = getLocalOutstationOrderConfig()
        )
    }

    /**
     * The flow is assigned at the end on the caller's thread, so observers see the new config
     * before the launched saves finish. If the process dies before they run, the next start loads
     * the previously stored config.
     */
    override fun update(appConfig: AppConfigDetails) {
        // The language is forwarded only when the training language is non-null; otherwise
        // QuariTraRepository keeps whatever language it already has.
        appConfig.trainingConfig?.trainingLang?.let { trainingLang ->
            quariTraRepository.get().setLanguage(languageMapper.map(trainingLang))
            logger.debug(
                message = {
                    "training_lang: $trainingLang,method: AppConfigRepoOnAndroid.update"
                },
                tag = "AppConfigRepoOnAndroid"
            )
        }

        // The stores are obtained through Provider.get() only when an update runs, not at
        // construction. They are written one after another, with the full config saved last.
        appLevelCoroutineScope.launch(DispatcherProvider.ioDispatcher) {
            appConfig.trainingConfig?.let { trainingConfig ->
                trainingRepository.get().setTrainingEnabled(trainingConfig.trainingEnabled)
            }
            saveLocalActAsHelperConfig.get().invoke(appConfig.actAsHelperConfig)
            saveLocalOutstationOrderConfig.get().invoke(appConfig.dorteRa)
            appConfigLocalStorage.saveAppConfigMP(appConfig)
        }
        appConfigState.value = appConfig
    }

    companion object : LoggerProvider
}
