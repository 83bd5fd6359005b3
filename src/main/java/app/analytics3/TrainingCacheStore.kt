/*
 * Keeps one TrainingApiModel under the fixed cache key "training" and reads, writes and removes it
 * through CacheManager's Gson-based suspending calls.
 */
package app.analytics3

import app.bootstrap.CacheManager
import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingApiModel

class TrainingCacheStore(private val cacheManager: CacheManager) {
    companion object {}

    /**
     * Uses the optional Gson getter, so callers must handle a null result.
     */
    private suspend fun <T> getFromCache(key: String, type: Class<T>): T? {
        return cacheManager.getOptionalGson(key, type)
    }

    private suspend fun putToCache(key: String, value: Any) {
        cacheManager.putGson(key, value)
    }

    suspend fun getTrainingApiModel(): TrainingApiModel? {
        return getFromCache(
            "training",
            TrainingApiModel::class.java
        )
    }

    suspend fun putTrainingApiModel(trainingApiModel: TrainingApiModel) {
        // The same literal key is used by the getter and the remover, so changing it in one place
        // only would orphan the stored model.
        putToCache("training", trainingApiModel)
    }

    suspend fun removeTrainingApiModel() {
        cacheManager.remove("training")
    }
}
