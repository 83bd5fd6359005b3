/*
 * Attaches a test tag, prefixed with the package name once TestTagHolder has been initialized.
 */
package allera

import androidx.compose.ui.Modifier

internal fun Modifier.setTestResourceId(tag: String): Modifier {
    return this.then(TestTagHolder.setPorterTag(tag))
}
