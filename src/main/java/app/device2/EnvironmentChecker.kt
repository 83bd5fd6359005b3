/*
 * Single question: is the current runtime environment unsafe to run in?
 */
package app.device2

interface EnvironmentChecker {
    fun isEnvironmentUnsafe(): Boolean
}
