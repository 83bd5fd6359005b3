/*
 * Holds no properties, and because it is a plain class, two instances are equal only when they are
 * the same object.
 */
package storefront.summary

class SummaryViewState {

}
