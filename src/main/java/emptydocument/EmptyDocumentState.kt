/*
 * A state type with no fields, which EmptyDocumentStore uses as its state.
 */
package emptydocument

class EmptyDocumentState
