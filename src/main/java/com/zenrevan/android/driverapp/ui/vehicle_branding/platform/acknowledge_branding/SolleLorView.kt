package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.acknowledge_branding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import app.talbera.di.AckBrandingComponent
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseMessageFrameLayout
import sollelor.SolleLorActions
import sollelor.SolleLorVm
import viewutils.setAsHtml

/**
 * The acknowledge-branding screen: the driver ticks that they understood the branding terms, which
 * enables the proceed button that creates the branding request.
 */
internal class SolleLorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseMessageFrameLayout(context, attrs, defStyleAttr), sollelor.SolleLorView {

  lateinit var component: AckBrandingComponent
  lateinit var presenter: SolleLorActions

  private lateinit var message: TextView
  private lateinit var checkbox: CheckBox
  private lateinit var proceed: Button

  override fun getLayoutId(): Int = R.layout.view_acknowledge_branding

  override fun postInitView(view: View) {
    message = view.requireViewById<TextView>(R.id.ack_message)
    checkbox = view.requireViewById<CheckBox>(R.id.ack_checkbox)
    proceed = view.requireViewById<Button>(R.id.ack_proceed)
  }

  fun postInject() {
    presenter.start(this)
    checkbox.setOnCheckedChangeListener { _, isChecked -> presenter.onAcknowledgeCheckboxChecked(isChecked) }
    proceed.setOnClickListener { presenter.onProceedClicked() }
  }

  override fun render(vm: SolleLorVm) {
    message.setAsHtml(vm.message)
    if (checkbox.isChecked != vm.isAcknowledged) checkbox.isChecked = vm.isAcknowledged
    proceed.isEnabled = vm.isProceedBtnEnabled
  }

  override fun showMessage(resId: Int) = showMessage(resources.getString(resId))

  override fun showMessage(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
