/*
 * Supplies a string synchronously through an operator invoke with no arguments.
 */
package root.config

interface StringProvider {
    operator fun invoke(): String
}
