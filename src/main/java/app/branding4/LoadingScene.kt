/*
 * Lists two scene kinds, and ordinal order follows the order of declaration.
 */
package app.branding4

enum class LoadingScene {
    DOOR,
    LOADING_BODY
}
