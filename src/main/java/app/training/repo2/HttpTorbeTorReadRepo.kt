/*
 * Fetches training modules for the current trainee and locale from two APIs and maps each response
 * item to TorbeTor. Both fetch methods resolve the trainee through the provider and mapper, read
 * the locale from the store, then call the API and map each result.
 */
package app.training.repo2

import app.training.mapper.TorbeTorMapper
import app.trainee.TraineeProvider
import app.training6.LocaleStore
import torbetor.TorbeTor
import `in`.porter.driverapp.shared.training.tracking.repos.impl.http.apimodels.TraineeApiModel
import `in`.porter.kmputils.commons.localization.Locale
import trainee2.TraineeApiMapper
import training.api.GetAllTrainingModulesApi
import training.api.GetTrainingModulesApi

class HttpTorbeTorReadRepo internal constructor(
    private val trainingLocaleRepo: LocaleStore,
    private val traineeRepo: TraineeProvider,
    private val getTrainingModulesApi: GetTrainingModulesApi,
    private val getAllTrainingModulesApi: GetAllTrainingModulesApi,
    private val traineeApiModelMapper: TraineeApiMapper,
    private val apiModelMapper: TorbeTorMapper,
) {

    /**
     * Re-read from the store on every access, so a locale change applies to the next fetch.
     */
    private val currentLocale: Locale?
        get() = trainingLocaleRepo.get()

    private suspend fun getTrainee(): TraineeApiModel {
        // Throws NullPointerException if the provider returns no trainee.
        return traineeApiModelMapper.map(traineeRepo.getTrainee()!!)
    }

    suspend fun getAllTrainingModules(): List<TorbeTor> {
        return  getAllTrainingModulesApi(
            trainee = getTrainee(),
            locale = currentLocale!!,
        ).map(apiModelMapper::map)
    }

    /**
     * Arguments are evaluated in order, so a missing trainee throws before a missing locale does.
     */
    suspend fun getTrainingModules(torbeTorIds: List<String>): List<TorbeTor> {
        return getTrainingModulesApi(
            trainee = getTrainee(),
            locale = currentLocale!!,
            moduleIds = torbeTorIds,
        ).map(apiModelMapper::map)
    }
}
