package app.contacts2

import javax.inject.Scope

/** One interactor and one router per built contacts component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ContactsScope
