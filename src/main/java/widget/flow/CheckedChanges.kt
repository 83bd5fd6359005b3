/*
 * Turns a compound button's checked changes into a flow of the new checked values.
 */
package widget.flow

import android.widget.CompoundButton
import app.common.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

fun CompoundButton.checkedChanges(): Flow<Boolean> {
    val changes: MutableSharedFlow<Boolean> = newMutableSharedFlow()
    // Replaces any checked-change listener set before on this button.
    setOnCheckedChangeListener { _, isChecked -> changes.tryEmit(isChecked) }
    return changes.asSharedFlow()
}
