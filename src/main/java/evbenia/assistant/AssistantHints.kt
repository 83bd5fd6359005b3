/*
 * Groups the assistant's fixed hints: navigation, trip start and trip end pair a visual kind with
 * an audio file suffix, while dry run and moving toward the drop location are audio-only.
 */
package evbenia.assistant

import hint.AudioHint
import hint.Hint
import hint.VisualHint

class AssistantHints {
    val dryRunHint = AudioHint(fileNameSuffix = "dryrun", 1)
    val navigationHint = Hint(
        visual = VisualHint.VisualHintKind.FirstKind,
        audio = AudioHint(fileNameSuffix = "navigate", 3)
    )

    val startTripHint = Hint(
        visual = VisualHint.VisualHintKind.SecondKind,
        audio = AudioHint(fileNameSuffix = "start_trip", 3)
    )

    val moveTowardDropLocationHint = AudioHint(fileNameSuffix = "moving_toward_destination", 1)

    val endTripHint = Hint(
        visual = VisualHint.VisualHintKind.SecondKind,
        audio = AudioHint(fileNameSuffix = "trip_end", 3)
    )
}
