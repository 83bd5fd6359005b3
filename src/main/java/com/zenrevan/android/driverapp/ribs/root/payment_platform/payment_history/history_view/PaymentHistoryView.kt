/*
 * Payment history list screen. render always sets the header title, then shows either the empty
 * layout or the RecyclerView. A NonEmpty state is kept in historyVM, and a model build is
 * requested. The Epoxy withModels callback reads historyVM to emit one model per payment item,
 * followed by a footer or a loader. Item clicks and pagination requests reach collectors through
 * uiDelegate, which is handed to every item model.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.history_view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrevan.android.driverapp.databinding.RibPaymentHistoryViewBinding
import app.epoxy.models.renderFooter
import app.epoxy.models.renderLoader
import app.epoxy.models.renderPaymentHistoryItem
import app.icons.resolve
import viewext.clicks
import app.ui.view.setVisibility
import viewext.clicks
import app.ui.view.setVisibility
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.zenrevan.android.driverapp.epoxy_views.PaymentHistoryUiDelegate
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import driver.payment.model.PaymentHistoryState
import driver.payment.model.PaymentHistoryView2
import kotlinx.coroutines.flow.Flow

class PaymentHistoryView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibPaymentHistoryViewBinding>(context, attrs, defStyle, RibPaymentHistoryViewBinding::bind),
  PaymentHistoryView2 {
  /**
   * One instance is passed to every item model and backs both exposed flows, so clicks from any
   * row arrive on the same streams.
   */
  private val uiDelegate = PaymentHistoryUiDelegate()
  /**
   * buildModels reads this on every build. A null value means a build emits no models.
   */
  private var historyVM: PaymentHistoryState.NonEmpty? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The model builder is installed here, after inflation, so it is in place before any render
    // calls requestModelBuild.
    setupRecyclerView()
  }

  override fun paymentItemClicks(): Flow<String> = uiDelegate.paymentItemClicks()
  override fun paginationRequests(): Flow<Unit> = uiDelegate.paginationRequests()

  override fun render(vm: PaymentHistoryState) {
    binding.headerBinding.title.setText(vm.toolbarHeader)
    when (vm) {
      is PaymentHistoryState.Empty -> showEmptyState(vm)
      is PaymentHistoryState.NonEmpty -> showHistory(vm)
    }
  }

  private fun showHistory(vm: PaymentHistoryState.NonEmpty) {
    historyVM = vm
    binding.layoutEmpty.setVisibility(false)
    binding.rvPaymentHistoryItems.setVisibility(true)
    // This triggers buildModels, which reads historyVM. That is why historyVM must be assigned
    // before this call.
    binding.rvPaymentHistoryItems.requestModelBuild()
  }

  private fun showEmptyState(vm: PaymentHistoryState.Empty) {
    // Clearing this makes any later build produce an empty model list, even though the list is
    // hidden.
    historyVM = null
    binding.layoutEmpty.setVisibility(true)
    binding.rvPaymentHistoryItems.setVisibility(false)
    binding.emptyText.setText(vm.message)
    binding.icon.setImageResource(vm.icon.resolve())
  }

  private fun setupRecyclerView() {
    EpoxyVisibilityTracker().attach(binding.rvPaymentHistoryItems)
    binding.rvPaymentHistoryItems.layoutManager = LinearLayoutManager(context)
    binding.rvPaymentHistoryItems.withModels { buildModels(this@PaymentHistoryView) }
  }

  override fun backClicks(): Flow<Unit> = binding.headerBinding.commonsHeaderWhiteBackImageview.clicks()

  companion object {
    // Example: with three items, indices 0, 1 and 2 are rendered, and only index 2 passes true as
    // the last-item flag. Then a footer is added if hasFetchedAll is true, otherwise a loader is
    // added.
    private fun EpoxyController.buildModels(paymentHistoryView: PaymentHistoryView) {
      paymentHistoryView.historyVM?.run {
        paymentItemVMs.forEachIndexed { index, item ->
          paymentHistoryView.apply {

            renderPaymentHistoryItem(
              item,
              uiDelegate,
              index == paymentItemVMs.size - 1
            )

          }
        }
        // Because the ids are fixed, a single build holds at most one footer or one loader, never
        // both.
        if (hasFetchedAll) {
          renderFooter("footer")
        } else renderLoader("loader")
      }
    }
  }


}
