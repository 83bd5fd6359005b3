/*
 * Forwards module reads to LocalTorbeTorReadRepo and module saves to LocalTorbeTorWriteRepo,
 * adding no logic of its own.
 */
package local

import torbetor.TorbeTor

class TorbeTorRepo(
    private val readRepo: LocalTorbeTorReadRepo,
    private val writeRepo: LocalTorbeTorWriteRepo
) {
    suspend fun getTrainingModules(torbeTorIds: List<String>): List<TorbeTor> {
        return readRepo.getTrainingModules(torbeTorIds)
    }

    suspend fun saveTrainingModules(modules: List<TorbeTor>) {
        writeRepo.saveTrainingModules(modules)
    }
}
