/*
 * Holds fixed hints for signature start, which is audio only, and for signature done, which is
 * visual plus audio.
 */
package app.signature.assistant2

import hint.AudioHint
import hint.Hint
import hint.VisualHint

class SoltaTiaEvents {
  val signatureStart: AudioHint = AudioHint("signature", 1)
  val signatureDone: Hint = Hint(visual = VisualHint.VisualHintKind.FirstKind, audio = AudioHint("proceed", 3))
}
