package monitoring

/** Types of user actions. */
enum class UserActionType {
    /**
     * Passed as the type argument to the RumMonitor user-action methods.
     */
    TAP,
    SCROLL,
    SWIPE,
    CLICK,
    BACK,
    CUSTOM
}
