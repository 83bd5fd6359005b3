/*
 * Picks the CompositionLocal for LifecycleOwner. It looks up the Compose UI platform getter by
 * reflection and uses the platform's local when that getter carries no Deprecated annotation.
 * Otherwise it creates a static local whose default throws.
 */
package compose.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

/**
 * The default [LifecycleOwner] for a composition.
 */
private val LocalLifeCycleOwnerProvider = try {
    // If the class loader or the class is absent, the !! or loadClass throws, and the catch turns
    // that into null.
    val lifecycleOwnerClass = LifecycleOwner::class.java.classLoader!!.loadClass(
        "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
    )
    val getLocalLifecycleOwner = lifecycleOwnerClass.getMethod("getLocalLifecycleOwner")

    // the platform's local is only used while its getter is not deprecated
    if (getLocalLifecycleOwner.annotations.none { it is Deprecated })  {
        // The as? cast yields null if the returned object is not a ProvidableCompositionLocal.
        getLocalLifecycleOwner.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
    } else {
        null
    }
} catch (error: Throwable) {
    null
}

public val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner>
        = LocalLifeCycleOwnerProvider ?: staticCompositionLocalOf(NoLifecycleOwnerFactory)
