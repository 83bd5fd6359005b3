package dravifen

import android.view.View
import android.view.ViewGroup
import reporting.ErrorReporter
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenView
import logger.android.LoggerFactory2
import ordercard.DraviFenVM

/**
 * Helper class used to set width of the whole card.
 * Card can take up 3 possible widths:
 * 1. Match Parent - Full width
 * 2. Wrap Content - just enough to wrap the content inside it.
 * 3. Fraction Width - Takes up a fraction of the parent's width*/

internal class WidthBinder(
    private val contextCardView: DraviFenView
) {

    /**
     * Full width sits flush, so the bottom margin is zero; the wrap and fraction widths use the
     * xxs spacing instead.
     */
    private fun applyMatchParentWidth(layoutParams: ViewGroup.LayoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        setBottomMargin(layoutParams, 0f)
    }

    private fun applyWrapContentWidth(layoutParams: ViewGroup.LayoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        setBottomMargin(layoutParams, contextCardView.resources.getDimension(R.dimen.element_spacing_xxs))
    }

    private fun applyFractionWidth(
        layoutParams: ViewGroup.LayoutParams,
        view: View,
        fractionWidth: DraviFenVM.CardWidth.Fraction
    ) {
        // Uses the parent's width; until the parent has been laid out the width is applied after layout.
        // toInt truncates, e.g. 333 px * 0.75 = 249.75 gives 249.
        val parentWidth = (view.parent as? View)?.width ?: 0
        if (parentWidth > 0) {
            layoutParams.width = (parentWidth * fractionWidth.fractionActual).toInt()
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    v.post { this@WidthBinder.invoke(v, fractionWidth) }
                }
            })
        }
        setBottomMargin(layoutParams, contextCardView.resources.getDimension(R.dimen.element_spacing_xxs))
    }

    // It will be crash proof in case layoutParams is not the instance of expected class hierarchy.
    private fun setBottomMargin(layoutParams: ViewGroup.LayoutParams, value: Float) {
        // Params without margins are reported and logged instead of throwing, and the width
        // already set still applies.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.bottomMargin = value.toInt()
        } else {
            val message = "Unable to set bottom margin because layoutParams is $layoutParams"
            val exception = IllegalArgumentException(message)
            ErrorReporter.onError(exception)
            LoggerFactory2.logger(this).error(exception, message = { message }, tag = "RenderDraviFenWidth")
        }
    }

    operator fun invoke(
        view: View,
        width: DraviFenVM.CardWidth
    ) {
        val viewLayoutParams = view.layoutParams
        when (width) {
            DraviFenVM.CardWidth.MatchParentWidth -> {
                applyMatchParentWidth(viewLayoutParams)
            }
            DraviFenVM.CardWidth.WrapContentWidth -> {
                applyWrapContentWidth(viewLayoutParams)
            }
            is DraviFenVM.CardWidth.Fraction -> {
                applyFractionWidth(viewLayoutParams, view, width)
            }
        }
        // Setting layoutParams back asks the view to lay out again; changing the fields alone does
        // not.
        view.layoutParams = viewLayoutParams
    }
}
