package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.vb_request_card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import evtevex.EvteVexScreen
import evtevex.EvteVexVM
import evtevex.EvteVexView

/**
 * The branding request card shown on the branding state screens (the `cardVbReq` of their layout):
 * it shows the card's message, and a tap goes to the presenter.
 */
class EvteVex @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EvteVexScreen {

  lateinit var presenter: EvteVexView

  private val messageView = TextView(context).also { addView(it) }

  fun postInject() {
    presenter.start(this)
    setOnClickListener { presenter.onCardClicked() }
  }

  override fun render(vm: EvteVexVM) {
    messageView.text = vm.message
  }

  override fun showMessage(resId: Int) = showMessage(resources.getString(resId))

  override fun showMessage(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
