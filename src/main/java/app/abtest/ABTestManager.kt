/*
 * Contract for activating A/B tests for a user, clearing them, and getting a per-test handler.
 */
package app.abtest

interface ABTestManager {
    fun activateWithUser(abTestUser: String)
    fun deactivate()

    fun accessTestHandler(testId: String, controlledGroupAction: () -> Unit): TestGroupHandler
}
