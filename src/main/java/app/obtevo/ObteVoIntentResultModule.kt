/*
 * Tells Dagger how to create the voice-assistance interactor and router for one ObteVoComponent.
 * The interactor comes from the shared builder, which gets its coroutine exception handler, locale
 * stream, support chat, strings, coroutine scope and event recorder from the parent component. The
 * presenter and the chat support URL use case are resolved from the graph instead. Both providers
 * carry InteractorScope, so each component creates each of these objects only once.
 */
package app.obtevo

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.obtevo.result.ObteVoIntentResultInteractor
import voiceintent.GetChatSupportUrl
import voice.assistance.result.ObteVoIntentResultDependency
import obtevo.intentresult.IntentResultActions

@Module
abstract class ObteVoIntentResultModule {

  @Module
  companion object {
    @Provides
    @ObteVoIntentResultBuilder.InteractorScope
    @JvmStatic
    internal fun provideObteVoIntentResultInteractorMP(
      parentComponent: ObteVoIntentResultBuilder.ObteVoParentComponent,
      presenter: IntentResultActions,
      dependency: ObteVoIntentResultDependency,
      getChatSupportUrl: GetChatSupportUrl
    ): ObteVoIntentResultInteractor {
      // Each argument that comes from the parent is read once, at the moment the scoped interactor
      // is first requested.
      return voice.assistance.result.ObteVoIntentResultBuilder().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        appLocaleStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        dependency = dependency,
        presenter = presenter,
        supportChat = parentComponent.contactCustomerSupport(),
        stringsKitStoreStream = parentComponent.stringsRepo(),
        getChatSupportUrl = getChatSupportUrl,
        coroutineScope = parentComponent.coroutineScope(),
        eventRecorder = parentComponent.eventRecorder(),
      )
    }

    @JvmStatic
    @Provides
    @ObteVoIntentResultBuilder.InteractorScope
    internal fun router(
      component: ObteVoIntentResultBuilder.ObteVoComponent,
      view: ComposeFrameLayoutContainer,
      interactor: ObteVoRibInteractor
    ): ObteVoIntentResultRouter {
      // The router receives the component itself, which Dagger can inject into the component's own
      // providers.
      return ObteVoIntentResultRouter(view, interactor, component)
    }
  }

}
