/*
 * Exposes activity results as a Flow that callers can collect and react to.
 */
package app.activity4

import kotlinx.coroutines.flow.Flow

interface ActivityResultSource {
    val activityResults: Flow<ActivityResult>
}
