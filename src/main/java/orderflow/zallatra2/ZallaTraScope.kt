package orderflow.zallatra2

import javax.inject.Scope

/** The scope of one delivery-note upload screen's component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ZallaTraScope
