/*
 * Listener type for the language card; it declares no members.
 */
package training.language

interface LanguageCardListener {

}
