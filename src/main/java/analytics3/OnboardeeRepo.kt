/*
 * Adds saving to the onboardee reader, so one type reads and persists it.
 */
package analytics3

import `in`.porter.driverapp.shared.entities.Onboardee

interface OnboardeeRepo : OnboardeeReader {
    suspend fun save(onboardee: Onboardee)
}
