/*
 * Read side of a repository: latest value and status, plus their streams.
 */
package app.repo.composite

import app.state7.StreamState
import kotlinx.coroutines.flow.Flow

interface Repo<DomainModel> {
    val lastValue: DomainModel?
    val currStatus: StreamState?
    val values: Flow<DomainModel>
    val statuses: Flow<StreamState>
}
