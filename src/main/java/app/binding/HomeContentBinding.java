package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * The top bar of the online and offline home screens: the drawer opener, the support button and
 * the notification bell with its unread count.
 */
public final class HomeContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View contactCustomerSupport;

  @NonNull
  public final View drawerOpener;

  @NonNull
  public final View notification;

  @NonNull
  public final View notificationCountContainer;

  @NonNull
  public final TextView notificationCountText;

  private HomeContentBinding(@NonNull View rootView, @NonNull View contactCustomerSupport,
      @NonNull View drawerOpener, @NonNull View notification,
      @NonNull View notificationCountContainer, @NonNull TextView notificationCountText) {
    this.rootView = rootView;
    this.contactCustomerSupport = contactCustomerSupport;
    this.drawerOpener = drawerOpener;
    this.notification = notification;
    this.notificationCountContainer = notificationCountContainer;
    this.notificationCountText = notificationCountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_customer_support;
      View contactCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerSupport == null) {
        break missingId;
      }

      id = R.id.drawer_opener;
      View drawerOpener = ViewBindings.findChildViewById(rootView, id);
      if (drawerOpener == null) {
        break missingId;
      }

      id = R.id.notification;
      View notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_count_container;
      View notificationCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountContainer == null) {
        break missingId;
      }

      id = R.id.notification_count_text;
      TextView notificationCountText = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountText == null) {
        break missingId;
      }

      return new HomeContentBinding(rootView, contactCustomerSupport, drawerOpener, notification,
          notificationCountContainer, notificationCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
