/*
 * Shows a full-screen hint over a translucent black window background, held in portrait, that
 * closes only through its got-it button, which reports RESULT_OK (-1) to the caller.
 */
package com.zenrevan.android.driverapp.assistant

import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseActivity

class TrainingHintLightBulbInfoActivity : BaseActivity() {

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    ButterKnife.bind(this)
    window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.translucent_black)))
    // The orientation request may throw; any failure is ignored
    runCatching { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
  }

  @OnClick(R.id.activity_full_screen_help_highlight_guide_got_it_button)
  fun onGotItClick() {
    // -1 equals Activity.RESULT_OK, so the starting screen receives a successful result.
    setResult(-1)
    supportFinishAfterTransition()
  }

  override val layoutId: ViewBinding
    get() = layoutInflater.inflate(R.layout.activity_training_hint_light_bulb_info, null).let { root -> ViewBinding { root } }

  /**
   * Because super is not called, the back key never finishes this screen, which leaves the button
   * as the only way out.
   */
  override fun onBackPressed() {}

  companion object
}
