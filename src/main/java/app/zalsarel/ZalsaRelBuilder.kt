package app.zalsarel

import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.orderhistory.ZalsaRelMapper
import app.orderhistory.ZalsaRelUi
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.SupportChat
import emptystate3.EmptyStateHolder
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.obtevo.orderhistory.ZalsaRelInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.orderhistory.view.ZalsaRelStrings
import `in`.porter.kmputils.commons.localization.Locale
import voice.order.analytics.VoiceOrderAnalytics
import voiceintent.GetChatSupportUrl

/**
 * A builder class that creates and sets up the [ZalsaRelInteractor] together with its dependencies.
 */
class ZalsaRelBuilder {

    /**
     * Builds and returns an instance of [ZalsaRelInteractor].
     *
     * @param interactorCoroutineExceptionHandler The exception handler for managing coroutine exceptions.
     * @param localeStream A [Flow] stream providing locale data for localization.
     * @param dependency The dependency containing the listener and parameters specific to the order history context.
     * @param presenter The [ZalsaRelUi] presenter that handles UI interactions.
     * @param stringsRepo The localization repository for fetching screen-specific strings.
     * @param contactCustomerSupport Interface for contacting customer support.
     * @param getChatSupportUrl Function to fetch the chat support URL.
     * @param eventRecorder Event recorder for analytics tracking.
     *
     * @return An instance of [ZalsaRelInteractor].
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: ZalsaRelDependency,
        presenter: ZalsaRelUi,
        stringsRepo: LocalizationRepository,
        contactCustomerSupport: SupportChat,
        getChatSupportUrl: GetChatSupportUrl,
        eventRecorder: EventRecorder2,
    ): ZalsaRelInteractor {
        // The unchecked cast throws ClassCastException if this key yields another strings type.
        // The same object feeds both the mapper and the interactor, so their texts stay
        // consistent.
        val screenStrings =
            stringsRepo.getScreenStrings("voice_intent_order_history") as ZalsaRelStrings

        // One dispatcher set serves both the interactor and the state holder, so state updates run
        // on the stateDispatcher the interactor was built with.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val stateHolder = EmptyStateHolder(dispatchers.stateDispatcher)

        // The mapper reads its labels from the screen strings loaded above, so it must be created
        // after the cast.
        val zalsaRelMapper = ZalsaRelMapper(screenStrings)

        // The dependency is split into listener and params here. A new VoiceOrderAnalytics wraps
        // the given recorder on every build.
        return ZalsaRelInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = stateHolder,
            vmMapper = zalsaRelMapper,
            listener = dependency.listener,
            presenter = presenter,
            params = dependency.params,
            contactCustomerSupport = contactCustomerSupport,
            getChatSupportUrl = getChatSupportUrl,
            analytics = VoiceOrderAnalytics(eventRecorder),
            string = screenStrings
        )
    }
}
