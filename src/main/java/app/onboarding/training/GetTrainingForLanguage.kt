/*
 * Callable contract that loads training for a language and reports the outcome as a Result.
 */
package app.onboarding.training

import app.localization.Language

interface GetTrainingForLanguage {
    suspend operator fun invoke(language: Language): Result<Unit>
}
