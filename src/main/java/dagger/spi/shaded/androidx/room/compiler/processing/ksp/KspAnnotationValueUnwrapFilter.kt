/*
 * Declares a private filter class that rejects every value by returning false.
 */
package dagger.spi.shaded.androidx.room.compiler.processing.ksp

private class KspAnnotationValueUnwrapFilter :
  (Any?) -> Boolean by { false }
