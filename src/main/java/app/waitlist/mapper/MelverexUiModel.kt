/*
 * Declares a model class with no properties or behaviour.
 */
package app.waitlist.mapper

class MelverexUiModel
