/*
 * Marks a CoroutineScope as the application's own scope without adding any members.
 */
package fenlelix

import kotlinx.coroutines.CoroutineScope

interface AppCoroutineScope : CoroutineScope
