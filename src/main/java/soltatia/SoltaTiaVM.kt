/*
 * Holds two nullable hints, each null when its matching state flag is false.
 */
package soltatia

import hint.AudioHint
import hint.Hint

data class SoltaTiaVM(
    val playSignatureStartAudioHint: AudioHint?,
    val showSignatureDoneHint: Hint?
)
