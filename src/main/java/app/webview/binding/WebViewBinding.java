package app.webview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.web_view; the WebViewView of R.layout.rib_web_view binds itself with it, so the root is a ViewGroup.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView ribWebView;

  @NonNull
  public final WebViewToolbarBinding toolbar;

  @NonNull
  public final WebView ribWebViewProgressbar;

  @NonNull
  public final Button supportHideButton;

  @NonNull
  public final View supportPanel;

  @NonNull
  public final TextView intentTitle;

  @NonNull
  public final TextView problemIdentifiedText;

  @NonNull
  public final TextView continueChatText;

  @NonNull
  public final TextView movingToChatText;

  private WebViewBinding(@NonNull ViewGroup rootView, @NonNull WebView webView,
      @NonNull WebView ribWebView, @NonNull WebViewToolbarBinding toolbar, @NonNull WebView ribWebViewProgressbar,
      @NonNull Button supportHideButton, @NonNull View supportPanel, @NonNull TextView intentTitle,
      @NonNull TextView problemIdentifiedText, @NonNull TextView continueChatText,
      @NonNull TextView movingToChatText) {
    this.rootView = rootView;
    this.webView = webView;
    this.ribWebView = ribWebView;
    this.toolbar = toolbar;
    this.ribWebViewProgressbar = ribWebViewProgressbar;
    this.supportHideButton = supportHideButton;
    this.supportPanel = supportPanel;
    this.intentTitle = intentTitle;
    this.problemIdentifiedText = problemIdentifiedText;
    this.continueChatText = continueChatText;
    this.movingToChatText = movingToChatText;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.ribWebView;
      WebView ribWebView = ViewBindings.findChildViewById(rootView, id);
      if (ribWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WebViewToolbarBinding binding_toolbar = WebViewToolbarBinding.bind(toolbar);

      id = R.id.ribWebViewProgressbar;
      WebView ribWebViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ribWebViewProgressbar == null) {
        break missingId;
      }

      id = R.id.supportHideButton;
      Button supportHideButton = ViewBindings.findChildViewById(rootView, id);
      if (supportHideButton == null) {
        break missingId;
      }

      id = R.id.supportPanel;
      View supportPanel = ViewBindings.findChildViewById(rootView, id);
      if (supportPanel == null) {
        break missingId;
      }

      id = R.id.intentTitle;
      TextView intentTitle = ViewBindings.findChildViewById(rootView, id);
      if (intentTitle == null) {
        break missingId;
      }

      id = R.id.problemIdentifiedText;
      TextView problemIdentifiedText = ViewBindings.findChildViewById(rootView, id);
      if (problemIdentifiedText == null) {
        break missingId;
      }

      id = R.id.continueChatText;
      TextView continueChatText = ViewBindings.findChildViewById(rootView, id);
      if (continueChatText == null) {
        break missingId;
      }

      id = R.id.movingToChatText;
      TextView movingToChatText = ViewBindings.findChildViewById(rootView, id);
      if (movingToChatText == null) {
        break missingId;
      }

      return new WebViewBinding((ViewGroup) rootView, webView, ribWebView, binding_toolbar,
          ribWebViewProgressbar, supportHideButton, supportPanel, intentTitle, problemIdentifiedText,
          continueChatText, movingToChatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
