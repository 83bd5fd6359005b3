/*
 * Combines one visual hint and one audio hint into one hint.
 */
package hint

data class Hint(
        val visual: VisualHint,
        val audio: AudioHint
)
