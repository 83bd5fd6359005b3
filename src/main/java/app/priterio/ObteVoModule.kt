/*
 * Supplies the objects ObteVoComponent builds: the audio recorder config, the media recorder
 * factory, the shared voice-assistance interactor and the router. Each provider is scoped, so one
 * instance of each lives per component. The providers sit in a companion with @JvmStatic, so
 * Dagger calls them without a module instance.
 */
package app.priterio

import android.content.Context
import audio.recorder.AudioRecorderConfig
import audio.recording.MediaRecorderFactory
import app.permissions3.AudioRecordPermissionRequest
import app.permissions3.ResolveRecordAudioPermission
import app.norrovik.PorterObteVoDependency
import app.norrovik.ObteVoBuilder as ObteVoInteractorBuilder
import obtevo.ObteVoView
import analytics3.AppConfigProvider
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.PorterObteVoInteractor
import voiceintent.FetchOrderHistoryUseCase
import voiceintent.GetChatSupportUrl
import voiceintent.IntentResultUseCase
import voiceintent.VoiceIntentRecognizer
import voiceintent.VoiceRecorder

@Module
abstract class ObteVoModule {

    companion object {
        @JvmStatic
        @Provides
        @ObteVoBuilder.ObteVoScope
        fun provideAudioRecorderConfig(appConfigRepo: AppConfigProvider): AudioRecorderConfig = with(appConfigRepo.appConfig.supportConfig?.newSupportConfig?.configs) {
            AudioRecorderConfig(audioBitrate = this?.audioBitrate, audioSamplingRate = this?.audioSamplingRate)
        }

        @JvmStatic
        @Provides
        @ObteVoBuilder.ObteVoScope
        fun provideMediaRecorderFactory(context: Context, config: AudioRecorderConfig): MediaRecorderFactory {
            return MediaRecorderFactory(context = context, config = config)
        }

        @JvmStatic
        @Provides
        @ObteVoBuilder.ObteVoScope
        internal fun providePorterObteVoInteractorMP(
            parentComponent: ObteVoBuilder.ObteVoParentComponent,
            presenter: ObteVoView,
            dependency: PorterObteVoDependency,
            voiceIntentRecognizer: VoiceIntentRecognizer,
            porterIntentResultHandler: IntentResultUseCase,
            audiosRecorderUseCase: VoiceRecorder,
            fetchOrderHistoryUseCase: FetchOrderHistoryUseCase,
            getChatSupportUrl: GetChatSupportUrl,
            getAudioRecordPermissionRequest: AudioRecordPermissionRequest
        ): PorterObteVoInteractor {
            // The presenter, shared dependency and use cases come from the graph, and most other
            // inputs come straight from the parent's methods; ResolveRecordAudioPermission is
            // built here from the permission request and the parent's permission checker.
            return ObteVoInteractorBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo(),
                audioRecorderUseCase = audiosRecorderUseCase,
                voiceIntentRecognizer = voiceIntentRecognizer,
                porterIntentResultHandler = porterIntentResultHandler,
                contactCustomerSupport = parentComponent.contactCustomerSupport(),
                fetchOrderHistoryUseCase = fetchOrderHistoryUseCase,
                getChatSupportUrl = getChatSupportUrl,
                appConfigDetails = parentComponent.getAppConfigRepo().appConfig,
                resolveRecordAudioPermission = ResolveRecordAudioPermission(
                    getAudioRecordPermissionRequest = getAudioRecordPermissionRequest,
                    resolvingPermissionChecker = parentComponent.resolvingPermissionChecker()
                ),
                eventRecorder = parentComponent.eventRecorder(),
                dateTimeUtility = parentComponent.getDateTimeUtility()
            )
        }

        @JvmStatic
        @Provides
        @ObteVoBuilder.ObteVoScope
        internal fun router(
            component: ObteVoBuilder.ObteVoComponent,
            view: ComposeFrameLayoutContainer,
            interactor: ObteVoInteractorNode
        ): ObteVoRouter {
            return ObteVoRouter(view, interactor, component)
        }
    }
}
