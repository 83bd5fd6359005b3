/*
 * Suspending read of an onboardee, which may come back null.
 */
package analytics3

import `in`.porter.driverapp.shared.entities.Onboardee

interface OnboardeeReader {
    suspend fun get(): Onboardee?
}
