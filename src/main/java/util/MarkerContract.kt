/*
 * Empty interface that declares no members and serves only as a marker type.
 */
package util

interface MarkerContract {

}
