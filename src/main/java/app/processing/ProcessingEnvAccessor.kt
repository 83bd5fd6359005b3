/*
 * Gives every XElement a processingEnv extension property by checking the element's concrete type
 * and reading that type's env field. The JvmStatic and JvmName annotations expose the getter to
 * Java as a static getProcessingEnv method on this object.
 */
package app.processing

import processing.XElement
import processing.XProcessingEnv
import javac.model.JavaElement
import processing.members.XMethodElement
import processing.members.XVariableElement
import app.processing.elements.SyntheticContinuationParameter
import app.processing.elements.SyntheticExecutableBase
import app.processing.elements.SyntheticExecutableBase.SyntheticMethodElement.SyntheticMethodParameter
import app.processing.elements.SyntheticReceiverParameter
import app.processing.elements.SyntheticTopLevelFile

object ProcessingEnvAccessor {
  @JvmStatic
  @Suppress("INAPPLICABLE_JVM_NAME")
  @get:JvmName("getProcessingEnv")
  val XElement.processingEnv: XProcessingEnv
    get() {
      // Branches are tried in order and the first match wins; an element of any type not listed
      // fails with IllegalStateException from error().
      return when (this) {
        is JavaElement -> env
        is XMethodElement -> env
        is SyntheticContinuationParameter -> env
        is SyntheticExecutableBase -> env
        is SyntheticReceiverParameter -> env
        is SyntheticMethodParameter -> env
        is XVariableElement -> env
        is SyntheticTopLevelFile -> env
        else -> error("Unexpected element: $this")
      }
    }
}
