/*
 * Single callback passed to the result interactor through its dependency.
 */
package pribetec.twowheeler

interface TwoWPribeTecResultListener {
  fun onComplete()
}
