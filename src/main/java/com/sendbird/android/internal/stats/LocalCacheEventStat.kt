/*
 * Turns one local-cache event measurement into JSON by putting its fields under snake_case keys in
 * a nested "data" object and attaching that object to whatever the base stat's toJson returns.
 * Enum names are written in lowercase.
 */
package com.sendbird.android.internal.stats

import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.internal.utils.addIfNonNull
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.Locale

internal data class LocalCacheEventStat(
    @SerializedName("channelUrl") private val channelUrl: String,
    @SerializedName("startingPoint") private val startingPoint: Long,
    @SerializedName("measuredOn") internal val measuredOn: LocalCacheEventMeasuredOn,
    @SerializedName("event") internal val event: LocalCacheEvent,
    @SerializedName("maxDbSize") private val maxDbSize: Long,
    @SerializedName("messageInitPolicy") private val messageInitPolicy: MessageCollectionInitPolicy?,
    @SerializedName("useLocalCache") private val useLocalCache: Boolean,
    @SerializedName("collectionId") private val collectionId: String? = null
) : DefaultStat(StatType.FEATURE_LOCAL_CACHE_EVENT) {
    override fun toJson(): JsonObject {
        val statData = JsonObject()
        statData.addProperty("channel_url", channelUrl)
        statData.addProperty("starting_point", startingPoint)
        // Locale.ROOT keeps the lowercased names the same on every device; under a Turkish locale,
        // for example, "I" would otherwise become a dotless "ı".
        statData.addProperty("measured_on", measuredOn.name.lowercase(Locale.ROOT))
        statData.addProperty("event", event.name.lowercase(Locale.ROOT))
        statData.addProperty("max_db_size", maxDbSize)
        // The safe calls give null when no init policy is set, and that null goes to addIfNonNull
        // rather than addProperty.
        statData.addIfNonNull("message_init_policy", messageInitPolicy?.name?.lowercase(Locale.ROOT))
        statData.addProperty("use_local_cache", useLocalCache)
        statData.addIfNonNull("collection_id", collectionId)

        // The base object is extended in place, so its own keys stay next to "data".
        return super.toJson().apply {
            add("data", statData)
        }
    }
}
