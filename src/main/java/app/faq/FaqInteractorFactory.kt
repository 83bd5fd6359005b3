/*
 * Builds an FAQs interactor from the collaborators the caller passes in, plus a new mapper, store
 * and screen-analytics object. Each build makes its own dispatcher set. Its state dispatcher goes
 * to the store, so the store and interactor share the same dispatchers. The store starts from the
 * repo handler's last value, not an empty state.
 */
package app.faq

import faq4.FaqMapper
import faq4.FaqView
import analytics7.EventRecorder2
import app.faq3.FaqRepoHandler
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import faq.FaqScreen
import faqs.FaqsStore
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.faq.FAQsInteractor
import `in`.porter.kmputils.commons.localization.Locale

class FaqInteractorFactory {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: FaqView,
        params: FaqParams,
        faqRepoHandler: FaqRepoHandler,
        eventRecorder: EventRecorder2,
    ): FAQsInteractor {
        // This one instance is passed to the interactor, and its stateDispatcher is passed to the
        // store.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        return FAQsInteractor(
            dispatchers,
            coroutineExceptionHandler,
            localeStream,
            FaqMapper(),
            FaqsStore(dispatchers.stateDispatcher, faqRepoHandler.getLastValue()),
            presenter,
            params,
            faqRepoHandler,
            FaqScreen(params.screenName, params.productFlow, eventRecorder),
        )
    }

}
