/*
 * The two ranks a document can have: PRIMARY or SECONDARY.
 */
package document.model

enum class DocumentPriority {
  PRIMARY,
  SECONDARY
}
