package ralbetor

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders CalnoRioVM; OTP text, submit taps and cancel taps arrive as flows.
 */
interface CalnoRioView2 : Renderer<CalnoRioVM> {
    fun otpChanges(): Flow<String>
    fun didTapSubmit(): Flow<Unit>
    fun didTapCancel(): Flow<Unit>
}
