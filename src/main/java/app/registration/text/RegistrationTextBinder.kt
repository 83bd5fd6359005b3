/*
 * Builds two styled texts from the registration strings. In the main sentence, the terms and
 * privacy phrases are made clickable and coloured, and in the second text the "TDS Declaration"
 * phrase is. The click handling is not done here: each span only sends Unit into its own channel,
 * and outside code must receive from it. The views are held weakly, so once a view has been
 * collected, its part of render is skipped without error.
 */
package app.registration.text

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.spans.setClickSpan
import app.spans.setForegroundSpan
import `in`.porter.driverapp.shared.root.loggedout.registration.view.RegistrationStrings
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.Channel

class RegistrationTextBinder(
    private val textView: WeakReference<TextView>,
    private val melroViaTextView: WeakReference<TextView>,
) {
    companion object

    /**
     * Channel() with no capacity is a rendezvous channel, so trySend in a span delivers a click
     * only when a receiver is already suspended on it; otherwise that click is dropped.
     */
    val tncChannel = Channel<Unit>()
    val privacyChannel = Channel<Unit>()
    val melroViaChannel = Channel<Unit>()

    private val tncClickSpan = object : NoUnderlineClickableSpan() {
        override fun onClick(widget: View) {
            tncChannel.trySend(Unit)
        }
    }

    private val privacyClickSpan = object : NoUnderlineClickableSpan() {
        override fun onClick(widget: View) {
            privacyChannel.trySend(Unit)
        }
    }

    private val melroViaClickSpan = object : NoUnderlineClickableSpan() {
        override fun onClick(widget: View) {
            melroViaChannel.trySend(Unit)
        }
    }

    /**
     * When the phrase is found, this returns the matching slice, which equals the phrase itself,
     * and otherwise the whole text. For example, "Read TDS Declaration" gives "TDS Declaration",
     * while "Read terms" gives "Read terms", so the whole text becomes clickable.
     */
    private fun substringFrom(text: String, substringToCheck: String): String {
        var res = text
        val startIndex = text.indexOf(substringToCheck)

        if (startIndex != -1) {
            res = text.substring(startIndex, startIndex + substringToCheck.length)

        }
        return res
    }

    fun render(strings: RegistrationStrings) {
        val textParts = RegistrationTextParts(strings)
        val textBuilder = SpannableStringBuilder(textParts.text)
        // A context is needed to resolve the colour resource, so spans are added only while the
        // view is alive. Each phrase gets both a click span and a foreground span, and the helpers
        // receive the full text together with the phrase to mark.
        textView.get()?.context?.let { context ->
            textBuilder.setClickSpan(
                clickableSpan = tncClickSpan,
                text = textParts.text,
                spanText = textParts.tncText
            )
            textBuilder.setForegroundSpan(
                context = context,
                color = R.color.primary_text,
                text = textParts.text,
                spanText = textParts.tncText
            )
            textBuilder.setClickSpan(
                clickableSpan = privacyClickSpan,
                text = textParts.text,
                spanText = textParts.privacyText
            )
            textBuilder.setForegroundSpan(
                context = context,
                color = R.color.primary_text,
                text = textParts.text,
                spanText = textParts.privacyText
            )
        }

        val substring = substringFrom(textParts.melroViaText,"TDS Declaration")
        val tdsTextBuilder = SpannableStringBuilder(textParts.melroViaText)

        // The second text also takes its context from textView, so if only that view is gone,
        // melroViaTextView shows the plain text without spans.
        textView.get()?.context?.let { context ->
            tdsTextBuilder.setClickSpan(
                clickableSpan = melroViaClickSpan,
                text = textParts.melroViaText,
                spanText = substring
            )
            tdsTextBuilder.setForegroundSpan(
                context = context,
                color = R.color.primary_text,
                text = textParts.melroViaText,
                spanText = substring
            )
        }

        textView.get()?.apply {
            // A ClickableSpan receives taps only when LinkMovementMethod is set, and the
            // transparent highlight hides the tap flash.
            movementMethod = LinkMovementMethod.getInstance()
            text = textBuilder
            highlightColor = Color.TRANSPARENT
        }

        melroViaTextView.get()?.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = tdsTextBuilder
            highlightColor = Color.TRANSPARENT
        }
    }
}
