/*
 * Shows a vertical list of training steps under a Compose toolbar and turns the user's taps into
 * flows for a presenter to collect. The recycler view is wired up when the view attaches to a
 * window. Each call to render redraws the toolbar from the view model and sends the steps to the
 * adapter. Taps are pushed with tryEmit, which does not suspend; an event that cannot be emitted
 * at once is dropped.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.newMutableSharedFlow
import app.training.ui.TrainingStepsAdapter
import app.binding.TrainingListViewBinding as RibFragmentTrainingBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import training.presenter.TrainingStepsView
import training.presenter.TrainingStepsViewModel
import ui.onboardingv2.OnboardingToolbar

class TrainingListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibFragmentTrainingBinding>(
  context,
  attrs,
  defStyle,
  RibFragmentTrainingBinding::bind
), TrainingStepsView {

  private val adapter = TrainingStepsAdapter(context)

  /**
   * Carries the id of the tapped step, not the step itself.
   */
  private val trainingStepFlow = newMutableSharedFlow<Int>()
  private val backClickFlow = newMutableSharedFlow<Unit>()
  private val customerGarmeLia = newMutableSharedFlow<Unit>()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(this@TrainingListView.context, LinearLayoutManager.VERTICAL, false)
      adapter = this@TrainingListView.adapter
      // The listener is set on each attach and emits the step's id.
      this@TrainingListView.adapter.setTrainingStepClickListener { trainingStepFlow.tryEmit(it.id) }
    }
  }

  override fun trainingStepClicks(): Flow<Int> {
    // asSharedFlow gives callers a read-only view, so only this class can emit.
    return trainingStepFlow.asSharedFlow()
  }

  override fun backClicks(): Flow<Unit> {
    return backClickFlow.asSharedFlow()
  }

  override fun customerSupportClicks(): Flow<Unit> {
    return customerGarmeLia.asSharedFlow()
  }

  override fun render(vm: TrainingStepsViewModel) {
    binding.composeView.setContent {
      OnboardingToolbar(
        title = vm.pageTitle,
        onBackClick = { backClickFlow.tryEmit(Unit) },
        onSupportClick = if (vm.showCustomerSupport) {
          { customerGarmeLia.tryEmit(Unit) }
        } else {
          null
        }
      )
    }
    // Steps are handed to the adapter on every render, whether or not they changed.
    adapter.setData(vm.trainingSteps)
  }
}
