/*
 * A styled view that shows one branding illustration: render puts the item's icon into the image
 * view and its message, parsed as HTML, into the text view.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import brandingvm.BrandingIllustrationItem
import butterknife.BindView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseStyledView
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import viewutils.setAsHtml

class BrandingIllustrationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseStyledView(context, attrs, defStyleAttr) {
    @BindView(R.id.ic_icon)
    lateinit var iconView: AppCompatImageView

    @BindView(R.id.tv_message)
    lateinit var messageText: RegularTextView

    override fun getLayoutId(): Int = R.layout.partial_illustration_view

    fun render(illustrationVM: BrandingIllustrationItem) {
        // The icon is used as a drawable resource id, so it must name a resource in this app.
        iconView.setImageResource(illustrationVM.icon)
        messageText.setAsHtml(illustrationVM.message)
    }
}
