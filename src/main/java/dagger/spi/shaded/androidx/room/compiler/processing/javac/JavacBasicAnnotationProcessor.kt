/*
 * Abstract javac annotation processor that builds its environment, processing-step list and
 * options lazily. processingEnv, which AbstractProcessor assigns in init, is therefore read only
 * on first use after initialization.
 */
package dagger.spi.shaded.androidx.room.compiler.processing.javac

import bj0.a_2
import bj0.c_2
import javax.annotation.processing.AbstractProcessor

internal abstract class JavacBasicAnnotationProcessor :
    AbstractProcessor(),
    c_2 {
    private val environmentLazy = lazy { p_2(processingEnv) }
    private val stepsLazy = lazy { processingSteps().toList() }
    private val optionsLazy = lazy {
        a_2(this::class.java, environment, steps)
    }

    private val steps: List<Any> by stepsLazy
    private val environment: p_2 by environmentLazy
}
