/*
 * Declares a private filter lambda that rejects every value by returning false.
 */
package dagger.spi.shaded.androidx.room.compiler.processing.ksp

private val KspTypeElementEnclosedFilter = { it: Any? ->
  false
}
