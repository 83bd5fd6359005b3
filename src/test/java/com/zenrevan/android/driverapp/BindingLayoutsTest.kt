package com.zenrevan.android.driverapp

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every view-binding class of the tree that the build compiles inflates its layout: the layout is
 * in res/, and it holds each view that the binding looks up, of the type that the binding casts it to.
 * A layout that shows a view class of the tree that the build does not take yet is left for later,
 * and so are the document scanner's, whose views need the SDK's licensed init.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        val classes = File("target/classes")
        val failures = classes.walk()
            .filter { it.name.endsWith("Binding.class") && '$' !in it.name }
            .map { it.relativeTo(classes).path.removeSuffix(".class") }
            .filter { path -> listOf(".java", ".kt").any { File("src/main/java/$path$it").exists() } }
            .map { Class.forName(it.replace('/', '.')) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .mapNotNull { binding ->
                val inflate = runCatching {
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                }.getOrNull() ?: return@mapNotNull null
                val failure = runCatching { inflate.invoke(null, inflater, FrameLayout(context), false) }
                    .exceptionOrNull() ?: return@mapNotNull null
                val cause = generateSequence(failure) { it.cause }.last()
                val missing = (cause as? ClassNotFoundException)?.message?.substringAfterLast(' ')?.replace('.', '/')
                if (missing != null && listOf(".java", ".kt").any { File("src/main/java/$missing$it").exists() }) null
                // The document scanner's views read the SDK's context, which only its licensed initSDK sets.
                else if (cause is UninitializedPropertyAccessException && binding.name.startsWith("de.dalrerex.")) null
                else "${binding.name}: $cause"
            }
            .toList()
        assertEquals("", failures.joinToString("\n"))
    }
}
