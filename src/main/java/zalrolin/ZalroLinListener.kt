package zalrolin

/**
 * Reaches the interactor as its listener through ZalroLinDependency.
 */
interface ZalroLinListener {
    fun onSplashDone()
}
