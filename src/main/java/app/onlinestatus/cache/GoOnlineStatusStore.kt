/*
 * Suspend interface for storing one cached go-online status; get returns null when nothing is
 * held.
 */
package app.onlinestatus.cache

import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.data.apimodels.GoOnlineStatusAM

interface GoOnlineStatusStore {

    suspend fun get(): GoOnlineStatusAM?

    suspend fun save(goOnlineStatusAM: GoOnlineStatusAM)

    suspend fun clear()
}
