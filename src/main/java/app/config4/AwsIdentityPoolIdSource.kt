/*
 * Single-method functional interface that supplies an identity pool id string on demand.
 */
package app.config4

fun interface AwsIdentityPoolIdSource {
  operator fun invoke(): String
}
