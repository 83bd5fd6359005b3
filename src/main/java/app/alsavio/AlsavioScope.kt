package app.alsavio

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AlsavioScope
