/*
 * Empty marker interface that declares no members for implementers.
 */
package jalrono

interface JalroNoOutput
