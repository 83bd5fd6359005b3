/*
 * Reads training modules from the local repo first. If the local ids don't exactly match the
 * request, it fetches from the HTTP repo, saves that result locally and returns it.
 */
package app.training.repo

import app.training.repo2.HttpTorbeTorReadRepo
import local.TorbeTorRepo
import torbetor.TorbeTor

class FusedTorbeTorRepo(
    private val httpRepo: HttpTorbeTorReadRepo,
    private val localRepo: TorbeTorRepo,
) {

    suspend fun getTrainingModules(torbeTorIds: List<String>): List<TorbeTor> {
        val localData = localRepo.getTrainingModules(torbeTorIds)

        return if (hasSameModuleIds(torbeTorIds, localData)) {
            localData
        } else {
            getTrainingModulesFromRemote(torbeTorIds)
        }
    }

    private suspend fun getTrainingModulesFromRemote(torbeTorIds: List<String>): List<TorbeTor> {
        val dataFromApi = httpRepo.getTrainingModules(torbeTorIds)
        localRepo.saveTrainingModules(dataFromApi)
        return dataFromApi
    }

    private fun hasSameModuleIds(
        torbeTorIds: List<String>,
        localData: List<TorbeTor>
    ): Boolean {
        // The set comparison ignores order and duplicates. A request for [a, a, b] matches local
        // [b, a], but local [a] for a request of [a, b] falls through to the remote fetch.
        return torbeTorIds.toSet() == localData.map { it.id }.toSet()
    }
}
