package dravifen

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.view.dpToPx
import color.parse
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenView
import ordercard.DraviFenVM
import viewutils.setAsHtml
import extensions.visibility

/**
 * Helper class used to set content inside the [TextView] associated with the TextContent vm.
 * TextContent vm contains color of the text, as well as the actual text which would be rendered inside the
 * [TextView].*/

internal class TextBinder(
    private val contextCardView: DraviFenView
) {

    operator fun invoke(
        textView: TextView,
        subHeaderTextView: TextView,
        vm: DraviFenVM.TextContent?
    ) {
        // On null both the main text and the sub header are hidden.
        textView.visibility(vm != null)
        subHeaderTextView.visibility(vm != null)
        if (vm == null) {
            return
        }
        textView.setAsHtml(vm.text)
        textView.setTextColor(vm.textColor.parse())
        // With no alignment, gravity is left as it was.
        vm.textAlignmentVM?.let {
            when (it) {
                DraviFenVM.TextContent.TextAlignment.CENTER -> {
                    textView.gravity = Gravity.CENTER
                }
                DraviFenVM.TextContent.TextAlignment.START -> {
                    textView.gravity = Gravity.START
                }
                DraviFenVM.TextContent.TextAlignment.END -> {
                    textView.gravity = Gravity.END
                }
            }
        }
        subHeaderTextView.visibility(vm.subText != null)
        vm.subText?.let { subText ->
            subHeaderTextView.setAsHtml(subText)
            // The sub text falls back to the main text color when it has none.
            subHeaderTextView.setTextColor(vm.subTextColor?.parse() ?: vm.textColor.parse())
        }
        // This cast throws ClassCastException unless the text view's parent is a LinearLayout. The
        // start margin is given in dp and converted to px.
        val lp = textView.layoutParams as LinearLayout.LayoutParams
        lp.marginStart = contextCardView.dpToPx(vm.startMargin.value).toInt()
    }
}
