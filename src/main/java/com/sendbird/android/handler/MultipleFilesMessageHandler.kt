package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.MultipleFilesMessage

/**
 * Being a fun interface, it accepts a lambda. message is nullable, and e is null on success.
 */
fun interface MultipleFilesMessageHandler {
    /** Called when a function that results with a multiple files message completes.
     *
     * @param message The [MultipleFilesMessage] object.
     * @param e  Set to `null` if there is no error.
     */
    fun onResult(message: MultipleFilesMessage?, e: SendbirdException?)
}
