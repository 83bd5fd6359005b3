/*
 * Front and back document sides, each tied to an integer id.
 */
package appstate

enum class DocumentSide(val internalId: Int) {
    FRONT(0), BACK(1)
}
