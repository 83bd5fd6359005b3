package app.interaction

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.flow.FlowCollector

/** Tracks [Interaction]s from an [InteractionSource] to tell whether a link is focused, hovered or pressed. */
class InteractionStateTracker {
    /**
     * Each state owns one bit so all three fit in one int; focused and pressed gives 1 or 4 = 5.
     */
    private val focusBit = 1
    private val hoverBit = 2
    private val pressBit = 4

    /**
     * Snapshot state, so code reading isFocused, isHovered or isPressed recomposes when it
     * changes.
     */
    private val interactionFlags = mutableIntStateOf(0)

    /** Whether the current interactions include a focus. */
    val isFocused: Boolean
        get() = (interactionFlags.intValue and focusBit) != 0

    /** Whether the current interactions include a hover. */
    val isHovered: Boolean
        get() = (interactionFlags.intValue and hoverBit) != 0

    /** Whether the current interactions include a press. */
    val isPressed: Boolean
        get() = (interactionFlags.intValue and pressBit) != 0

    /** Collects the interactions from [interactionSource] and updates internal state to reflect
     * the presence or absence of certain component states defined by [Interaction] subtypes.
     */
    suspend fun collectInteractionsForLinks(interactionSource: InteractionSource) {
        // A new list per collection, so interactions from an earlier source never carry over.
        val seen = MutableObjectList<Interaction>()
        interactionSource.interactions.collect(InteractionCollector(seen))
    }

    /**
     * Keeps the list of active interactions up to date and stores the combined state bits of the
     * focus, hover and press interactions in it.
     */
    private inner class InteractionCollector constructor(private val seen: MutableObjectList<Interaction>) : FlowCollector<Interaction> {
        override suspend fun emit(interaction: Interaction) {
            // Each end event removes the exact start object it refers to, so two overlapping
            // presses keep isPressed true until both end.
            when (interaction) {
                is FocusInteraction.Focus -> seen.add(interaction)
                is HoverInteraction.Enter -> seen.add(interaction)
                is PressInteraction.Press -> seen.add(interaction)
                is HoverInteraction.Exit -> seen.remove(interaction.enter)
                is FocusInteraction.Unfocus -> seen.remove(interaction.focus)
                is PressInteraction.Release -> seen.remove(interaction.press)
                is PressInteraction.Cancel -> seen.remove(interaction.press)
            }

            // Flags are rebuilt from the whole list instead of toggled, so one end event cannot
            // clear a state another interaction still holds.
            var flags = 0
            seen.forEach { e ->
                when (e) {
                    is FocusInteraction.Focus -> flags = flags or focusBit
                    is HoverInteraction.Enter -> flags = flags or hoverBit
                    is PressInteraction.Press -> flags = flags or pressBit
                }
            }
            interactionFlags.intValue = flags
        }
    }

}
