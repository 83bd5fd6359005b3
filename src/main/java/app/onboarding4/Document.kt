/*
 * Holds only a document's name, compared by value.
 */
package app.onboarding4

data class Document(
    val name: String
)
