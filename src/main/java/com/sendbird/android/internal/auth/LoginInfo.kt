/*
 * Wraps the JSON object of a login response and parses it once, at construction, into the user,
 * session keys, connection config, app info, services and per-key stat configs. Equality, hashing
 * and toString use only the context and the raw JSON. Two instances built from equal JSON with the
 * same context therefore compare equal, and the parsed fields take no part in the comparison.
 */
package com.sendbird.android.internal.auth

import com.sendbird.android.AppInfo
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.connection.ConnectionConfig
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getJsonObjectOrNull
import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toJsonObjectOrDefault
import com.google.gson.JsonObject
import com.sendbird.android.user.User

internal class LoginInfo(private val context: SendbirdContext, val json: JsonObject) {
    val user = User(context, json)
    val sessionKey: String? = json.getStringOrNull("key")
    val eKey: String? = json.getStringOrNull("ekey")
    val newKey: String? = json.getStringOrNull("new_key")
    val connectionConfig = ConnectionConfig(json)
    val appInfo = AppInfo(json)
    /**
     * A missing field yields 0.
     */
    val deviceTokenLastDeletedAt = json.getLongOrDefault("device_token_last_deleted_at", 0)
    /**
     * A missing services array yields an empty list, and entries for which Service.from returns
     * null are dropped.
     */
    val services = json.getAsStringList("services", listOf()).mapNotNull(Service::from)

    /**
     * Each entry of log_publish_config becomes a StatConfig under its own key, with an empty
     * JsonObject as the fallback value. A missing config object yields an empty map.
     */
    val statConfigs: Map<String, StatConfig> = json.getJsonObjectOrNull("log_publish_config")
        ?.entrySet()?.associate { (k, v) ->
            k to StatConfig(v.toJsonObjectOrDefault(JsonObject()))
        } ?: mapOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginInfo) return false

        if (context != other.context) return false
        if (json != other.json) return false

        return true
    }

    override fun hashCode(): Int {
        val result = context.hashCode()
        return 31 * result + json.hashCode()
    }

    override fun toString() = "LoginInfo(context=$context, json=$json)"
}
