/*
 * HTML-to-Spanned conversion, including an SDK-level switch, plus a blank-to-null cleanup for
 * strings.
 */
package app.ui.view

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * From API 24 the legacy-mode overload is used, while older devices get the overload without
 * flags.
 */
fun String.formatAsHtml(imageGetter: Html.ImageGetter?, tagHandler: Html.TagHandler?): Spanned {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
        else -> Html.fromHtml(this, imageGetter, tagHandler)
    }
}

/**
 * For example, null, "" and "  " all give null, while " a" is returned unchanged.
 */
fun String?.nullOnBlank(): String? {
    return when {
        this.isNullOrBlank() -> null
        else -> this
    }
}

fun String.wrapHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
