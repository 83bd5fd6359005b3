package orderflow.init

import kotlinx.coroutines.flow.Flow

/** Whether the app's screen is visible, as a stream. */
interface GetScreenVisibility {
    operator fun invoke(): Flow<Boolean>
}
