/*
 * Declares an empty final class with no fields or methods.
 */
package in.porter.driverapp.shared.root.base.info_popup.state;

public final class PopupWithBulletItemsState {
}
