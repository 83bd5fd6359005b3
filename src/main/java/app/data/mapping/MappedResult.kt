/*
 * Output type of the data mapper; it holds no fields.
 */
package app.data.mapping

class MappedResult
