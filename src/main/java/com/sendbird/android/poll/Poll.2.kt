package com.sendbird.android.poll

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

public class Poll private constructor(internal val context: SendbirdContext, json: JsonObject) {
    private val id: Long = json.asPrimitive<Long>("id", -1)
    private var options: List<PollOption> = emptyList()
    private var updatedAt: Long = json.asPrimitive<Long>("event_updated_at", -1)
    private var votedPollOptionIds: List<Long> = emptyList()

    private fun isNewerThan(otherEventUpdatedAt: Long, otherOptions: List<PollOption>): Boolean {
        // An empty option list counts as -1, the same default as a missing id or timestamp, so it
        // never wins the comparison.
        val optionUpdatedAt = options.maxByOrNull { it.updatedAt }?.updatedAt ?: -1
        val otherOptionUpdatedAt = otherOptions.maxByOrNull { it.updatedAt }?.updatedAt ?: -1
        return maxOf(updatedAt, optionUpdatedAt) > maxOf(otherEventUpdatedAt, otherOptionUpdatedAt)
    }

    /**
     * Applies a poll update event to the current poll. The event is ignored if its poll id does not
     * match, or if the latest of this poll's `updated_at` and its options' `updated_at` is greater
     * than the latest of the event's `updated_at` and its options' `updated_at`. If the event carries
     * no options, an empty list is used for the comparison.
     *
     * After a successful update, the retained `votedPollOptionIds` are intersected with the poll's
     * current option ids to drop votes for options that were deleted.
     *
     * @param event The [PollUpdateEvent] carrying the raw JSON of the update.
     * @return `true` if the event was applied, `false` if it was ignored (stale data or id mismatch).
     */
    fun applyPollUpdateEvent(event: PollUpdateEvent): Boolean {
        if (this.id != event.pollId) {
            Logger.w("current poll id is $id but tried to apply PEDI with poll id ${event.pollId}")
            return false
        }

        // Both an absent key and an explicit null resolve to -1, which loses to any real
        // timestamp.
        val eventUpdatedAt = event.rawJson.asPrimitive<Long?>("updated_at", -1) ?: -1
        // A missing key yields null, which differs from a present but empty array. Elements that
        // are not objects, or that PollOption.newInstance rejects, are dropped.
        val eventOptions = if (event.rawJson.has("options")) {
            event.rawJson.asPrimitive<JsonArray?>("options", null)
                ?.filterIsInstance<JsonObject>()
                ?.mapNotNull { option -> PollOption.newInstance(context, option) }
        } else {
            null
        }
        // A missing options array is compared as an empty list, so only the event's updated_at can
        // beat this poll's newest timestamp. Equal timestamps are not newer, so a repeated event
        // is still applied.
        if (isNewerThan(eventUpdatedAt, eventOptions ?: emptyList())) {
            Logger.i("current poll's updated at($updatedAt) is bigger than event's updated at(${event.rawJson}).")
            return false
        }

        applyJson(event.rawJson)
        // Intersecting only after applyJson means votes are checked against the option list the
        // event just installed; an option removed by the event drops out of votedPollOptionIds
        // here, even when the event carries its own voted_poll_option_ids.
        votedPollOptionIds = (votedPollOptionIds.toSet() intersect options.map { it.id }.toSet()).toList()
        return true
    }

    private fun applyJson(json: JsonObject) {
        json.asPrimitive("created_at", Long.MAX_VALUE)?.let { value ->
            createdAt = value
        }
        json.asPrimitive<Long?>("event_updated_at", null)?.let { value ->
            updatedAt = value
        }
        json.asPrimitive<Boolean?>("allow_user_suggestion", null)?.let { value ->
            allowUserSuggestion = value
        }
        json.asPrimitive<Boolean?>("allow_multiple_votes", null)?.let { value ->
            allowMultipleVotes = value
        }
        json.asPrimitive<Int?>("voter_count", null)?.let { value ->
            voterCount = value
        }
        // A missing close_vote resets closeVote to false instead of keeping the old value, unlike
        // the optional fields around it, which stay unchanged when absent.
        json.asNonNullPrimitive<Boolean>("close_vote", false).let { value ->
            closeVote = value == true
        }
        json.asPrimitive<Boolean?>("deleted", null)?.let { value ->
            isDeleted = value
        }
        json.asPrimitive<Boolean?>("pinned", null)?.let { value ->
            isPinned = value
        }
        json.asPrimitive<Int?>("custom_type", null)?.let { value ->
            customType = value
        }
        json.asPrimitive<String?>("data", null)?.let { value ->
            data = value
        }
        json.asPrimitive<String?>("title", null)?.let { value ->
            title = value
        }
        json.asPrimitive<String?>("description", null)?.let { value ->
            description = value
        }
        json.asPrimitive<String?>("close_at", null)?.let { value ->
            closeAt = value
        }
        json.asPrimitive<String?>("document_id", null)?.let { value ->
            documentId = value
        }

        // With a default of -1 the let always runs, so an event without revision sets revision to
        // -1.
        json.asPrimitive<Long?>("revision", -1)?.let { value ->
            this.revision = value
        }

        // Options are replaced as a whole list, not merged, and only when the key is present.
        json.asPrimitive<JsonArray?>("options", null)?.map { element ->
            PollOption.newInstance(context, element as JsonObject)
        }?.filterNotNull()?.let { value ->
            options = value
        }

        json.asPrimitive<JsonArray?>("results", null)?.map { element ->
            PollVoterInfo.newInstance(context, element as JsonObject)
        }?.filterNotNull()?.let { value ->
            voterInfos = value
        }

        // Each element is read with asLong, so every entry must be numeric.
        json.asPrimitive<JsonArray?>("voted_poll_option_ids", null)?.let { voteArr ->
            votedPollOptionIds = mutableListOf<Long>().let {
                for (arrElement in voteArr) {
                    it.add(arrElement.asLong)
                }
                it
            }
        }
    }

}
