/*
 * UI model with no fields; as a plain class, its instances compare by identity.
 */
package app.screen

class ScreenUiModel
