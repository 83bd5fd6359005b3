/*
 * Pairs the container listener with its params; the interactor factory reads only params from it.
 */
package app.language.container

data class LanguageContainerDependency(val listener: LanguageContainerListener, val params:LanguageContainerParams)
