/*
 * Shows one address entry inside a LinearLayout that holds an inflated two-text layout with a
 * divider. That layout has a timestamp line that can be hidden, an icon used as the divider
 * background, and an info label with its own color. The binding is created lazily and attaches
 * itself to this view on first access. render() registers a one-shot layout listener and requests
 * layout, so the content appears only after the next layout pass.
 */
package home.earnings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.TwoTextDividerBinding
import app.icons.resolve
import app.prirerio.OrderAddressDetailsVM
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setVisibility
import viewutils.getColorFromRes

class TimestampedInfoView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TwoTextDividerBinding by lazy {
        TwoTextDividerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun render(viewModel: OrderAddressDetailsVM.AddressItemVM) {
        // The content is applied once, on the next layout pass.
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first stops later layout passes from reapplying this
                // content, and each render() call adds its own new listener.
                view.removeOnLayoutChangeListener(this)
                binding.secondText.setVisibility(viewModel.timestampVisible)
                binding.secondText.setText(viewModel.timestampLabel)
                // The resolved icon is set as the divider's background, not as a compound
                // drawable.
                binding.divider.background = getSVGAwareDrawable(context, viewModel.icon.resolve())
                binding.firstText.setText(viewModel.infoLabel.text)
                binding.firstText.setTextColor(
                    this@TimestampedInfoView.getColorFromRes(
                        viewModel.infoLabel.textColor.resolve()
                    )
                )
            }
        })
        // Requesting layout makes sure a layout pass follows, so the listener fires even when
        // nothing else changes.
        binding.root.requestLayout()
    }
}
