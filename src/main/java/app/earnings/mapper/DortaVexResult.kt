/*
 * A result type with no fields, so its instances carry no data beyond their identity.
 */
package app.earnings.mapper

class DortaVexResult {

}
