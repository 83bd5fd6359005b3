/*
 * Only asks the interactor's router to call detachReferAndEarn, with no other work.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

suspend fun BrimeNexInteractor.`DismissReferAndEarnAction`() {
    router.detachReferAndEarn()
}
