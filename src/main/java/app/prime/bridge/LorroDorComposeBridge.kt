package app.prime.bridge

import app.base.ComposeUiEventsRenderer
import app.brivarel.LorroDorActions
import app.brivarel.LorroDorVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Splits the page's PrimeUiEvent stream into the interactor's action flows: the header's back
 * arrow sends the first event, the performance video the second, the prime video the third.
 */
class LorroDorComposeBridge : ComposeUiEventsRenderer<LorroDorVM, PrimeUiEvent>(), LorroDorActions {

    override suspend fun onBackPressed(): Flow<Unit> = events.filterIsInstance<PrimeUiEvent.PrimeUiEventFirst>().map {}

    override suspend fun primeVideoClicked(): Flow<Unit> = events.filterIsInstance<PrimeUiEvent.PrimeUiEventThird>().map {}

    override suspend fun performanceVideoClicked(): Flow<Unit> = events.filterIsInstance<PrimeUiEvent.PrimeUiEventSecond>().map {}
}
