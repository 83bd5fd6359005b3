/*
 * Adapts the repository's dummy-order creation to TrainingModulesLoader, passing its Result
 * straight through.
 */
package app.training3

import training.data.TrainingModulesLoader

class CreateDummyOrderImpl(
    private val trainingRepository: TrainingRepository
) : TrainingModulesLoader {
    override suspend operator fun invoke(): Result<Unit> = trainingRepository.createDummyOrder()
}
