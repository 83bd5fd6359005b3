/*
 * Empty interface. GarvaBexDependency holds an instance of it as its private listener.
 */
package applanguage

interface GarvaBexListener
