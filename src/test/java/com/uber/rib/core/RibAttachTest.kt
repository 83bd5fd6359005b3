package com.uber.rib.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.uber.rib.core.lifecycle.InteractorEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rib.PresenterInjector
import rib.RibComponent
import rib.RibView
import routing.ChildRouter

@RunWith(RobolectricTestRunner::class)
class RibAttachTest {

  class NodeInteractor : Interactor<RibView, ChildRouter<*, *>>()

  class NodeRouter(view: FrameLayout, interactor: NodeInteractor) :
    ViewRouter<FrameLayout, NodeInteractor, RibComponent<NodeInteractor>>(view, interactor, object : RibComponent<NodeInteractor> {
      override fun inject(interactor: NodeInteractor) = Unit
    })

  class NodeBuilder : ViewBuilder<FrameLayout, NodeRouter, Unit>(Unit) {
    fun build(parent: ViewGroup): NodeRouter {
      val interactor = NodeInteractor()
      PresenterInjector.injectPresenter(interactor, RibView())
      return NodeRouter(createView(parent), interactor)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup) = FrameLayout(parentViewGroup.context)
  }

  @Test
  fun attachedChildIsActiveUntilItsParentDetaches() {
    val root = FrameLayout(ApplicationProvider.getApplicationContext())
    val parent = NodeBuilder().build(root)
    val child = NodeBuilder().build(parent.view)
    assertSame(parent, parent.interactor.router)
    val events = child.interactor.lifecycle().test()

    parent.dispatchAttach(null)
    parent.attachChild(child)
    assertEquals(listOf(child), parent.children)
    parent.dispatchDetach()

    events.assertValues(InteractorEvent.ACTIVE, InteractorEvent.INACTIVE)
    assertEquals(emptyList<ChildRouter<*, *>>(), parent.children)
  }
}
