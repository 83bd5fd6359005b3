/*
 * Runs the driver wallet screen as the view half of WalletContract: the presenter pushes balances,
 * transactions and popups in, and user actions go back out as presenter calls. Setup in
 * onActivityCreated follows a fixed order: inject fields, subscribe to balance clicks, build the
 * TDS card and balance view, create the adapter, then attach the presenter last so that render
 * finds every view ready. Balance-view clicks travel through a PublishSubject, and popup results
 * come back as Rx streams. Every subscription held goes into the shared disposables. Assistant
 * withdraw events are published through the event bus at lifecycle points and popup steps.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.assistant.AssistantEventListener
import com.zenrevan.android.driverapp.assistant.wallet_add_money.WalletAddMoneyTrainingEvent
import com.zenrevan.android.driverapp.assistant.wallet_add_money.WalletAddMoneyTrainingEventLogger
import com.zenrevan.android.driverapp.assistant.wallet_withdraw.WalletWithdrawEvent
import com.zenrevan.android.driverapp.assistant.wallet_withdraw.WalletWithdrawWalletScreenEvent
import com.zenrevan.android.driverapp.mvp.tds.platform.TDSCard
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.base.AsyncLoadViewImpl
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragment
import com.zenrevan.android.driverapp.ui.wallet.WalletV2Component
import com.zenrevan.android.driverapp.ui.wallet.view.WalletContract
import com.zenrevan.android.driverapp.ui.wallet.view.WalletTransactionInfoViewModel
import com.zenrevan.android.driverapp.ui.wallet.view.WalletViewModel
import com.zenrevan.android.driverapp.ui.wallet.view.WalletWithdrawResultViewModel
import com.zenrevan.android.driverapp.ui.wallet.view.WalletWithdrawViewV2VM
import analytics5.ResourceProvider
import com.zenrevan.android.driverapp.util.extensions.android.ScrollEvent
import com.zenrevan.android.driverapp.util.extensions.android.animateVisibility
import com.zenrevan.android.driverapp.util.extensions.android.scrollEvents
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class WalletV2Fragment : BaseSupportFragment(), WalletContract.View, WalletV2Adapter.TransactionClickListener {

  @BindView(R.id.fragment_wallet_v2_transactions_recyclerview)
  internal lateinit var transactionsRecyclerView: RecyclerView

  @BindView(R.id.fragment_wallet_v2_scroll_to_top_button)
  internal lateinit var scrollToTopButton: ImageView

  /**
   * Built in setTDSCard and passed to the adapter as a fixed item. It must exist before the
   * adapter is created.
   */
  private lateinit var tdsCard: TDSCard
  private lateinit var asyncLoadView: AsyncLoadView

  /**
   * Created with the fragment, so it exists before the balance view is wired to it. Only clicks
   * emitted after the subscription in onActivityCreated reach onWalletBalanceClickEvent.
   */
  private val walletBalanceViewClickEvents = PublishSubject.create<WalletBalanceViewV4ClickEvent>()

  private lateinit var walletBalanceView: WalletBalanceViewV4

  /**
   * The cast throws if the fragment is hosted by any other activity, or if there is no activity
   * yet.
   */
  private val daggerComponent: WalletV2Component
    get() = (activity as WalletV2Activity).component

  /**
   * Builds a fresh view on each call. It injects the view and its nested warning view, then routes
   * its clicks into walletBalanceViewClickEvents.
   */
  private fun getWalletBalanceView(): WalletBalanceViewV4 = WalletBalanceViewV4(activity as Context).apply {
    daggerComponent.inject(this)
    daggerComponent.inject(quariVanWarningView)
    setClickListener(walletBalanceViewClickEvents)
  }

  @Inject
  internal lateinit var presenter: WalletContract.Presenter

  @Inject
  internal lateinit var resourceProvider: ResourceProvider

  @Inject
  lateinit var walletAddMoneyTrainingEventLogger: WalletAddMoneyTrainingEventLogger

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Must run before setTDSCard, which reads resourceProvider, and before any use of the logger
    // or presenter.
    daggerComponent.inject(this)
    walletBalanceViewClickEvents
      .subscribe { onWalletBalanceClickEvent(it) }
      .let(disposables::add)

    asyncLoadView = AsyncLoadViewImpl(view)

    // Has to come before the adapter is built, because tdsCard is lateinit and is placed in the
    // adapter's fixed item list.
    setTDSCard()

    walletBalanceView = getWalletBalanceView()
    // The balance view and TDS card are handed over as fixed items, in that order. Transaction
    // rows come later through setItems.
    transactionsAdapter = WalletV2Adapter(
      resourceProvider,
      this,
      listOf(walletBalanceView, tdsCard)
    )
    transactionsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    // The subscription is added to disposables when it starts, so it is released with the rest.
    transactionsRecyclerView.scrollEvents()
      .doOnSubscribe { disposables.add(it) }
      .subscribe { handleScrollEvent(it) }
    transactionsRecyclerView.adapter = transactionsAdapter
    // Called last, because the presenter may call render right away, and render needs
    // walletBalanceView and transactionsAdapter set.
    presenter.attach(this)
  }

  @OnClick(R.id.fragment_wallet_v2_scroll_to_top_button)
  fun onScrollTopTopButtonClick(view: View) {
    analytics.trackClick(view)
    transactionsRecyclerView.scrollToPosition(0)
  }

  override fun onStart() {
    super.onStart()
    // Each time the screen starts, the assistant gets a Started event and then a Refresh carrying
    // this fragment.
    eventBus().subscribe { listener: AssistantEventListener<WalletWithdrawEvent> ->
      listener.publish(WalletWithdrawEvent.Started)
      listener.publish(WalletWithdrawWalletScreenEvent.Refresh(this))
    }
    walletAddMoneyTrainingEventLogger.log(WalletAddMoneyTrainingEvent.Started)
  }

  override fun onStop() {
    // Publishes Stopped before super.onStop, while the fragment is still started.
    eventBus().subscribe { listener: AssistantEventListener<WalletWithdrawEvent> ->
      listener.publish(WalletWithdrawEvent.Stopped)
    }
    walletAddMoneyTrainingEventLogger.log(WalletAddMoneyTrainingEvent.Stopped)
    super.onStop()
  }

  override fun getLayoutId(): Int = R.layout.fragment_wallet_v2

  override fun getCustomTag(): BaseFragment.FragmentTag = BaseFragment.FragmentTag.WalletV2

  private fun handleScrollEvent(scrollEvent: ScrollEvent) {
    when (scrollEvent) {
      // Reaching the bottom is logged and reported to the presenter. The other three cases only
      // change the scroll-to-top button.
      ScrollEvent.AT_BOTTOM -> {
        analytics.logScreenEvent(BaseFragment.FragmentTag.WalletV2.name, "scrolled_to_footer")
        presenter.scrolledToFooter()
      }
      // The button shows only while the list moves up. Moving down or reaching the top hides it.
      ScrollEvent.MOVED_UP -> scrollToTopButton.animateVisibility(true)
      ScrollEvent.MOVED_DOWN -> scrollToTopButton.animateVisibility(false)
      ScrollEvent.AT_TOP -> scrollToTopButton.animateVisibility(false)
    }
  }

  private fun onWalletBalanceClickEvent(event: WalletBalanceViewV4ClickEvent) {
    when (event) {
      WalletBalanceViewV4ClickEvent.WithdrawClick -> {
        logWalletAssistantEvent(WalletWithdrawWalletScreenEvent.WithdrawRequested)
        analytics.logEvent("wallet_withdraw_money_request", BaseFragment.FragmentTag.WalletV2.name)
        presenter.withdrawMoneyRequested()
      }
      WalletBalanceViewV4ClickEvent.AddMoneyClick -> {
        walletAddMoneyTrainingEventLogger.log(WalletAddMoneyTrainingEvent.AddMoneyClicked)
        analytics.logEvent("wallet_add_money_request", BaseFragment.FragmentTag.WalletV2.name)
        presenter.addMoneyRequested()
      }
    }
  }

  override fun render(viewModel: WalletViewModel) {
    walletBalanceView.render(viewModel.balance)
    transactionsAdapter.setItems(viewModel.transactions)
  }

  /**
   * A null action is skipped. CALL_SUPPORT is the only action that reaches the presenter.
   */
  override fun showTransactionInfoPopup(viewModel: WalletTransactionInfoViewModel) {
    WalletTransactionInfoPopup()
      .show(fragmentManager!!, viewModel)
      .doOnSubscribe { disposables.add(it) }
      .subscribe { action ->
        action?.let {
          when (action) {
            WalletTransactionInfoPopup.Event.CALL_SUPPORT -> {
              analytics.logEvent("wallet_call_support", BaseFragment.FragmentTag.WalletV2.name)
              presenter.callSupport()
            }
          }
        }
      }
  }

  private lateinit var transactionsAdapter: WalletV2Adapter

  /**
   * Each emission from the withdraw popup counts as a confirmation. It publishes Finalized, logs
   * it, and asks the presenter to finalize.
   */
  override fun showWithdrawMoneyPopup(viewModel: WalletWithdrawViewV2VM) {
    WalletWithdrawPopupV2()
      .show(fragmentManager!!, viewModel)
      .subscribe {
        logWalletAssistantEvent(WalletWithdrawWalletScreenEvent.Finalized)
        analytics.logEvent("wallet_withdraw_money_finalize", BaseFragment.FragmentTag.WalletV2.name)
        presenter.finalizeWithdraw()
      }.let(disposables::add)
  }

  override fun showWithdrawResultPopup(viewModel: WalletWithdrawResultViewModel) {
    WalletWithdrawResultPopup()
      .show(fragmentManager!!, viewModel)
      .doOnDispose { logWalletAssistantEvent(WalletWithdrawWalletScreenEvent.Refresh(this@WalletV2Fragment)) }
      .subscribe()
      .let(disposables::add)
  }

  /**
   * Uses the application's event bus and hands the given event to the supplied assistant listener.
   */
  private fun logWalletAssistantEvent(event: WalletWithdrawWalletScreenEvent) {
    mainApplication.eventBus().subscribe { listener: AssistantEventListener<WalletWithdrawEvent> ->
      listener.publish(event)
    }
  }

  override fun showFailedWithdrawPopup(viewModel: WalletWithdrawResultViewModel) {
    // PopupDismissed is published before the failure popup is shown.
    eventBus().subscribe { listener: AssistantEventListener<WalletWithdrawEvent> ->
      listener.publish(WalletWithdrawEvent.PopupDismissed)
    }
    WalletWithdrawFailedPopup()
      .show(fragmentManager!!, viewModel)
      .doOnSubscribe { disposables.add(it) }
      .subscribe { action ->
        action?.let {
          when (action) {
            // RETRY is the only handled result. Other or null results do nothing.
            WalletWithdrawFailedPopup.Result.RETRY -> {
              analytics.logEvent("wallet_retry_withdraw_request", BaseFragment.FragmentTag.WalletV2.name)
              presenter.retryWithdraw()
            }
          }
        }
      }
  }

  override fun showErrorView(throwable: Throwable) {
    // After showing the message, the content view is restored, so the loading state does not stay
    // on screen.
    showError(throwable.message)
    asyncLoadView.showContentView()
  }

  override fun showLoadingView() {
    asyncLoadView.showLoadingView()
  }

  override fun showContentView() {
    asyncLoadView.showContentView()
  }

  private fun setTDSCard() {
    tdsCard = TDSCard(activity as Context)
    // The dimension is truncated to whole pixels by toInt. It is applied as equal left and right
    // margins, with no top or bottom margin.
    val margin = resourceProvider.getDimen(R.dimen.margin_large).toInt()
    tdsCard.layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.WRAP_CONTENT
    ).apply {
      setMargins(margin, 0, margin, 0)
    }
    // Injected after the layout params are set, and before the card is given to the adapter.
    daggerComponent.inject(tdsCard)
  }

  companion object {
    fun newInstance() = WalletV2Fragment()
  }

  /**
   * Passes the adapter's position through unchanged. The presenter decides which transaction it
   * refers to.
   */
  override fun onTransactionClick(position: Int) {
    presenter.transactionClicked(position)
  }

  override fun onTransactionKnowMoreClick(position: Int) {
    presenter.transactionKnowMoreClicked(position)
  }
}
