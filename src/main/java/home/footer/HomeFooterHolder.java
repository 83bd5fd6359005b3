/*
 * Declares an empty final class with no fields or methods.
 */
package home.footer;

public final class HomeFooterHolder {

}
