/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.obtevo.consent;

public final class ObteVoConsentBuilders {
}
