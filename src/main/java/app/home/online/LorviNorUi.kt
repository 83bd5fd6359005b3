/*
 * Declares a renderer for LorviNorVM that also exposes three click streams and a stream of
 * nullable card visibility strings.
 */
package app.home.online

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface LorviNorUi : Renderer<LorviNorVM> {
    fun notificationClicks(): Flow<Unit>
    fun contactCustomerCareClicks(): Flow<Unit>
    fun drawerOpenerClicks(): Flow<Unit>
    fun cardVisibility(): Flow<String?>
}
