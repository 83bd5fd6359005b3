/*
 * Declares an empty PermissionsModule class with no members or constructor parameters.
 */
package modules

class PermissionsModule
