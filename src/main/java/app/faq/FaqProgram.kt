/*
 * Pairs each FAQ program constant with its string value; only one constant exists.
 */
package app.faq

enum class FaqProgram(val value: String) {
    PRIME_PROGRAM("primeprogram")
}
