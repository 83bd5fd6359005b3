/*
 * Renders an order context card from a view model and reports taps on it. The base class supplies
 * the binding; render hands the text, background, width and image parts of the model to their
 * binders, then sets the trailing icon. imageLoader is lateinit and must be assigned before
 * render, since the image step reads it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen

import android.content.Context
import android.util.AttributeSet
import viewext.clicks
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseLinearLayoutV2
import databinding.PartialOrderContextCardBinding
import app.bootstrap2.ImageLoader
import kotlinx.coroutines.flow.Flow
import ordercard.DraviFenListener
import ordercard.DraviFenVM
import dravifen.DraviFenBackgroundBinder
import dravifen.DraviFenImageBinder
import dravifen.TextBinder
import dravifen.WidthBinder
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setVisibility

class DraviFenView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseLinearLayoutV2<PartialOrderContextCardBinding>(
    context,
    attrs,
    defStyle,
    PartialOrderContextCardBinding::bind
), DraviFenListener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Read on every render; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    private val textBinder = TextBinder(this)
    private val backgroundBinder = DraviFenBackgroundBinder(this)
    private val widthBinder = WidthBinder(this)
    private val imageBinder = DraviFenImageBinder(context)

    // Shows the indicator icon only when the card is clickable.
    private fun applyClickableIndicator(shouldShowClickableIndicator: Boolean) {
        val drawable = if (shouldShowClickableIndicator) {
            context.getSVGAwareDrawable(R.drawable.vd_more)
        } else {
            null
        }
        // Visibility follows the drawable, so false both hides the icon and clears any earlier
        // image.
        binding.iconImage.apply {
            setVisibility(drawable != null)
            setImageDrawable(drawable)
        }
    }

    /**
     * Emits for clicks on the whole card view, not on a child view.
     */
    override fun didTapCard(): Flow<Unit> = clicks()

    override fun render(vm: DraviFenVM) {
        textBinder(binding.partialDraviFenTextview, binding.partialDraviFenSubTextview, vm.textContent)
        backgroundBinder(binding.partialDraviFenContainer, vm.background)
        widthBinder(binding.partialDraviFenContainer, vm.width)
        // Unlike the other binders, this one is built from the context and gets the loader on each
        // call.
        imageBinder(binding.partialDraviFenContainer, binding.partialDraviFenImageview, vm.image, imageLoader)
        applyClickableIndicator(vm.shouldShowClickableIndicator)
    }
}
