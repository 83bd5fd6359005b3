/*
 * Declares an empty final class with no fields or methods.
 */
package profile.languagecontainer;

public final class LanguageContainerPlaceholder {
}
