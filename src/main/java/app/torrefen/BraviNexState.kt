/*
 * A single flag recording whether the image has loaded; the store starts it false.
 */
package app.torrefen

data class BraviNexState(
    val imageLoaded: Boolean
)
