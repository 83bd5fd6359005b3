package com.sendbird.android.poll

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.ByteSerializer
import com.sendbird.android.internal.main.SendbirdContext
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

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
     * Title, options, status and voted ids are mutable copies of the constructor arguments so
     * later JSON updates can replace them.
     */
    private var title: String = _title
    private var options: List<PollOption> = _options
    private var status: PollStatus = _status
    private var votedPollOptionIds: List<Long> = _votedPollOptionIds

    // Updates only the properties that are present and parseable in [obj].
    private fun applyJson(obj: JsonObject) {
        if (obj.has("title")) {
            obj.getString("title")?.let { setTitle(it) }
        }
        if (obj.has("data")) {
            // The current data is kept when the element is absent, null or cannot be turned into
            // PollData.
            obj.getAs<JsonElement>("data")?.let { PollData.create(it) }?.also { setData(it) }
        }
        if (obj.has("voter_count")) {
            obj.getLong("voter_count")?.let { setVoterCount(it) }
        }
        if (obj.has("options")) {
            // Non-object entries and options that fail to build are skipped; an array with no
            // usable entries still replaces the options with an empty list.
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
        if (obj.has("status")) {
            // An unrecognised status string leaves the current status unchanged instead of
            // clearing it.
            obj.getString("status")?.let { value ->
                PollStatus.from(value)?.let { setStatus(it) }
            }
        }
        // Entries that are null or do not read as a long are dropped, so the stored list can be
        // shorter than the JSON array.
        if (obj.has("voted_option_ids")) {
            obj.getAs<JsonArray>("voted_option_ids")
                ?.asSequence()
                ?.mapNotNull { it.getLong() }
                ?.toList()
                ?.also { setVotedPollOptionIds(it) }
        }
    }

    companion object {
        private val serializer: ByteSerializer<Poll> = object : ByteSerializer<Poll>() {
            override fun fromJson(jsonObject: JsonObject): Poll {
                // Deserialised polls are bound to the current chat context rather than to the one
                // the serialised poll was created with.
                return newInstance(SendbirdChat.sendbirdChatMain(false).context, jsonObject)
            }

            override fun toJson(instance: Poll): JsonObject {
                return instance.toJson()
            }
        }
    }
}
