/*
 * Declares an empty result class with no properties, produced by ResultMapper.
 */
package app.result4

class MappedResult
