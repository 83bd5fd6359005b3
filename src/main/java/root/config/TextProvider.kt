/*
 * Supplies text synchronously through an operator invoke with no arguments.
 */
package root.config

interface TextProvider {
    operator fun invoke(): String
}
