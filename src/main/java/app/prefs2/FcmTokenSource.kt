/*
 * Read side of the token store: a token stream and a newness check.
 */
package app.prefs2

import kotlinx.coroutines.flow.Flow

interface FcmTokenSource {
    val fcmTokenStream: Flow<String>
    suspend fun isNewToken(token: String): Boolean
}
