/*
 * Shows one embedded card for a card id of the form apx_card_<tag>, inside a container
 * LinearLayout that this FrameLayout owns. Construction, setViewTag and each attach post
 * loadCampaign to the main thread. loadCampaign gets the next embedded message from UIManager,
 * uses shouldShowCampaign to decide whether to replace what is shown, then shows a shimmer of the
 * card's height and builds the card's WebView. The page reports its size through the IxtelinWidget
 * JavaScript interface, and the first non-zero size swaps the shimmer for the WebView. UIManager
 * pushes load, remove and placeholder events through the handler registered under cardId, and the
 * state field controls which view may replace which.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.events.NudgeEventLogger;
import com.ixtelin.androidsdk.plugins.realtimeui.ui.html.IxtelinWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.views.shimmer.ShimmerView;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebViewListener;

import java.util.HashMap;

import org.json.JSONObject;

public class IxtelinWidget extends FrameLayout {

    static final String TAG = IxtelinWidget.class.getSimpleName();
    /**
     * Always carries the apx_card_ prefix once set; while it is null, loadCampaign only logs and
     * returns.
     */
    private String cardId;
    private EmbedCardModel config;
    private String platform = "android";
    private LinearLayout shimmerLayout, containerLayout;
    private ExecutionListener executionListener = null;
    /**
     * Holds one of the State constants; showPlaceholder, hidePlaceholder, showWebView and
     * applyMeasuredDimensions check it before acting.
     */
    private volatile int state = State.NONE;
    /**
     * webView holds the campaign card and placeholderWebView the sticky placeholder; both live
     * inside containerLayout.
     */
    private IxtelinWebView webView = null, placeholderWebView;
    private NudgeEventLogger eventLogger;
    /**
     * Name of the campaign last started here; shouldShowCampaign and the duplicate check in
     * loadCampaign compare new configs against it.
     */
    private String shownCampaignId = null;

    public IxtelinWidget(Context context) {
        super(context);
        // A string tag takes precedence. The ixtelinTag styled attribute is read only when no card
        // id was set this way.
        if(getTag() instanceof String) {
            setCardTag((String)getTag());
        }
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The load is posted rather than run inline, so it runs only after the constructor has
        // returned.
        scheduleLoad();
    }

    public IxtelinWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(getTag() instanceof String) {
            setCardTag((String)getTag());
        }
        if(cardId == null)
            applyStyleAttributes(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        scheduleLoad();
    }

    public IxtelinWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(getTag() instanceof String) {
            setCardTag((String)getTag());
        }
        if(cardId == null)
            applyStyleAttributes(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        scheduleLoad();
    }

    public IxtelinWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if(getTag() instanceof String) {
            setCardTag((String)getTag());
        }
        if(cardId == null)
            applyStyleAttributes(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        scheduleLoad();
    }

    public IxtelinWidget(Context context, String tag) {
        super(context);
        setCardTag(tag);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        scheduleLoad();
    }

    /**
     * Builds the id from a number so that sendDimensions can parse it back, e.g. i = 3 gives
     * apx_card_3 and reports id 3.
     */
    public IxtelinWidget(Context context, int i, String platform, ExecutionListener executionListener) {
        super(context);
        this.platform = platform;
        this.cardId = "apx_card_" + i;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.executionListener = executionListener;
        scheduleLoad();
    }

    /**
     * Reads the ixtelinTag attribute; the TypedArray is recycled in finally even if setCardTag
     * throws.
     */
    private void applyStyleAttributes(Context context, AttributeSet attrs) {
        if(context == null || attrs == null) {
            return;
        }
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IxtelinWidget, 0, 0);

        try {
            String tag = a.getString(R.styleable.IxtelinWidget_ixtelinTag);
            setCardTag(tag);
        } finally {
            a.recycle();
        }
    }

    /**
     * A null or empty tag is ignored. Otherwise the handler for the old id is removed first, so
     * UIManager stops pushing to it, and then the new id, e.g. "home" to apx_card_home, is loaded.
     */
    public void setViewTag(String tag) {
        if(tag != null && tag.length() > 0) {
            if(cardId != null)
                unregister();
            this.cardId = "apx_card_" + tag;
            setTag(cardId);
            scheduleLoad();
        }
    }

    /**
     * Unlike setViewTag, this neither unregisters nor reloads; the constructors call it before
     * their own scheduled load.
     */
    private void setCardTag(String tag) {
        if(tag != null && tag.length() > 0) {
            this.cardId = "apx_card_" + tag;
            setTag(cardId);
        }
    }

    private void scheduleLoad() {
        SDKController.getInstance().dispatchToMainThread(IxtelinWidget.this::loadDefault, 0);
    }

    private void loadDefault() {
        loadCampaign(null);
    }

    /**
     * With data == null the next embedded message for cardId comes from UIManager; with a "load"
     * event the config is taken from data's "config" entry.
     */
    private void loadCampaign(HashMap<String, Object> data) {
        if(cardId == null) {
            Logger.debug(TAG, "Tag is null for ixtelin widget");
            return;
        }
        Logger.debug(TAG, "load view called for " + cardId);
        this.config = null;
        if(data == null) {
            this.config = UIManager.getInstance().getNextEmbeddedMessage(cardId);
        } else {
            this.config = (EmbedCardModel) data.get("config");
        }
        // Goes ahead when there is no config or the new one should replace the shown one;
        // otherwise the current content is kept.
        if (this.config == null || shouldShowCampaign(this.shownCampaignId, this.config)) {
            state = State.NONE;
            // The first load creates the container. Later loads empty it and zero its height;
            // applyMeasuredDimensions(0, 0) never calls showWebView.
            if (containerLayout == null) {
                containerLayout = new LinearLayout(getContext());
                addView(containerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            } else {
                containerLayout.removeAllViews();
                placeholderWebView = null;
                webView = null;
                shimmerLayout = null;
                applyMeasuredDimensions(0, 0);
            }
            requestParentLayout();
            // Only a config that is loading and not yet ready is rendered. Without a web source,
            // the source is fetched from the payload url first and rendering continues in
            // onCampaignReady.
            if(this.config != null && !this.config.isReady() && this.config.isLoading()) {
                this.shownCampaignId = this.config.getName();
                if (hasWebSource()) {
                    ContextEvaluator.getInstance().updateLastShownAndInitializeConditions(this.config.getName());
                    showShimmer(this.config);
                    loadWebView(this.config);
                } else {
                    EmbedCardModel config = this.config;
                    UIManager.getInstance().fetchWebRtmSource(this.config.getPayload().optString("url", ""), (o, fromCache) -> onCampaignReady(config, o, fromCache));
                }
            } else {
                // A ready config means its campaign has ended, so the card is removed; the
                // placeholder then follows UIManager's stickyCardsVisible flag.
                if(this.config != null && this.config.isReady()) {
                    Logger.debug(TAG, "Removing ixtelin immersive widget as campaign is terminated for id " + cardId);
                    clearWebView();
                }
                if(UIManager.getInstance().stickyCardsVisible) {
                    showPlaceholder();
                } else {
                    hidePlaceholder();
                }
            }
        } else {
            // The current content stays. The same campaign arriving again only re-registers the
            // listener, and any other campaign is reported as not shown.
            eventLogger = UIManager.getInstance().getEventLogger(config.getId());
            if(eventLogger == null) {
                Logger.e(TAG, "EventLogger is null cannot show nudge " + shownCampaignId, null);
            } else {
                if(shownCampaignId != null && config != null && shownCampaignId.equals(config.getName())) {
                    registerListener();
                    return;
                }
                if(config != null) {
                    if(eventLogger != null)
                        eventLogger.logNotShown("An action is already being shown");
                    Logger.debug(TAG, "A message is already being show in the ixtelin widget " + cardId + " cannot show " + config.getName());
                } else {
                    if(eventLogger != null)
                        eventLogger.logNotShown("An action is already being shown");
                    Logger.debug(TAG, "A message is already being show in the ixtelin widget " + cardId);
                }
            }
            return;
        }
        requestParentLayout();
        // Registered after each load that goes ahead, so UIManager can push further events for
        // this cardId.
        registerListener();
    }

    /**
     * Decides replacement. Nothing shown, or a shown campaign UIManager no longer knows, means
     * true; a null new card means false; a visible new card means true. Otherwise replacement
     * happens only when the existing getMaxItems is larger, e.g. 5 against 3 replaces, and 3
     * against 3 keeps the current card.
     */
    private boolean shouldShowCampaign(String shownId, EmbedCardModel newCard) {
        if(shownId == null) return true;
        EmbedCardModel existing = UIManager.getInstance().getCardMessage(shownId);
        if(existing == null) return true;
        if(newCard == null) return false;
        if(newCard.isVisible()) return true;
        return existing.getMaxItems() > newCard.getMaxItems();
    }

    /**
     * Results served from cache are ignored here; a fresh result shows the card on the main
     * thread.
     */
    private void onCampaignReady(EmbedCardModel cardModel, Object obj, boolean fromCache) {
        if(!fromCache) {
            SDKController.getInstance().dispatchToMainThread(() -> showCard(cardModel), 0, true);
        }
    }

    /**
     * Checks the web source again, so nothing is shown if the fetch left it empty.
     */
    private void showCard(EmbedCardModel cardModel) {
        if(hasWebSource()) {
            ContextEvaluator.getInstance().updateLastShownAndInitializeConditions(cardModel.getName());
            showShimmer(cardModel);
            loadWebView(cardModel);
        }
    }

    /**
     * True only for a non-null, non-empty remote source in UIManager.
     */
    private boolean hasWebSource() {
        return (UIManager.getInstance().remoteSource != null && UIManager.getInstance().remoteSource.length() > 0);
    }

    /**
     * Any previous card WebView is removed first. The new one is not added to the container by
     * this method; showWebView attaches it once a non-zero size arrives and it still has no
     * parent.
     */
    private void loadWebView(EmbedCardModel currentEmbedCard) {
        if(webView != null && containerLayout != null) {
            containerLayout.removeView(webView);
        }
        webView = RealtimeUiHelper.createEmbedView(UIManager.getInstance().getCurrentActivity2(), currentEmbedCard, new WebViewListener() {
            @Override
            public void onPageStarted(WebView view) {
                // additional_info is written into the payload before the script runs, so the page
                // receives it. If adding it fails, this is only logged and the script still runs.
                if(webView != null) {
                    JSONObject payload = currentEmbedCard.getPayload();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("is_preview", currentEmbedCard.isVisible());
                        jsonObject.put("apx_variant_code", currentEmbedCard.getSubtitle());
                        jsonObject.put("apx_screen_name", UIManager.getInstance().getScreenName());
                        payload.put("additional_info", jsonObject);
                    } catch (Exception e) {
                        Logger.debug(TAG, "failed to add event additional info " + e.getMessage());
                    }
                    RealtimeUiHelper.runWebSdkScript(webView, "IMMERSIVE", currentEmbedCard.getName(),
                            currentEmbedCard.getMessageName(), -1, currentEmbedCard.getPayload().toString(), currentEmbedCard.getSubtitle(), eventLogger, currentEmbedCard.getScriptOptions(), currentEmbedCard.getScriptExtras());
                    view.setVisibility(View.VISIBLE);
                    currentEmbedCard.setInitialRender(false);
                }
            }

            // This listener callback tears the card down: it removes the WebView, zeroes the
            // height and resets state to NONE.
            @Override
            public void onPageFinished(WebView view) {
                clearWebView();
                Logger.debug(TAG, "An Error occurred while loading webview in ixtelin widget");
            }
        }, eventLogger);
        webView.setTag("webview-" + cardId);
        // This exposes removeEmbedCard and setDimensions to the page under the name "IxtelinWidget".
        webView.addJavascriptInterface(this, "IxtelinWidget");
    }

    /**
     * Precondition: containerLayout must exist, as loadCampaign creates it first. The shimmer and
     * the container both get the card height converted from dp, so the space is held until the
     * page reports its real size.
     */
    private void showShimmer(EmbedCardModel currentEmbedCard) {
        state = State.SHOWING_SHIMMER;
        Logger.debug(TAG, "Shimmer Effect for immersive card " + cardId + " will be shown");
        shimmerLayout = new LinearLayout(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.height = RealtimeUiHelper.dpToPx((int) currentEmbedCard.getCardHeight());

        ShimmerView shimmerView = new ShimmerView(getContext());

        FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        shimmerView.setLayoutParams(childParams);
        shimmerView.setOrientation(LinearLayout.VERTICAL);

        shimmerLayout.addView(shimmerView, childParams);
        shimmerView.configure(1.0,1.0,0,0);
        containerLayout.addView(shimmerLayout, params);

        if (containerLayout.getLayoutParams() != null) {
            FrameLayout.LayoutParams layoutParams = (LayoutParams) containerLayout.getLayoutParams();
            layoutParams.height = RealtimeUiHelper.dpToPx((int) currentEmbedCard.getCardHeight());
            containerLayout.setLayoutParams(layoutParams);
        }

        requestParentLayout();
    }

    /**
     * Events arrive keyed by cardId and are posted to the main thread before being handled.
     */
    private void registerListener() {
        CardEventListener listener = (eventName, data) -> dispatchWidgetEvent(eventName, data);
        UIManager.getInstance().registerPlaceholderHandler(cardId, listener);
    }

    private void dispatchWidgetEvent(String eventName, HashMap data) {
        SDKController.getInstance().dispatchToMainThread(() -> onWidgetEvent(eventName, data), 0);
    }

    /**
     * Unknown event names are ignored; "load" passes its data so the config comes from the event
     * instead of UIManager's queue.
     */
    private void onWidgetEvent(String eventName, HashMap data) {
        if("load".equals(eventName)) {
            loadCampaign(data);
        } else if("remove".equals(eventName)) {
            Logger.debug(TAG, "Removing ixtelin widget as campaign is terminated for id " + cardId);
            clearWebView();
        } else if("showPlaceHolder".equals(eventName)) {
            showPlaceholder();
        } else if("hidePlaceHolder".equals(eventName)) {
            hidePlaceholder();
        }
    }

    /**
     * Removes the handler for the current cardId; it runs on detach and before setViewTag changes
     * the id.
     */
    private void unregister() {
        UIManager.getInstance().removePlaceholderHandler(cardId);
    }

    /**
     * Called from page script on a WebView thread, so the removal is posted to the main thread.
     */
    @JavascriptInterface
    public void removeEmbedCard(String id) {
        Logger.debug(TAG, "Remove Embed Card Called for " + cardId);
        SDKController.getInstance().dispatchToMainThread(() -> clearWebView(), 0);
    }

    /**
     * Only the card WebView is removed and the container height set to 0; state becomes NONE even
     * if the removal threw.
     */
    private void clearWebView() {
        try {
            if (containerLayout != null && webView != null) {
                containerLayout.removeView(webView);
                webView = null;
            }
            applyMeasuredDimensions(0,0);
        } catch (Exception e){
            Logger.debug(TAG, "Failed to remove views in embed card " + cardId + " due to " + e.getMessage());
        }
        state = State.NONE;
    }

    /**
     * Acts only from NONE, so a shimmer, a card or an existing placeholder blocks it. A blank page
     * is loaded, the remote source is evaluated into it on page finish, and then showPlaceHolder
     * is called with this card id.
     */
    private void showPlaceholder() {
        if(state == State.NONE) {
            state = State.SHOWING_PLACEHOLDER;
            Logger.debug(TAG, "Place holder for immersive card " + cardId + " will be shown");
            if (hasWebSource() && containerLayout != null) {
                try {
                    if (placeholderWebView != null) {
                        containerLayout.removeView(placeholderWebView);
                    }
                    placeholderWebView = new IxtelinWebView(UIManager.getInstance().getCurrentActivity2());
                    placeholderWebView.setWebChromeClient(new WebChromeClient() {
                        @Override
                        public Bitmap getDefaultVideoPoster() {
                            return super.getDefaultVideoPoster();
                        }
                    });
                    placeholderWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            if (placeholderWebView != null) {
                                placeholderWebView.evaluateJavascript(UIManager.getInstance()
                                        .remoteSource, s -> evaluatePlaceholder(s));
                            } else {
                                hidePlaceholder();
                            }
                        }

                        private void evaluatePlaceholder(String s) {
                            // Falls back to "" so the template literal never receives the text
                            // "null".
                            String cId = cardId != null ? cardId : "";
                            Logger.debug(TAG, "Show placeholder called");
                            if (placeholderWebView != null) {
                                placeholderWebView.evaluateJavascript("window?.IxtelinRTM?.showPlaceHolder(`" + cId + "`)", null);
                            } else {
                                hidePlaceholder();
                            }
                        }

                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            Logger.debug(TAG, "Failed to load sticky card in layout extraction");
                            hidePlaceholder();
                        }
                    });
                    // A blank document is loaded so that onPageFinished fires and the remote
                    // source can be evaluated into it.
                    placeholderWebView.loadDataWithBaseURL("", "<html><body></body></html>", "text/html", "utf-8", null);
                    placeholderWebView.addJavascriptInterface(this, "IxtelinWidget");
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.weight = 1.0f;
                    placeholderWebView.setLayoutParams(layoutParams);
                    containerLayout.addView(placeholderWebView);
                } catch (Exception e) {
                    Logger.debug(TAG, "Failed to show placeholder for " + cardId + " due to " + e.getMessage());
                }
            } else {
                Logger.debug(TAG, !hasWebSource() ? "Web rtm source is null or empty" : "Parent view is null to show placeholder for " + cardId);
            }

        }
    }

    /**
     * No-op unless a placeholder is showing, so it never tears down a shimmer or a card.
     */
    private void hidePlaceholder() {
        if(state == State.SHOWING_PLACEHOLDER) {
            try {
                if (placeholderWebView != null && containerLayout != null) {
                    Logger.debug(TAG, "Hiding ixtelin immersive widget for id " + cardId);
                    containerLayout.removeView(placeholderWebView);
                    placeholderWebView = null;
                }
                applyMeasuredDimensions(0, 0);
            } catch (Exception e){
                Logger.debug(TAG, "Failed to hide placeholder in embed card " + cardId + "due to " + e.getMessage());
            }
            state = State.NONE;
            requestParentLayout();
        }
    }

    /**
     * Runs once per showing: a repeat call returns early. The shimmer is swapped for the card with
     * a 50 ms auto transition; if the card cannot be attached, the height is set to 0 instead.
     */
    private void showWebView() {
        if(state == State.SHOWING_WEBVIEW) return;
        state = State.SHOWING_WEBVIEW;

        TransitionSet transitionSet = new AutoTransition();
        transitionSet.setDuration(50);
        TransitionManager.beginDelayedTransition(containerLayout, transitionSet);
        if (shimmerLayout != null && containerLayout != null) {
            containerLayout.removeView(shimmerLayout);
            shimmerLayout = null;
        }
        if(containerLayout != null && webView != null && webView.getParent() == null) {
            containerLayout.addView(webView);

            requestParentLayout();
        } else {
            setCardHeight(0);
            Logger.debug(TAG, "Web view is not added as childview or apxorwebview is null");
        }
    }

    /**
     * The parent is asked to lay out again because the container's height changes after it was
     * first measured.
     */
    private void requestParentLayout() {
        ViewParent vp = getParent();
        if(vp != null)
            vp.requestLayout();
    }

    class State {
        static final int NONE = 0;
        static final int SHOWING_PLACEHOLDER = 1;
        static final int SHOWING_SHIMMER = 2;
        static final int SHOWING_WEBVIEW = 3;
    }

    /**
     * Called from page script on a WebView thread, so the resize is posted to the main thread.
     */
    @JavascriptInterface
    public void setDimensions(int width, int height) {
        SDKController.getInstance().dispatchToMainThread(() -> onDimensionsChanged(width, height), 0);
    }

    private void onDimensionsChanged(int width, int height) {
        applyMeasuredDimensions(width, height);
    }

    /**
     * Sizes are in dp. Flutter hosts also receive the raw values. A non-zero size while in NONE or
     * SHOWING_SHIMMER reveals the card, e.g. 360 by 200 at density 2.0 gives a 400 px container
     * and swaps out the shimmer; a placeholder is only resized.
     */
    private void applyMeasuredDimensions(int width, int height) {
        try {
            Logger.debug(TAG, "Measured width and height are " + width + " " + height + " for " + cardId);
            setCardHeight(height);

            if (platform.equals("flutter")) {
                sendDimensions(width, height);
            }

            if((width != 0 || height != 0) && state != State.SHOWING_WEBVIEW && state != State.SHOWING_PLACEHOLDER) {
                showWebView();
            }
        } catch (Exception e) {
            Logger.debug(TAG, "Exception while setting dimensions " + e.getMessage());
        }
    }

    /**
     * Converts dp to px and truncates, e.g. 150 dp at density 2.625 gives 393 px; the width is
     * always reset to MATCH_PARENT.
     */
    private void setCardHeight(int height) {
        int heightPx = (int) (height * getResources().getDisplayMetrics().density);

        if(containerLayout != null) {
            FrameLayout.LayoutParams params = null;
            if(containerLayout.getLayoutParams() != null) {
                params = (LayoutParams) containerLayout.getLayoutParams();
            } else {
                params = new LayoutParams(LayoutParams.MATCH_PARENT, heightPx);
            }
            params.height = heightPx;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            containerLayout.setLayoutParams(params);
        }
    }

    /**
     * Strips the prefix and parses the rest as an integer. An id that is not numeric throws, and
     * the exception is caught and logged, so nothing is sent.
     */
    private void sendDimensions(int width, int height) {
        JSONObject data = new JSONObject();
        try {
            data.put("method", "dim");
            data.put("id", Integer.valueOf(cardId.replace("apx_card_", "")));
            data.put("width", width);
            data.put("height", height);
            if(executionListener != null) {
                executionListener.onAfterExecute(data, false);
            }
        } catch (Exception e) {
            Logger.debug(TAG, "Error while sending width and height for embedded view " + cardId);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every attach loads again, which also re-registers the handler that detaching removed.
        scheduleLoad();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregister();
    }
}
