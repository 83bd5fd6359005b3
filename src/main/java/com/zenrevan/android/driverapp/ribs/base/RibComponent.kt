/*
 * Customer-care listener that opens the dialer with a number filled in, using
 * getCustomerCareNumber when the caller passes null. If no installed activity handles ACTION_DIAL,
 * it shows a localized toast instead.
 */
package com.zenrevan.android.driverapp.ribs.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.logging3.ActivityLogger
import app.localization2.LocalizationRepository
import app.shared.model.CustomerCareListener
import logger.android.logger
import phoneCall.GetCustomerCareNumber
import `in`.porter.driverapp.shared.root.base.ccPhoneCall.CCPhoneCallStrings

class RibComponent constructor(
  private val activity: Activity,
  private val getCustomerCareNumber: GetCustomerCareNumber,
  private val stringsRepo: LocalizationRepository
) : CustomerCareListener {

  private fun dialCustomerCare(customerCareNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
      data = Uri.parse("tel:$customerCareNumber")
    }

    if (intent.resolveActivity(activity.packageManager) != null) {
      try {
        ActivityLogger.startActivityLogged(activity, intent, tag = "MakeCCPhoneCallOnAndroid")
      } catch (securityException: SecurityException) {
        logger().error(
          message = { " SecurityException while trying launch intent with ACTION_DIAL" },
          tag = "MakeCCPhoneCallOnAndroid"
        )
      }
    } else {
      // Throws ClassCastException if the repository returns another strings type for this key.
      val phoneCallStrings = stringsRepo.getScreenStrings("cc_phone_call") as CCPhoneCallStrings
      // Posted to the UI thread so the toast also works when invoke runs on another thread.
      activity.runOnUiThread {
        Toast.makeText(
          activity,
          phoneCallStrings.ccPhoneCallStringFailureMsg,
          Toast.LENGTH_SHORT
        ).show()
      }
    }
  }

  override fun invoke(customerCareNumber: String?) {
    dialCustomerCare(customerCareNumber ?: getCustomerCareNumber())
  }
}
