package com.uber.rib.workflow.core

import com.uber.rib.core.Interactor
import com.uber.rib.core.Interactor_MembersInjector
import io.reactivex.Single
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rib.RibView
import routing.ChildRouter

@RunWith(RobolectricTestRunner::class)
class StepTest {

  class Item : Interactor<RibView, ChildRouter<*, *>>(), ActionableItem

  @Test
  fun nextStepWaitsUntilTheItemIsActive() {
    val item = Item().also { Interactor_MembersInjector.injectPresenter(it, RibView()) }
    val result = Step.from(Single.just(Step.Data.toActionableItem(item)))
      .onStep { _, attached -> Step.from(Single.just(Step.Data(attached === item, attached))) }
      .asResultObservable()
      .test()

    result.assertNoValues()
    item.dispatchAttach(null)
    result.assertValue { it.get() }
  }
}
