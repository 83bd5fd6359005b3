/*
 * Holds the document list text together with its message and entry count.
 */
package zenrera

data class RequiredDocumentsVM(val message: String, val documents: String, val numOfDocs: Int)
