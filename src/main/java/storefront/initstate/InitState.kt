/*
 * State type with no fields; InitStateViewModel starts from a fresh instance of it.
 */
package storefront.initstate

class InitState
