/*
 * Declares two suspending calls: one sends a RecordInstallationsRequest and returns a TimeSpan,
 * the other fetches a list of AppCategory values.
 */
package app.eldalio.api

import com.soywiz.klock.TimeSpan
import `in`.porter.kmputils.instrumentation.eldalio.data.models.RecordInstallationsRequest
import `in`.porter.kmputils.instrumentation.eldalio.domain.entities.AppCategory

interface EldaLioApi {
    suspend fun recordInstallations(request: RecordInstallationsRequest) : TimeSpan
    suspend fun fetchAppCategories() : List<AppCategory>
}
