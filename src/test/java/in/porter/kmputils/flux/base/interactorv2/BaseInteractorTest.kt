package `in`.porter.kmputils.flux.base.interactorv2

import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseInteractorTest {

    private val handled = mutableListOf<Throwable>()
    private val handler = CoroutineExceptionHandler { _, e -> handled.add(e) }

    private inner class CountingInteractor :
        BaseInteractor(Dispatchers.Unconfined, InteractorCoroutineExceptionHandler(handler, handler, handler)) {
        val seen = mutableListOf<Int>()
        suspend fun collect() = flowOf(1, 2, 3).collectSafeBackground {
            if (it == 2) error("bad element")
            seen.add(it)
        }
    }

    @Test
    fun failingElementIsReportedAndCollectionGoesOn() {
        val interactor = CountingInteractor()
        interactor.didBecomeActive()
        runBlocking { interactor.collect() }
        interactor.willResignActive()
        assertEquals(listOf(1, 3), interactor.seen)
        assertEquals("bad element", handled.single().message)
    }
}
