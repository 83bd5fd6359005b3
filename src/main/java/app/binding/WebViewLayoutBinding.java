/*
 * Binds the web_view_layout layout to a nested TextRowBinding header, a WebView and a container
 * field that is the root LinearLayout itself. inflate always detaches the root first, attaches it
 * on request and calls bind. bind throws, naming the missing ID, if the header or web view child
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

public final class WebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextRowBinding header;

  /**
   * The same object as the root, held under a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WebView webView;

  private WebViewLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final TextRowBinding header,
      @NonNull final LinearLayout container, @NonNull final WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent is used only for layout params here. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    final View root = inflater.inflate(R.layout.web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewLayoutBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header;
      final View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      final TextRowBinding binding_header = TextRowBinding.bind(header);

      // The root is not among the views findChildViewById searches, so the container comes from a
      // direct cast. A non-LinearLayout root throws ClassCastException here, before the web view
      // lookup.
      final LinearLayout container = (LinearLayout) rootView;

      id = R.id.web_view;
      final WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both the root field and container end up holding the same LinearLayout.
      return new WebViewLayoutBinding((LinearLayout) rootView, binding_header, container, webView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
