/*
 * Defines a suspending, callable operation that turns app integrity info into an integrity result.
 */
package app.integrity2

import `in`.porter.kmputils.security.entities.AppIntegrityInfo
import `in`.porter.kmputils.security.entities.AppIntegrityResult

interface AppIntegrityUseCase {

    suspend operator fun invoke(info: AppIntegrityInfo): AppIntegrityResult
}
