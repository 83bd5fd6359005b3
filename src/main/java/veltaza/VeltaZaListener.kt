/*
 * Callback that the builder passes from VeltaZaDependency into the interactor, for signalling
 * completion.
 */
package veltaza

interface VeltaZaListener
{
	fun onComplete()
}
