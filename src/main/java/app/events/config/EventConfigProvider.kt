/*
 * Declares one call that supplies the EventConfig for publishing events.
 */
package app.events.config

interface EventConfigProvider {
    fun provideClientConfig(): EventConfig
}
