/*
 * Shows the details for one order, whose id must arrive in the launching intent. createIntent
 * stores the id under EXTRA_ORDER_ID. onCreate builds the Dagger component and injects into this
 * activity, then reads the id back. A valid id hands off to a VeldeNorDetailsFragment. A missing
 * id shows an error and leaves.
 */
package com.zenrevan.android.driverapp.ui.earnings.platform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.earnings.DaggerVeldeNorDetailsComponent
import com.zenrevan.android.driverapp.ui.earnings.VeldeNorDetailsComponent
import com.zenrevan.android.driverapp.ui.earnings.view.VeldeNorDetailsModule
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import util2.Logger2 as Logger

/**
 * Activity used to display the [VeldeNorDetailsFragment]
 */
class VeldeNorDetailsActivity : BaseActivity() {

  companion object {

    private val TAG = "ZenreVanLog." + VeldeNorDetailsActivity::class.java.simpleName
    /**
     * The same key is written by createIntent and read by getLoadOrderId, so changing it in one
     * place alone would make every launch look like it has no order id.
     */
    private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

    /**
     * Creates an Intent to the [VeldeNorDetailsActivity]
     * @param context The [Context]
     * @param orderId The Order Id
     * @return Intent to the [VeldeNorDetailsActivity]
     */
    fun createIntent(context: Context, orderId: String) : Intent {
      val intent = Intent(context, VeldeNorDetailsActivity::class.java)
      intent.putExtra(EXTRA_ORDER_ID, orderId)
      return intent
    }
  }

  lateinit var veldeNorDetailsComponent: VeldeNorDetailsComponent

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    veldeNorDetailsComponent = DaggerVeldeNorDetailsComponent
      .builder()
      .appComponent((application as MainApplication).appComponent)
      .veldeNorDetailsModule(VeldeNorDetailsModule())
      .build()

    veldeNorDetailsComponent.inject(this)

    // The id is handled only on first creation; on recreation this step is skipped, so no new
    // fragment is built over the state the system restores.
    if (savedInstanceState == null) {
      val orderId = getLoadOrderId()
      if (orderId == null) {
        onOrderIdNotReceived()
      } else {
        onOrderIdReceived(orderId)
      }
    }
  }

  private fun getLoadOrderId(): String? {
    // Both a missing extra and a blank one, such as "   ", come out as null, so onCreate only has
    // to handle the two cases of null and a usable id.
    return intent.getStringExtra(EXTRA_ORDER_ID).let {
      if (it.isNullOrBlank()) {
        null
      } else {
        it
      }
    }
  }

  private fun onOrderIdNotReceived() {
    showMessage(R.string.some_error)
    Logger.e(TAG, "onOrderIdNotReceived: ", IllegalStateException("Attempted launching VeldeNorDetailsActivity without providing orderId"))
    // The user sees the message and the failure is logged with a stack trace before the activity
    // backs out, since nothing can be shown without an order.
    goBack()
  }

  private fun onOrderIdReceived(orderId: String) {
    replaceFragment(VeldeNorDetailsFragment.newInstance(orderId))
  }
}
