/*
 * Shows a full-screen dialog with a title, a subtitle and a per-second countdown that closes the
 * dialog when it runs out. showFullScreenDialog inflates a fresh binding, sets the texts, starts
 * the timer and then shows the dialog; the timer's ticks write into that binding.
 * dismissFullScreenLoader cancels the timer and closes the dialog early, but only while the
 * activity is not finishing.
 */
package app.ui3

import android.app.Activity
import android.app.Dialog
import android.os.CountDownTimer
import app.common.StyleRes
import databinding.FullScreenLoaderBinding
import logger.android.logger
import java.util.Locale

class FullScreenLoaderDialog(
    private val activity: Activity
) : Dialog(activity, StyleRes.FullScreenDialog) {

    private lateinit var binding: FullScreenLoaderBinding

    private var countDownTimer: CountDownTimer? = null

    private fun startCountdown(duration: Long) {
        // Ticks every 1000 ms; the reference is kept so dismissFullScreenLoader can cancel it.
        countDownTimer = FullScreenCountDownTimer(duration).apply { start() }
    }

    private fun setMessages(
        duration: Long,
        titleMessage: String,
        subTitleMessage: String
    ) {
        binding.titleText.text = titleMessage
        binding.subtitleText.text = subTitleMessage
        startCountdown(duration)
    }

    companion object {
        private const val LOG_TAG = "FullScreenLoaderDialog"
    }

    fun dismissFullScreenLoader() {
        this.logger().info(message = this::dismissLogMessage, tag = LOG_TAG)
        if (!activity.isFinishing) {
            countDownTimer?.cancel()
            dismiss()
        }
    }

    private fun dismissLogMessage() =
        "dismissFullScreenLoader invoked "

    fun showFullScreenDialog(
        duration: Long,
        titleMessage: String,
        subTitleMessage: String
    ) {
        inflateBinding()
        setMessages(duration, titleMessage, subTitleMessage)
        show()
    }

    private fun inflateBinding() {
        // binding is lateinit and first set here, so setMessages and the timer's ticks depend on
        // this running before them.
        binding = FullScreenLoaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private inner class FullScreenCountDownTimer(duration: Long) :
        CountDownTimer(duration, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Example: 125,400 ms left truncates to 125 seconds, giving 2 minutes and 5 seconds,
            // shown as 02:05 Sec.
            val seconds = (millisUntilFinished / 1000).toInt()
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            binding.timerText.text = String.format(
                Locale.getDefault(),
                "%02d:%02d Sec",
                minutes,
                remainingSeconds
            )
        }

        override fun onFinish() {
            // Closes the dialog when time runs out, without the isFinishing check that
            // dismissFullScreenLoader makes.
            dismiss()
        }
    }
}
