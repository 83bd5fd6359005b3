/*
 * Single-method interface that produces a file name string on each call.
 */
package app.export

fun interface FileNameProvider {
    operator fun invoke(): String
}
