package com.zenrevan.android.driverapp.ui.vehicle_branding.platform

import android.content.Context
import android.content.Intent
import com.zenrevan.android.driverapp.ui.base.BaseActivity

/**
 * Host of the vehicle branding screens, opened from the drawer and from the branding deep link.
 * The source that opened it travels in the "source" extra, which its module (TalbeRaModule) reads.
 */
class TalbeRaActivity : BaseActivity() {

  companion object {
    fun newIntent(context: Context, source: String): Intent =
      Intent(context, TalbeRaActivity::class.java).putExtra("source", source)
  }
}
