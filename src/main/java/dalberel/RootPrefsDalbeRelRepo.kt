/*
 * Implements the repo on a user-prefs wrapper: the rating is stored as a float under one key, and
 * all survey answers as one JSON map string under another. Saving an answer reads the whole map,
 * adds or replaces that entry, and writes the map back, so it depends on the read path's empty-map
 * fallback.
 */
package dalberel

import app.util6.parse
import app.util6.stringify
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import encounter.JsonHolder
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import orderdetails2.YesOrNo

internal class RootPrefsDalbeRelRepo(private val rootPrefs: UserPrefsWrapper) :
    DalbeRelRepo {
    override suspend fun cacheRating(rating: Float) {
        rootPrefs.writeFloatSuspend(key = UserPrefKey.OrderRating, value = rating)
    }

    /**
     * Removes both keys, so later reads find no cached rating and an empty answer map.
     */
    override suspend fun clear() {
        rootPrefs.removeSuspend(UserPrefKey.OrderRating)
        rootPrefs.removeSuspend(UserPrefKey.OrderSurveyAnswers)
    }

    override suspend fun saveSurveyAnswer(
        questionUuid: String,
        answer: YesOrNo
    ) {
        // A repeated question UUID overwrites its earlier answer: a map holding q1 plus a new
        // answer for q1 still has one entry, the new one.
        val updatedAnswers: Map<String, YesOrNo> = getCachedSurveyAnswers() + (questionUuid to answer)
        rootPrefs.writeStringSuspend(
            UserPrefKey.OrderSurveyAnswers, JsonHolder.json.stringify(
                serializer = MapSerializer(
                    keySerializer = String.serializer(),
                    valueSerializer = YesOrNo.serializer()
                ), value = updatedAnswers
            )
        )
    }

    // Falls back to an empty map when nothing is cached or the stored JSON cannot be parsed.
    override suspend fun getCachedSurveyAnswers(): Map<String, YesOrNo> = rootPrefs
        .readStringSuspend(UserPrefKey.OrderSurveyAnswers)
        ?.runCatching<String, Map<String, YesOrNo>> {
            JsonHolder.json.parse(
                deserializer = MapSerializer(
                    keySerializer = String.serializer(),
                    valueSerializer = YesOrNo.serializer()
                ),
                string = this@runCatching
            )
        }
        ?.getOrNull() ?: mapOf()

    override suspend fun getCachedRating(): Float? =
        rootPrefs.readFloatSuspend(key = UserPrefKey.OrderRating)
}
