/*
 * A test's assignment: a live test with the user's matched group, or a concluded test's final
 * group.
 */
package app.abtest

sealed class TestState {
    abstract val testId: String

    data class ActiveTest(override val testId: String, val matchedGroupId: String): TestState()
    data class ConcludedTest(override val testId: String, val concludedGroupId: String?): TestState()
}
