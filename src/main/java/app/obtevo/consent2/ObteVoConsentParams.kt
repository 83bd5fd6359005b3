/*
 * Params class with no fields; any instance carries no data.
 */
package app.obtevo.consent2

class ObteVoConsentParams
