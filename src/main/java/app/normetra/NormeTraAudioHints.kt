/*
 * Holds one AudioHint, built with a file-name suffix and a repeat count of 3.
 */
package app.normetra

import hint.AudioHint

class NormeTraAudioHints {
    val normeTraAudioHint = AudioHint(
        fileNameSuffix = "rate_customer",
        repeatCount = 3,
    )
}
