/*
 * Shows a message whose body is a web page loaded from the message's link. populateContent hides
 * the root view, enables script, DOM storage and wide-viewport layout, and exposes a script object
 * whose dismiss closes the dialog, then starts the load. The WebViewClient shows the progress bar
 * as a page starts. When the page finishes, it hides the bar, reveals the root view and widens the
 * window. Back press and outside touch cannot cancel this dialog.
 */
package com.zenrevan.android.driverapp.ui.messages;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.model.notifications.messages.HtmlMessage;

import di.MessagesComponent;

import java.util.HashMap;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import analytics5.ProgressBarController;
import uiutils.ScreenUtils;

public class MessageHtmlDialog extends MessageBaseDialog {

  private final HtmlMessage message;
  private final Logger2 logger2 = LoggerFactory2.logger(this);
  /**
   * Not bound from the layout. It must be set before populateContent, since both page callbacks
   * and the script's dismiss use it.
   */
  ProgressBarController progressBar;
  @BindView(R.id.message_hmtl_root) View rootView;
  @BindView(R.id.message_html) WebView htmlView;

  /**
   * Starts false and is never changed in this class, so the progress bar is shown at every page
   * start.
   */
  private boolean hasShownProgress;

  public MessageHtmlDialog(MessagesComponent component, HtmlMessage message) {
    super(message);
    component.inject(this);
    this.message = message;
    hasShownProgress = false;
  }

  @Override
  int getLayoutResId() {
    return R.layout.message_html;
  }

  @Override
  boolean isCancelable() {
    return false;
  }

  @Override void populateContent() {
    logger2.info(
        null, new HashMap<>(), LogMessages.INSTANCE.get("Setting link: " + message.getHtmlLink() + ", in view: " + htmlView.getId()));
    // The root view stays hidden until onPageFinished reveals it. The web view itself is made
    // visible so it can load.
    rootView.setVisibility(View.GONE);
    htmlView.setVisibility(View.VISIBLE);
    // Passing true also clears disk cache files, so the link is fetched fresh each time the dialog
    // is populated.
    htmlView.clearCache(true);
    final WebSettings settings = htmlView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    settings.setDomStorageEnabled(true);
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

    // Page scripts reach this object as window.Android. Only the annotated dismiss is callable
    // from script; hideContent is not.
    htmlView.addJavascriptInterface(new Object() {
      private void hideContent() {
        htmlView.setVisibility(View.GONE);
        progressBar.hideProgressBar();
      }

      @JavascriptInterface
      public void dismiss() {
        // Script calls arrive off the main thread, so the dismissal and the view work are posted
        // to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
          MessageHtmlDialog.this.dismiss();
          // Hides the web view and the progress bar after dismissal, which also covers a dismiss
          // that arrives before onPageFinished hid the bar.
          hideContent();
        });
      }
    }, "Android");

    final WebViewClient webViewClient = new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        progressBar.hideProgressBar();
        logger2.info(
            null, new HashMap<>(), LogMessages.INSTANCE.get("Hiding progress screen"));
        rootView.setVisibility(View.VISIBLE);

        // Widen the dialog window to 95% of the screen width
        final Window window = dialog.getWindow();
        if (window != null) {
          WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
          // Example: on a 1080-pixel-wide screen the width becomes (int) (1080 * 0.95) = 1026. The
          // height keeps its current value.
          layoutParams.width = (int) (ScreenUtils.getScreenWidth(rootView.getContext()) * 0.95f);
          dialog.getWindow().setAttributes(layoutParams);
          // Lets the window resize when the soft keyboard opens.
          window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
          htmlView.getSettings().setLoadWithOverviewMode(true);
          htmlView.getSettings().setUseWideViewPort(true);
        }
        super.onPageFinished(view, url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {

        super.onPageStarted(view, url, favicon);

        if (!hasShownProgress) {
          progressBar.showProgressBar();
        }

        logger2.info(
            null, new HashMap<>(), LogMessages.INSTANCE.get("Showing progress screen"));
      }
    };

    htmlView.setWebViewClient(webViewClient);
    htmlView.loadUrl(message.getHtmlLink());
  }
}
