package com.sendbird.android.poll

import com.sendbird.android.internal.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonObject

public class Poll internal constructor(
    json: JsonObject
) {
    public val id: Long

    public val messageId: Long

    public var title: String
        internal set

    public var data: PollData?
        internal set

    public var voterCount: Long
        internal set

    public var options: List<PollOption>
        internal set

    public var createdBy: String?
        internal set

    public var allowUserSuggestion: Boolean
        internal set

    public var allowMultipleVotes: Boolean
        internal set

    public var createdAt: Long
        internal set

    public var updatedAt: Long
        internal set

    public var closeAt: Long
        internal set

    public var status: PollStatus
        internal set

    public var votedPollOptionIds: List<Long>
        internal set

    /**
     * Applies a vote event only when its poll id matches this poll; returns false and changes
     * nothing on a mismatch, true once the event has been applied.
     */
    public fun applyPollVoteEvent(event: PollVoteEvent): Boolean {
        if (id != event.pollId) {
            Logger.w("current poll id is $id but tried to apply VOTE with poll id ${event.pollId}")
            return false
        }
        // Options take the event before the poll-level fields are overwritten from the event's raw
        // JSON, so both levels reflect the same vote.
        options.forEach { it.applyPollVoteEvent(event) }
        applyJson(event.rawJson)
        return true
    }

    /**
     * Identity is the pair of id and messageId only; title, options, counts and status are
     * ignored, so two snapshots of the same poll at different vote states compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match rather than an instance check keeps equality symmetric if a subclass
        // ever appears.
        if (other?.javaClass != Poll::class.java) return false
        other as Poll
        if (id != other.id) return false
        if (messageId != other.messageId) return false
        return true
    }

    /**
     * Uses the same two fields as equals so equal polls always hash alike.
     */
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
        // A null data is added as a JSON null, so the key is still present.
        add("data", data?.toJson())
        addProperty("voter_count", voterCount)
        add("options", JsonArray().apply { options.forEach { add(it.toJson()) } })
        addProperty("created_by", createdBy)
        addProperty("allow_user_suggestion", allowUserSuggestion)
        addProperty("allow_multiple_votes", allowMultipleVotes)
        addProperty("created_at", createdAt)
        addProperty("updated_at", updatedAt)
        addProperty("close_at", closeAt)
        // Status is written by its value, not its enum name.
        addProperty("status", status.value)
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

    public companion object
}
