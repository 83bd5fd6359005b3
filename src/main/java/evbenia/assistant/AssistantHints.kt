package evbenia.assistant

import hint.AudioHint
import hint.Hint
import hint.VisualHint

/**
 * Audio-only cues are plain AudioHint values. Cues with a visual kind wrap their audio in a Hint.
 */
class AssistantHints {
    val dryRunHint = AudioHint(audio = "dryrun", 1)
    val navigationHint = Hint(
        kind = VisualHint.VisualHintKind.FirstKind,
        audio = AudioHint(audio = "navigate", 3)
    )

    val startTripHint = Hint(
        kind = VisualHint.VisualHintKind.SecondKind,
        audio = AudioHint(audio = "start_trip", 3)
    )

    val moveTowardDropLocationHint = AudioHint(audio = "moving_toward_destination", 1)

    val endTripHint = Hint(
        kind = VisualHint.VisualHintKind.SecondKind,
        audio = AudioHint(audio = "trip_end", 3)
    )
}
