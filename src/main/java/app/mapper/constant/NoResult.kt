/*
 * A singleton result value for mappers that produce nothing.
 */
package app.mapper.constant

object NoResult
