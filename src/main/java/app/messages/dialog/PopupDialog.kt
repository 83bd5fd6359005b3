/*
 * Shows a PopupMessage as a non-cancelable dialog with its text, an optional image loaded by
 * Picasso, and a button that dismisses it. The layout comes from inflateBinding, which is passed
 * to the base constructor, and setContent fills it.
 */
package app.messages.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.di.factories3.NotificationComponent
import com.squareup.picasso.Picasso
import com.zenrevan.android.driverapp.model.notifications.messages.PopupMessage
import app.binding.ActionRowBinding
import app.binding.TextRowBinding

class PopupDialog(
    component: NotificationComponent,
    private val message: PopupMessage
) : MessageBaseDialog<ActionRowBinding>(message, PopupDialog.Companion::inflateBinding) {

    init {
        component.inject(this)
    }

    override val isCancelable: Boolean
        get() = false

    override val headerBinding: TextRowBinding
        get() = binding.header

    override fun setContent() {
        binding.buttonRow.visibility = View.VISIBLE
        bindImageAndTitle()
        binding.label.text = message.text
        binding.button.setOnClickListener { dismiss() }
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike. Without an image link, the divider
     * shows only when a title is present and the icon is hidden. With a link, the divider is
     * hidden and the icon is made visible at once while Picasso loads the image into it
     * asynchronously.
     */
    private fun bindImageAndTitle() {
        val imageLink = message.imageLink
        if (TextUtils.isEmpty(imageLink)) {
            if (!TextUtils.isEmpty(message.title)) {
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.divider.visibility = View.GONE
            }
            binding.icon.visibility = View.GONE
            return
        }
        binding.divider.visibility = View.GONE
        binding.icon.visibility = View.VISIBLE
        Picasso.with(mainApplication).load(imageLink).into(binding.icon)
    }

    companion object {
        private fun inflateBinding(layoutInflater: LayoutInflater): ActionRowBinding {
            return ActionRowBinding.inflate(layoutInflater)
        }
    }
}
