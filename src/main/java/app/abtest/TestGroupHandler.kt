/*
 * Collects per-group actions for one test and then runs the one that fits the user's stored test
 * state. Callers chain doOnTargetUserGroup calls and finish with handle.
 */
package app.abtest

class TestGroupHandler(
    private val applicableTest: TestState?,
    private val controlledGroupAction: () -> Unit,
) {

    private var activeGroupAction: (() -> Unit)? = null
    private var concludedGroupAction: (() -> Unit)? = null
    private var generalAction: (() -> Unit)? = null

    /**
     * An action is kept only when the group equals the matched or concluded group id; a later call
     * for the same group replaces it, and with no state it is ignored.
     */
    public fun doOnTargetUserGroup(group: String, action: () -> Unit): TestGroupHandler {
        applicableTest?.also { test ->
            when (test) {
                is TestState.ActiveTest -> {
                    if (test.matchedGroupId == group) {
                        activeGroupAction = action
                    }
                }

                is TestState.ConcludedTest -> {
                    if (test.concludedGroupId == group) {
                        concludedGroupAction = action
                    }
                }
            }
        }

        return this
    }

    /**
     * No state, or a concluded test without a group, runs the controlled-group action; otherwise
     * only a registered action for that group runs, so an unregistered group runs nothing.
     */
    public fun handle() {
        when (applicableTest) {
            null -> {
                controlledGroupAction()
            }

            is TestState.ConcludedTest -> {
                if (applicableTest.concludedGroupId != null) {
                    concludedGroupAction?.invoke()
                    generalAction?.invoke()
                } else {
                    controlledGroupAction()
                }
            }

            else -> {
                activeGroupAction?.invoke()
                generalAction?.invoke()
            }
        }
    }
}
