/*
 * Describes one file of a multiple-files message parsed from JSON, accepting either the "file_"
 * keys or the shorter names. All values are fixed at construction. toJson writes only the "file_"
 * key names, so a round trip keeps every value. getUrl adds an auth query when the file requires
 * authentication, and equals and hashCode both use the same six fields.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.HashUtils
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getIntOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toJsonArray
import com.google.gson.JsonObject

/**
 * Represents information of uploaded file of [MultipleFilesMessage].
 * @property url The URL of an uploaded file.
 * @property fileName The name of an uploaded file.
 * @property fileType The file type of an uploaded file.
 * @property thumbnails The list of thumbnails of an uploaded file.
 */
public class UploadedFileInfo(private val context: SendbirdContext, obj: JsonObject) {
    /**
     * This flag is also passed to each Thumbnail, and it drives getUrl.
     */
    private val requireAuth = obj.getBooleanOrDefault("require_auth", false)
    public val plainUrl: String = obj.getStringOrDefault("url", "")
    public val thumbnails: List<Thumbnail>
    public val fileName: String
    public val fileType: String
    private val fileSize: Int

    init {
        thumbnails = obj.getAsJsonObjectList("thumbnails", emptyList())
            .map { jsonElement ->
                Thumbnail(context, jsonElement, requireAuth)
            }

        // The "file_" keys take precedence over the shorter names. For example, {"name":"a.png"}
        // gives "a.png", and with neither key the name is "File".
        fileName = obj.getStringOrNull("file_name") ?: obj.getStringOrNull("name") ?: "File"
        fileType = obj.getStringOrNull("file_type") ?: obj.getStringOrNull("type") ?: ""
        // A missing size becomes 0, and a missing type becomes an empty string.
        fileSize = obj.getIntOrNull("file_size") ?: obj.getIntOrNull("size") ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) {
            return false
        }

        other as UploadedFileInfo

        if (requireAuth != other.requireAuth) {
            return false
        }
        if (plainUrl != other.plainUrl) {
            return false
        }
        // The thumbnail lists are compared element by element with each Thumbnail's equals.
        if (thumbnails != other.thumbnails) {
            return false
        }
        if (fileName != other.fileName) {
            return false
        }
        if (fileType != other.fileType) {
            return false
        }
        return fileSize == other.fileSize
    }

    public fun getUrl(): String {
        // When auth is required, the result is plainUrl followed by "?auth=" and context.eKey;
        // otherwise plainUrl is returned unchanged.
        return if (requireAuth) {
            "$plainUrl?auth=${context.eKey}"
        } else {
            plainUrl
        }
    }

    override fun hashCode(): Int {
        return HashUtils.generateHashCode(
            requireAuth,
            plainUrl,
            thumbnails,
            fileName,
            fileType,
            fileSize
        )
    }

    /**
     * Writing the "file_" key names means a reparse takes the first choice of each fallback in
     * init.
     */
    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("require_auth", requireAuth)
        addProperty("url", plainUrl)
        addProperty("file_name", fileName)
        addProperty("file_type", fileType)
        addProperty("file_size", fileSize)
        add("thumbnails", thumbnails.map { it.toJson() }.toJsonArray())
    }
}
