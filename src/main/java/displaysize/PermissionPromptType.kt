/*
 * Two prompt kinds: a general one and a push opt-in one.
 */
package displaysize

enum class PermissionPromptType  {
    GENERAL, PUSH_OPT_IN
}
