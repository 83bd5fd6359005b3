/*
 * Wraps an FAQ repository. refresh launches a coroutine in the caller's scope that records an
 * analytics event for each ERROR status, then fetches only when the repository is not LIVE. values
 * passes the repository's flow straight through. getLastValue throws IllegalStateException until
 * the repository holds a value, so call it only after a refresh has succeeded.
 */
package app.faq3

import analytics14.AnalyticsTracker
import app.faq.FaqProgram
import app.faq2.FaqRepository
import app.state7.StreamState
import faq5.FAQData as FaqData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class FaqRepoHandler(
    private val faqRepo: FaqRepository,
    private val analytics: AnalyticsTracker,
) {
    private var listenerJob: Job? = null
    fun getLastValue(): FaqData = checkNotNull(faqRepo.lastValue) {
        "last value accessed before a successful repo refresh"
    }

    // Reports every ERROR status the repo emits
    private suspend fun initListener(program: FaqProgram) {
        faqRepo.statuses.filter { it == StreamState.ERROR }.collect { reportRefreshFailure(program) }
    }

    private fun reportRefreshFailure(source: FaqProgram) {
        analytics.recordAnalyticsEvent(
            eventName = "faq_repo_refresh_failure",
            metadata = mapOf(
                "repo_status" to (faqRepo.currStatus?.name ?: "null"),
                "source" to source.value
            ),
            currentScreen = "home_page"
        )
    }

    val values: Flow<FaqData>
        get() = faqRepo.values

    suspend fun refresh(program: FaqProgram, scope: CoroutineScope) {
        // Launched separately so collecting statuses doesn't block the fetch; each call replaces
        // the previous listener.
        listenerJob?.cancel()
        listenerJob = scope.launch {
            initListener(program)
        }
        // When already LIVE, no fetch happens, but the new listener still reports later errors.
        if (faqRepo.currStatus != StreamState.LIVE) faqRepo.fetchFAQResponse(program.value)
    }

    companion object
}
