/*
 * Contract for a suspending device-environment check, implemented by DeviceRepositoryImpl.
 */
package device

interface EnvironmentChecker {
    suspend fun checkEnvironment()
}
