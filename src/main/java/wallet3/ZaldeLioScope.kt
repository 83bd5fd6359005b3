package wallet3

import javax.inject.Scope

/** Dagger scope of one wallet container component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ZaldeLioScope
