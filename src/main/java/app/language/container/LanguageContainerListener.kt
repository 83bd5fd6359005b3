/*
 * Listener contract for the language container; it declares no callbacks and is carried in
 * LanguageContainerDependency.
 */
package app.language.container

interface LanguageContainerListener {
}
