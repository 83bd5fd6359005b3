/*
 * Lets platform code tell the interactor whether the app is a staging build.
 */
package veltaza

interface VeltaZaPlatformDependency
{
	fun isStagingBuild() : Boolean
}
