package app.dorlavo

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ZendeTorScope
