/*
 * Declares one suspending action that callers invoke like a function.
 */
package consent

interface ConsentPopupAction {
    suspend operator fun invoke()
}
