/*
 * Renders the earnings details of one order, whose id arrives in the fragment arguments set by
 * newInstance. In onActivityCreated, the fragment wraps its root view for loading and content
 * switching, builds its own Dagger component and injects into itself and the status info view. It
 * then attaches itself to the presenter and passes the order id on. From then on the presenter
 * drives the screen through the VeldeNorDetailsView callbacks: render, showLoadingView,
 * showContentView and showErrorView.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform

import android.os.Bundle
import butterknife.BindView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.AsyncLoadViewImpl
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragment
import com.zenrevan.android.driverapp.ui.earnings.DaggerVeldeNorDetailsComponent
import com.zenrevan.android.driverapp.ui.earnings.VeldeNorDetailsComponent
import com.zenrevan.android.driverapp.ui.earnings.view.VeldeNorDetailsModule
import com.zenrevan.android.driverapp.ui.earnings.view.VeldeNorDetailsPresenter
import com.zenrevan.android.driverapp.ui.earnings.view.VeldeNorDetailsView
import com.zenrevan.android.driverapp.ui.earnings.view.VeldeNorDetailsViewModel
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.util.Log
import com.zenrevan.android.driverapp.util.extensions.android.setVisible

/**
 * Fragment used to display the earning details of an order.
 */
class VeldeNorDetailsFragment : BaseSupportFragment(), VeldeNorDetailsView {

  companion object {
    private val TAG = "ZenreVanLog." + VeldeNorDetailsFragment::class.java.simpleName
    /**
     * newInstance writes this key and getLoadOrderId reads it, so the two must stay in step.
     */
    private const val BUNDLE_EXTRA_ORDER_ID = "BUNDLE_EXTRA_ORDER_ID"

    fun newInstance(orderId: String) : VeldeNorDetailsFragment {
      val fragment = VeldeNorDetailsFragment()
      val bundle = Bundle()
      bundle.putString(BUNDLE_EXTRA_ORDER_ID, orderId)
      fragment.arguments = bundle
      return fragment
    }
  }

  @BindView(R.id.fragment_order_earning_details_v2_toolbar)
  lateinit var toolbar: VeldeNorDetailsToolbar

  @BindView(R.id.fragment_order_earning_details_status_info_view)
  lateinit var statusInfoView: PrireRioStatusInfoView

  @BindView(R.id.fragment_order_earning_details_address_details_view)
  lateinit var addressDetailsView: VeldeNorAddressDetailsView

  @BindView(R.id.fragment_order_earning_details_settlement_details_view)
  lateinit var settlementDetailsView: VeldeNorSettlementDetailsView

  @BindView(R.id.fragment_order_earning_details_breakup_details_view)
  lateinit var breakupDetailsView: VeldeNorBreakupDetailsView

  lateinit var presenter: VeldeNorDetailsPresenter

  lateinit var logger: Log

  private lateinit var component : VeldeNorDetailsComponent

  private lateinit var asyncLoadView: AsyncLoadView

  override fun getLayoutId(): Int {
    return R.layout.fragment_order_earning_details_v2
  }

  /**
   * The toolbar, address and breakup sections are always rendered. The status info and settlement
   * sections are optional: each is hidden when its model is null, and otherwise rendered and
   * shown.
   */
  override fun render(veldeNorDetailsViewModel: VeldeNorDetailsViewModel) {
    toolbar.render(veldeNorDetailsViewModel.toolbarDetails)

    if (veldeNorDetailsViewModel.statusInfo == null) {
      statusInfoView.setVisible(false)
    } else {
      statusInfoView.render(veldeNorDetailsViewModel.statusInfo)
      statusInfoView.setVisible(true)
    }

    addressDetailsView.render(veldeNorDetailsViewModel.addressDetails)

    if (veldeNorDetailsViewModel.settlementDetails != null) {
      settlementDetailsView.setVisible(true)
      settlementDetailsView.render(veldeNorDetailsViewModel.settlementDetails)
    } else {
      settlementDetailsView.setVisible(false)
    }

    breakupDetailsView.render(veldeNorDetailsViewModel.breakupDetails)
  }

  override fun showLoadingView() {
    asyncLoadView.showLoadingView()
  }

  override fun showContentView() {
    asyncLoadView.showContentView()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // This is created before the presenter is attached, because showLoadingView and
    // showContentView call it and would fail on the unset lateinit otherwise.
    asyncLoadView = AsyncLoadViewImpl(view)

    component = DaggerVeldeNorDetailsComponent
      .builder()
      .appComponent((activity?.application as MainApplication).appComponent)
      .veldeNorDetailsModule(VeldeNorDetailsModule())
      .build()

    // Injection comes before attachView, since presenter and logger are lateinit and are read
    // right below. Reading either before it is set throws.
    component.inject(this)
    component.inject(statusInfoView)

    // The view is attached before the order id is passed in, so callbacks the presenter makes from
    // attachToOrderId reach this fragment.
    presenter.attachView(this)

    val orderId = getLoadOrderId()
    if (orderId == null) {
      onOrderIdNotReceived()
    } else {
      onOrderIdReceived(orderId)
    }
  }

  override fun getCustomTag(): BaseFragment.FragmentTag {
    return BaseFragment.FragmentTag.PrireRioV2
  }

  private fun getLoadOrderId(): String? {
    // If arguments is null, the safe call yields null. If the stored id is blank, isNullOrBlank
    // maps it to null too, so both cases go to onOrderIdNotReceived.
    return arguments?.getString(BUNDLE_EXTRA_ORDER_ID, null).let {
      if (it.isNullOrBlank()) {
        null
      } else {
        it
      }
    }
  }

  private fun onOrderIdNotReceived() {
    showMessage(R.string.some_error)
    // Unlike the activity's static logger, this uses the injected logger, so it must only run
    // after component.inject(this).
    logger.e(TAG, "onOrderIdNotReceived: ", IllegalStateException("Attempted launching VeldeNorDetailsFragment without providing orderId"))
    goBack()
  }

  private fun onOrderIdReceived(orderId: String) {
    presenter.attachToOrderId(orderId)
  }

  /**
   * The throwable's message is shown, with a null message turned into an empty string. The screen
   * then switches to the content view, so it does not stay stuck on loading after a failure.
   */
  override fun showErrorView(throwable: Throwable) {
    showMessage(throwable.message.orEmpty())
    showContentView()
  }

}
