/*
 * Pairs the BGV listener with its params as one value handed to the builder.
 */
package app.bgv

data class BgvDependency(
  val listener: BgvListener,
  val params: BgvParams
)
