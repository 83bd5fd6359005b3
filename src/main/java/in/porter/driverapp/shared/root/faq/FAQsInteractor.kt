/*
 * Runs the FAQ screen's logic once it becomes active. It passes each FAQ list emitted by
 * faqRepoHandler to the FaqsStore reducer, which the base interactor maps and shows through the
 * presenter. Separately, it listens for FAQ taps from the presenter and sends analytics for them.
 * The analytics look up the tapped question in the repo's latest value rather than in screen
 * state.
 */
package `in`.porter.driverapp.shared.root.faq

import app.faq.FaqParams
import app.faq3.FaqRepoHandler
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import faq.FaqScreen
import faq4.FaqMapper
import faq4.FAQsVM as FaqSection
import faq4.FaqView
import faqs.FAQsState as FaqsState
import faqs.FaqsStore
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow

/**
 * FAQsInteractor is responsible for the business logic of the FAQs screen.
 */
class FAQsInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    vmMapper: FaqMapper,
    private val reducer: FaqsStore,
    private val presenter: FaqView,
    private val params: FaqParams,
    private val faqRepoHandler: FaqRepoHandler,
    private val analytics: FaqScreen,
) : BaseStateVMInteractor<FaqParams, FaqsState, FaqSection>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    companion object {}

    override fun didBecomeActive() {
        super.didBecomeActive()

        // Each handler suspends while its stream is being collected, so each gets its own launch.
        // In one coroutine, the click handler would wait for the data stream to end.
        launchSafeBackground {
            FAQsDataStreamHandler().invoke()
        }

        launchSafeBackground {
            FAQClickHandler().invoke()
        }

    }

    inner class FAQClickHandler {
        suspend operator fun invoke() {
            presenter.faqClicks().collectSafeBackground { (index, shouldOpen) ->
                if (shouldOpen) {
                    analytics.faqClicked(
                        params.analyticsAttrs + mapOf(
                            "faq_position" to (index + 1).toString(),
                            "faq_question" to faqRepoHandler
                                .getLastValue()
                                .faqs[index]
                                .question
                        )
                    )
                }
            }
        }
    }

    inner class FAQsDataStreamHandler {
        suspend operator fun invoke() {
            // Every value the repo emits goes to the store unchanged; no filtering happens here.
            faqRepoHandler.values.collectSafeBackground { faqData ->
                reducer.updateFAQsData(
                    faqData = faqData
                )
            }
        }
    }

}
