/*
 * Checked exception whose message names the unregistered key and its owning class.
 */
package `in`.porter.driverapp.shared.base.exceptions

class SealedClassRegistrationException(className: String, key: String) :
    Exception("$key is not registered for serialization in class $className")
