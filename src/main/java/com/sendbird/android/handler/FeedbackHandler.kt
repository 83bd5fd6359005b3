package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.Feedback

/**
 * Both arguments are nullable, so check e before reading feedback.
 */
fun interface FeedbackHandler {
    /**
     * Called when a function that results with a feedback is completed.
     *
     * @param feedback       The [Feedback] object.
     * @param e The exception thrown.
     */
    fun onResult(feedback: Feedback?, e: SendbirdException?)
}
