/*
 * Holds a poll's state, keeps it current by merging server update and vote events into it, and
 * turns it into JSON. Both event handlers first check that the poll id matches, then pass the
 * event's raw JSON to applyJson, which overwrites only the fields it can read. Update events are
 * also rejected when the poll's latest timestamp, its own or any option's, is greater than the
 * event's. Equality and hashing use only id and messageId, so two snapshots of the same poll
 * compare equal whatever their other fields hold. The companion serializer rebuilds polls through
 * newInstance with the main SDK context and writes them through toJson.
 */
package com.sendbird.android.poll

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.ByteSerializer
import com.sendbird.android.internal.main.SendbirdContext
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sendbird.android.internal.log.Logger
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive

/**
 * The id and messageId are fixed for the poll's lifetime, while every other value can be replaced
 * by a later event.
 */
class Poll internal constructor(
    private val context: SendbirdContext,
    private val id: Long,
    private val messageId: Long,
    _title: String,
    private var data: PollData?,
    private var voterCount: Long,
    _options: List<PollOption>,
    private var createdBy: String?,
    private var allowUserSuggestion: Boolean,
    private var allowMultipleVotes: Boolean,
    private var createdAt: Long,
    private var updatedAt: Long,
    private var closeAt: Long,
    _status: PollStatus,
    _votedPollOptionIds: List<Long>,
) {
    /**
     * These are mutable copies of the underscored constructor values, so that events can replace
     * them after construction.
     */
    private var title: String = _title
    private var options: List<PollOption> = _options
    private var status: PollStatus = _status
    private var votedPollOptionIds: List<Long> = _votedPollOptionIds

    // Updates only the properties that are present and parseable in [obj].
    private fun applyJson(obj: JsonObject) {
        // Each key is checked with has first, and a getter result of null is skipped by the let,
        // so a missing or unreadable value keeps the old field value.
        if (obj.has("title")) {
            obj.getString("title")?.let { setTitle(it) }
        }
        if (obj.has("data")) {
            obj.getAs<JsonElement>("data")?.let { PollData.create(it) }?.also { setData(it) }
        }
        if (obj.has("voter_count")) {
            obj.getLong("voter_count")?.let { setVoterCount(it) }
        }
        // A present array replaces the whole option list: non-object entries are filtered out,
        // entries for which newInstance returns null are dropped, and an array with no usable
        // entries leaves the poll with no options.
        if (obj.has("options")) {
            obj.getAs<JsonArray>("options")
                ?.asSequence()
                ?.filter { it.isJsonObject }
                ?.mapNotNull { PollOption.newInstance(context, it.asJsonObject) }
                ?.toList()
                ?.also { setOptions(it) }
        }
        if (obj.has("created_by")) {
            obj.getString("created_by")?.let { setCreatedBy(it) }
        }
        if (obj.has("allow_user_suggestion")) {
            obj.getBoolean("allow_user_suggestion")?.let { setAllowUserSuggestion(it) }
        }
        if (obj.has("allow_multiple_votes")) {
            obj.getBoolean("allow_multiple_votes")?.let { setAllowMultipleVotes(it) }
        }
        if (obj.has("created_at")) {
            obj.getLong("created_at")?.let { setCreatedAt(it) }
        }
        if (obj.has("updated_at")) {
            obj.getLong("updated_at")?.let { setUpdatedAt(it) }
        }
        if (obj.has("close_at")) {
            obj.getLong("close_at")?.let { setCloseAt(it) }
        }
        // A status string that PollStatus.from cannot map returns null and leaves the current
        // status in place.
        if (obj.has("status")) {
            obj.getString("status")?.let { value ->
                PollStatus.from(value)?.let { setStatus(it) }
            }
        }
        // Entries that getLong cannot read are dropped, and the rest replace the stored vote list.
        if (obj.has("voted_option_ids")) {
            obj.getAs<JsonArray>("voted_option_ids")
                ?.asSequence()
                ?.mapNotNull { it.getLong() }
                ?.toList()
                ?.also { setVotedPollOptionIds(it) }
        }
    }

    /**
     * Example: the poll's updatedAt is 7 and its options have 5 and 9, giving 9. The event has 8
     * and no options, giving max(8, -1) = 8. Since 9 > 8 the poll counts as newer and the event is
     * ignored. On a tie the result is false, so the event is applied.
     */
    private fun isNewerThan(otherEventUpdatedAt: Long, otherOptions: List<PollOption>): Boolean {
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

        // A missing updated_at compares as -1, so such an event is applied only when neither the
        // poll nor its options hold a larger timestamp.
        val eventUpdatedAt = event.rawJson.asPrimitive<Long?>("updated_at", -1) ?: -1
        val eventOptions = if (event.rawJson.has("options")) {
            event.rawJson.asPrimitive<JsonArray?>("options", null)
                ?.filterIsInstance<JsonObject>()
                ?.mapNotNull { option -> PollOption.newInstance(context, option) }
        } else {
            null
        }
        // Passing an empty list when the event carries no options makes the event's option side -1
        // in isNewerThan.
        if (isNewerThan(eventUpdatedAt, eventOptions ?: emptyList())) {
            Logger.i("current poll's updated at($updatedAt) is bigger than event's updated at(${event.rawJson}).")
            return false
        }

        applyJson(event.rawJson)
        // This must run after applyJson so it sees the new option list. Example: votes {1, 3} with
        // options now {1, 2} leave {1}.
        votedPollOptionIds = (votedPollOptionIds.toSet() intersect options.map { it.id }.toSet()).toList()
        return true
    }

    /**
     * Vote events skip the staleness check. Each option applies the event first, and then
     * poll-level fields are taken from the raw JSON.
     */
    public fun applyPollVoteEvent(event: PollVoteEvent): Boolean {
        if (id != event.pollId) {
            Logger.w("current poll id is $id but tried to apply VOTE with poll id ${event.pollId}")
            return false
        }
        options.forEach { it.applyPollVoteEvent(event) }
        applyJson(event.rawJson)
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, so an instance of a subclass never equals a Poll.
        if (other?.javaClass != Poll::class.java) return false
        other as Poll
        if (id != other.id) return false
        if (messageId != other.messageId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    /**
     * Returns a [JsonObject] representation of this poll.
     */
    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("id", id)
        addProperty("message_id", messageId)
        addProperty("title", title)
        // When data is null, Gson's add stores a JSON null, so the key is always written.
        add("data", data?.toJson())
        addProperty("voter_count", voterCount)
        add("options", JsonArray().apply { options.forEach { add(it.toJson()) } })
        addProperty("created_by", createdBy)
        addProperty("allow_user_suggestion", allowUserSuggestion)
        addProperty("allow_multiple_votes", allowMultipleVotes)
        addProperty("created_at", createdAt)
        addProperty("updated_at", updatedAt)
        addProperty("close_at", closeAt)
        addProperty("status", status.value)
        // The ids are written as numbers in their stored order, under the same key that applyJson
        // reads back.
        add("voted_option_ids", JsonArray().apply { votedPollOptionIds.forEach { add(it) } })
    }

    override fun toString(): String {
        return "Poll(id=$id, " +
            "messageId=$messageId, " +
            "title='$title', " +
            "data=$data, " +
            "voterCount=$voterCount, " +
            "options=$options, " +
            "createdBy=$createdBy, " +
            "allowUserSuggestion=$allowUserSuggestion, " +
            "allowMultipleVotes=$allowMultipleVotes, " +
            "createdAt=$createdAt, " +
            "updatedAt=$updatedAt, " +
            "closeAt=$closeAt, " +
            "status=$status, " +
            "votedPollOptionIds=$votedPollOptionIds)"
    }

    companion object {
        /**
         * fromJson takes its context from the main SendbirdChat instance rather than from the
         * serialized data.
         */
        private val serializer: ByteSerializer<Poll> = object : ByteSerializer<Poll>() {
            override fun fromJson(jsonObject: JsonObject): Poll {
                return newInstance(SendbirdChat.sendbirdChatMain(false).context, jsonObject)
            }

            override fun toJson(instance: Poll): JsonObject {
                return instance.toJson()
            }
        }
    }
}
