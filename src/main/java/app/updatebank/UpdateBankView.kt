/*
 * Renders UpdateBankVM and exposes typed account number, IFSC and button taps as flows.
 */
package app.updatebank

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface UpdateBankView : Renderer<UpdateBankVM> {

    fun accountNumberInput(): Flow<String>

    fun ifscInput(): Flow<String>

    fun proceedClicks(): Flow<Unit>

    fun uploadBankDocClicks(): Flow<Unit>
}
