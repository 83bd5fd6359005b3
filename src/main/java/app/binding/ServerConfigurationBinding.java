/*
 * Binds a ServerConfigurationView root to a body text, a content layout and a title text. bind
 * looks the three up by id in that order and throws naming the first one that is absent. Otherwise
 * it casts the root and passes it both as rootView and as viewServerConfiguration. getRoot and
 * that public field therefore return the same view, typed as ServerConfigurationView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.serverconfig.view.ServerConfigurationView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("PMD")
public final class ServerConfigurationBinding implements ViewBinding {
  @NonNull
  private final ServerConfigurationView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RegularTextView serverConfigText;

  @NonNull
  public final BoldTextView serverConfigTitleText;

  @NonNull
  public final ServerConfigurationView viewServerConfiguration;

  /**
   * The two texts have different types, so swapping them would not compile, but this parameter
   * order still differs from the field order and bind must follow it.
   */
  private ServerConfigurationBinding(@NonNull ServerConfigurationView rootView,
      @NonNull RegularTextView serverConfigText, @NonNull ConstraintLayout contentLayout,
      @NonNull BoldTextView serverConfigTitleText,
      @NonNull ServerConfigurationView viewServerConfiguration) {
    this.rootView = rootView;
    this.serverConfigText = serverConfigText;
    this.contentLayout = contentLayout;
    this.serverConfigTitleText = serverConfigTitleText;
    this.viewServerConfiguration = viewServerConfiguration;
  }

  @Override
  @NonNull
  public ServerConfigurationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerConfigurationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.serverConfigText;
      RegularTextView serverConfigText = ViewBindings.findChildViewById(rootView, id);
      if (serverConfigText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.serverConfigTitleText;
      BoldTextView serverConfigTitleText = ViewBindings.findChildViewById(rootView, id);
      if (serverConfigTitleText == null) {
        break missingId;
      }

      // The root needs no lookup because it is itself the view; this cast happens only after the
      // three children are found and throws ClassCastException for a root of another type.
      ServerConfigurationView viewServerConfiguration = (ServerConfigurationView) rootView;

      return new ServerConfigurationBinding((ServerConfigurationView) rootView, serverConfigText,
          contentLayout, serverConfigTitleText, viewServerConfiguration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
