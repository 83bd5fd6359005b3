/*
 * Exposes a flow of nullable Punishment values alongside a suspending refresh() call.
 */
package app.garlalin

import kotlinx.coroutines.flow.Flow
import penalty.Punishment

interface SyriLiaRepository {
    val syriLiaFlow : Flow<Punishment?>
    suspend fun refresh()
}
