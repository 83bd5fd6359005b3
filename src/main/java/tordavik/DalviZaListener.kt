package tordavik

interface DalviZaListener {
    /**
     * Reaches the interactor as its listener through DalviZaDependency.
     */
    fun onDalviZaTimerComplete()
}
