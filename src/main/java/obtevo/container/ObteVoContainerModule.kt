/*
 * Provides the container's Dagger bindings. Parent-level services and the shared dependency are
 * combined into the shared ObteVoContainerInteractor through ObteVoContainerFactory. An
 * audio-record permission request is created from the parent's context and passed to that factory.
 * The router is created with the component itself as the parent of every child builder.
 */
package obtevo.container

import app.permissions3.AudioRecordPermissionRequest
import app.permissions3.RecordAudioPermissionRequest
import app.permissions3.ResolveRecordAudioPermission
import app.obtevo.consent.ObteVoConsentBuilder
import app.obtevo.recentorder.RecentOrderBuilder
import app.obtevo.ObteVoIntentResultBuilder
import app.priterio.ObteVoBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.obtevo.container.ObteVoContainerView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.obtevo.container.ObteVoContainerInteractor
import app.paymentcontainer.events.ContainerEvents
import obtevo.container2.ObteVoContainerDependency
import obtevo.container2.ObteVoContainerFactory
import obtevo.popup.ObteVoPopupBuilder
import jalnolia.ZalsaRelBuilder

@Module
internal abstract class ObteVoContainerModule {

  @Module
  companion object ModuleProvider {
    /**
     * Built from the parent's context and then wrapped in ResolveRecordAudioPermission when the
     * interactor is provided.
     */
    @Provides
    @JvmStatic
    fun provideGetAudioRecordPermissionRequest(parentComponent: ObteVoContainerBuilder.ParentComponent):
        AudioRecordPermissionRequest {
      return RecordAudioPermissionRequest(parentComponent.context())
    }

    /**
     * The arguments go to the factory in order: exception handler, locale stream, shared
     * dependency, events, support contact, feature encounters, the resolved audio permission,
     * event recorder and connectivity listener.
     */
    @Provides
    @JvmStatic
    internal fun provideObteVoContainerInteractorMP(parentComponent: ObteVoContainerBuilder.ParentComponent,
                                                             presenter: ContainerEvents, dependency: ObteVoContainerDependency,
                                                             getAudioRecordPermissionRequest: AudioRecordPermissionRequest):
        ObteVoContainerInteractor {
      return ObteVoContainerFactory().build(parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter, parentComponent.contactCustomerSupport(),
        parentComponent.featureEncounterManager(), ResolveRecordAudioPermission(getAudioRecordPermissionRequest,
        parentComponent.resolvingPermissionChecker()), parentComponent.eventRecorder(),
        parentComponent.mainApplication().appComponent.connectivityListener())
    }

    /**
     * Each of the six child builders gets the same component instance, because that component
     * implements all of their parent-component interfaces.
     */
    @Provides
    @JvmStatic
    internal fun router(component: ObteVoContainerBuilder.ObteVoContainerComponent,
                        view: ObteVoContainerView,
                        interactor: ObteVoContainerRibInteractor): ObteVoContainerRouter {
      return ObteVoContainerRouter(view, interactor, component,
        ObteVoBuilder(component), ObteVoIntentResultBuilder(component),
        ZalsaRelBuilder(component), ObteVoPopupBuilder(component),
        ObteVoConsentBuilder(component), RecentOrderBuilder(component))
    }
  }
}
