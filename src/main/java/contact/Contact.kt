/*
 * Holds a contact's name and number as plain strings.
 */
package contact

data class Contact(
  val name: String,
  val number: String
)
