/*
 * Single-child LinearLayout that shows a title and subtitle from an inflated label-pair layout.
 */
package app.ui4

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.LabelPairBinding

class InfoCardView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated without attaching, and init then adds it, so it becomes this view's
     * only child.
     */
    private val binding: LabelPairBinding =
        LabelPairBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun render(title: String, subtitle: String) {
        // The title goes to valueView and the subtitle goes to labelView.
        binding.valueView.text = title
        binding.labelView.text = subtitle
    }
}
