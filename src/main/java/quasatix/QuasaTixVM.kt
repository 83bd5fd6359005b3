package quasatix

import hint.AudioHint

/**
 * A null playNormeTraAudio means no trip rating audio hint is played.
 */
data class QuasaTixVM(
    val playNormeTraAudio: AudioHint?
)
