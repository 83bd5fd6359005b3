/*
 * Assigns the user to a group in each remote-configured A/B test, records each assignment as an
 * analytics user property, and keeps the assignments in memory. activateWithUser builds and tags
 * these states once, deactivate untags them and clears the list, and accessTestHandler looks up a
 * stored state by test id and wraps it in a TestGroupHandler. A lookup before activation, or after
 * deactivation, finds nothing, so the handler falls back to the controlled-group action.
 */
package app.abtest

import analytics3.RemoteConfigRepo
import `in`.porter.driverapp.shared.entities.appconfig.ABTest
import `in`.porter.driverapp.shared.entities.appconfig.TestGroup

class ABTestManagerImpl(
    private val userTagManager: UserTagManager,
    private val remoteConfigRepo: RemoteConfigRepo,
) : ABTestManager {
    private var activated = false
    /**
     * Only tests that resolve to a state are stored here, so tests tagged "controlled-group" in
     * the else branch are not untagged by deactivate.
     */
    private val activeTests = mutableListOf<TestState>()

    // A group matches when one of its distribution values equals the same-length tail of the user id.
    private fun TestGroup.matchesDistribution(abTestUser: String): Boolean {
        // Example: user "4217" matches distribution "17" because takeLast(2) is "17"; an
        // empty-string value would match every user, since takeLast(0) is "".
        return this.distribution.any { distribution ->
            distribution == abTestUser.takeLast(distribution.length)
        }
    }

    /**
     * A concluded test with a group gives ConcludedTest, a live test gives ActiveTest for the
     * first matching group with values, and anything else gives null.
     */
    private fun ABTest.createActiveTest(abTestUser: String): TestState? {
        return if (isTestConcluded && concludedGroup != null) {
            TestState.ConcludedTest(testId, concludedGroup)
        } else if (!isTestConcluded) {
            testGroups
                .firstOrNull { it.matchesDistribution(abTestUser) && it.distribution.isNotEmpty() }
                ?.let {
                    TestState.ActiveTest(testId, it.testGroupId)
                }
        } else {
            null
        }
    }

    private fun tagAllTests(abTestUser: String) {
        // A missing config or test list tags nothing, yet activateWithUser still marks activation
        // done.
        remoteConfigRepo.remoteConfig.abTestConfig?.abTests?.forEach { test ->
            val applicableTest = test.createActiveTest(abTestUser)

            if (applicableTest != null) {
                activeTests.add(applicableTest)

                when (applicableTest) {
                    is TestState.ActiveTest -> userTagManager.tagUser(
                        name = applicableTest.testId,
                        value = applicableTest.matchedGroupId
                    )

                    is TestState.ConcludedTest -> userTagManager.tagUser(
                        name = applicableTest.testId,
                        value = applicableTest.concludedGroupId ?: "controlled-group"
                    )
                }
            } else {
                userTagManager.tagUser(name = test.testId, value = "controlled-group")
            }
        }
    }

    override fun accessTestHandler(testId: String, controlledGroupAction: () -> Unit): TestGroupHandler {
        // With duplicate test ids, the first stored state wins.
        val applicableTest = activeTests.firstOrNull { it.testId == testId }
        return TestGroupHandler(applicableTest, controlledGroupAction);
    }

    override fun activateWithUser(abTestUser: String) {
        // Repeated calls, even with another user id, do nothing until deactivate resets the flag.
        if (!activated) {
            tagAllTests(abTestUser)
            activated = true
        }
    }

    override fun deactivate() {
        activeTests.forEach {
            userTagManager.untagUser(it.testId)
        }

        activeTests.clear()
        activated = false
    }

    companion object
}
