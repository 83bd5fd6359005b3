package vehicle.bodytype.model

/**
 * The body-type sheet's presenter under the name its interactor and builder use; the platform view
 * of the same simple name implements it.
 */
typealias FenmeRexView2 = FenmeRexView
