/*
 * Renders an HTML string in a classic Android TextView hosted inside Compose. StyledText creates
 * the view once through createTextView and restyles it through styleTextView. styleTextView turns
 * the text into spans with formatAsHtml, using an image getter and a highlight tag handler. It
 * then applies only the optional styles that are not null. formatAsHtml picks the Html.fromHtml
 * overload for the running API level.
 */
package ui.commoncomposeviews

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import android.content.Context
import app.base.FontResources
import app.html.DefaultHighlightTagHandler
import htmlimage.HtmlImageGetter

/**
 * Composable for styling text.
 */
@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: Float? = null,
    @ColorInt color: Int? = null,
    @FontRes fontRes: Int = FontResources.lato_regular,
    fontStyle: Int = Typeface.NORMAL,
    lineSpacing: Float? = null,
    gravity: Int = Gravity.NO_GRAVITY,
    maxLines: Int? = null,
) {
    // The factory runs once per view. The update lambda reruns when the parameters change, so the
    // same TextView is styled again instead of being rebuilt.
    AndroidView(
        modifier =  modifier,
        factory = { context ->
            createTextView(context)
        },
        update = {
            styleTextView(text, fontSize, color, fontRes, fontStyle, lineSpacing, gravity, maxLines, it)
        },
    )
}

/**
 * Method for creating an instance of a [TextView].
 */
private fun createTextView(
    context: Context,
): TextView {
    // A bare TextView; all styling is left to styleTextView.
    return TextView(context)
}

/**
 * Method for styling the passed in [TextView].
 */
private fun styleTextView(
    text: String,
    fontSize: Float?,
    @ColorInt color: Int?,
    @FontRes fontRes: Int,
    fontStyle: Int,
    lineSpacing: Float?,
    gravity: Int,
    maxLines: Int?,
    textView: TextView,
) {
    // The view is reused, so a null optional argument leaves whatever value the view already had.
    textView.apply {
        // The image getter is bound to this TextView, so inline images load relative to it.
        this.text =
            text.formatAsHtml(
                HtmlImageGetter(textView),
                DefaultHighlightTagHandler()
            )
        // The textSize setter reads the value as sp, so passing 14f gives 14sp.
        fontSize?.let { this.textSize = it }
        color?.let { this.setTextColor(it) }
        this.setTypeface(ResourcesCompat.getFont(context, fontRes), fontStyle)
        lineSpacing?.let {
            // The value is a multiplier with no extra spacing; 1.5f gives lines one and a half
            // times the normal height.
            this.setLineSpacing(0f, it)
        }
        this.gravity = gravity
        maxLines?.let { this.maxLines = it }
    }
}

/**
 * Method for formatting a string as html [Spanned].
 */
fun String.formatAsHtml(
    imageGetter: Html.ImageGetter? = null,
    tagHandler: Html.TagHandler? = null
): Spanned {
    val spanned: Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and up, legacy mode separates block elements with blank lines, as older
            // releases did.
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
        } else {
            // Before API 24 only the older deprecated overload exists; the suppression hides its
            // warning.
            @Suppress("DEPRECATION")
            Html.fromHtml(this, imageGetter, tagHandler)
        }
    return spanned
}
