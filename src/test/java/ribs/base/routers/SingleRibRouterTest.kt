package ribs.base.routers

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.interactor.base.BaseInteractorForAndroid
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as SharedBaseInteractor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rib.PresenterInjector
import rib.RibComponent
import rib.RibView
import routing.ChildRouter

@RunWith(RobolectricTestRunner::class)
class SingleRibRouterTest {

  class Shared : SharedBaseInteractor(
    Dispatchers.Unconfined,
    CoroutineExceptionHandler { _, e -> throw e }.let { InteractorCoroutineExceptionHandler(it, it, it) }
  )

  class Node : BaseInteractorForAndroid<Shared, RibView, ChildRouter<*, *>>(Shared())

  class Host(view: FrameLayout) : SingleRibRouter<FrameLayout, Node, RibComponent<Node>>(
    view, Node().also { PresenterInjector.injectPresenter(it, RibView()) },
    object : RibComponent<Node> { override fun inject(interactor: Node) = Unit },
    Dispatchers.Unconfined
  ) {
    suspend fun show(): Host = attachRouter { Host(FrameLayout(it.context)) }
  }

  @Test
  fun attachingASecondChildDetachesTheFirst() = runBlocking {
    val parent = Host(FrameLayout(ApplicationProvider.getApplicationContext()))
    parent.dispatchAttach(null)

    val first = parent.show()
    assertSame(parent.interactor.sharedInteractor, first.interactor.sharedInteractor.parent)
    val second = parent.show()
    assertEquals(listOf(second), parent.children)
    assertEquals(listOf(second.view), (0 until parent.view.childCount).map { parent.view.getChildAt(it) })
    assertSame(second, parent.attachedRouter)

    parent.detachRouter()
    assertEquals(0, parent.view.childCount)
    assertEquals(emptyList<ChildRouter<*, *>>(), parent.children)
    assertNull(parent.attachedRouter)
  }
}
