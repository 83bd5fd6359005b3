package allera

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal object TestTagHolder {

    /**
     * Stays null until init is called. Calling init again replaces the package name for every
     * later tag.
     */
    private var packageName: String? = null

    fun init(packageName: String) {
        this.packageName = packageName
    }

    // Prefixes the tag as a resource id of the package once a package name is set
    internal fun setPorterTag(tag: String): Modifier {
        return if (TestTagHolder.packageName == null) {
            Modifier.testTag(tag)
        } else {
            Modifier.testTag("${TestTagHolder.packageName}:id/${tag}")
        }
    }
}
