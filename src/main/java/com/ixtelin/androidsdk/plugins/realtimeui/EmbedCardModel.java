/*
 * Extends the card model with settings for a card embedded in a view, filled from a JSON object by
 * parseBounds, which parse also reaches. Parsing keeps that JSON object as the payload and reads
 * layout, view id, height, cache and download flags. It also builds a map from each download URL
 * to a local file name. setInitialRender writes its flag both to a field and into the kept
 * payload, so the write reaches the JSON only once a payload is set. The other setters and getters
 * only hold loading, ready, visibility, subtitle and item-count state for callers.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.util.Pair;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmbedCardModel extends RealtimeCardModel {
    private JSONObject payload;
    private String activity;
    private String viewId;
    private boolean ready;
    private boolean loading;
    private boolean visible;
    private int maxItems = Integer.MAX_VALUE;
    private String subtitle2;
    private double cardHeight;
    private boolean cacheEnabled;
    private boolean downloadEnabled;
    /**
     * parseBounds only adds entries, so a second parse keeps the earlier ones; getFileNames hands
     * out this same map.
     */
    HashMap<String, String> fileNames = new HashMap<>();
    private String layoutKind;
    Pair<Integer, Integer> pixelRange = null;

    // The following fields are not really used :

    private JSONObject nudgeConfig = null;
    private String nudgeType = null;
    private boolean initialRender = false;
    private boolean triggered;
    private boolean dismissed;

    public String getLayoutType() {
        return this.layoutKind;
    }

    /**
     * Writes subtitle2 rather than the parent's field; getSubtitle below reads subtitle2 too, so
     * the pair agrees for this type.
     */
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle2 = subtitle;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public void setInitialRender(boolean value) {
        this.initialRender = value;
        // Without a payload only the field changes and the JSON write is skipped.
        if(this.payload != null) {
            try {
                this.payload.put("initialRender", value);
            } catch (JSONException e) {
                // A failed put is only logged, so the field and the payload can disagree.
                Logger.debug("Ixtelin", "Failed to set initial render for embed card " + getName());
            }
        }
    }

    public boolean parseBounds(JSONObject card) {

        // Kept by reference, so the initialRender write below also changes the caller's JSON
        // object.
        this.payload = card;

        this.activity = card.optString("activity");

        // Falls back to non_scrollable when the key is absent; the other optString reads fall back
        // to an empty string.
        this.layoutKind = card.optString("layout_type", "non_scrollable");

        this.viewId = card.optString("view_id");

        // 0.0 when the key is absent or not a number.
        this.cardHeight = card.optDouble("card_height", 0.0);

        // Must come after the payload assignment above so that initialRender is written into the
        // card JSON.
        setInitialRender(true);

        this.cacheEnabled = card.optBoolean("enable_cache");

        this.nudgeConfig = card.optJSONObject("nudge_config");

        this.nudgeType = card.optString("nudge_type");

        this.downloadEnabled = card.optBoolean("enable_download_files");
        if (downloadEnabled) {
            JSONArray downloadFiles = card.optJSONArray("download_files");
            if (downloadFiles != null) {
                for (int ite = 0; ite < downloadFiles.length(); ite++) {
                    JSONObject navItem = downloadFiles.optJSONObject(ite);
                    if (navItem != null) {
                        String url = navItem.optString("url");
                        String format = navItem.optString("format");
                        // Items missing either url or format are skipped without notice.
                        if (!url.isEmpty() && !format.isEmpty()) {
                            // Example: card name promo, a url whose hashCode is 123 and format png
                            // give apx_promo_123.png. A negative hash keeps its minus sign, and
                            // two URLs with equal hash codes and formats share one file name.
                            String fileName = "apx_" + getName() + "_" + url.hashCode() + "." + format;
                            fileNames.put(url, fileName);
                        }
                    }
                }
            }
        }

        // Parsing clears loading but leaves ready and visible as they were.
        this.loading = false;

        // Returns true whenever parsing completes; missing fields take their opt defaults instead
        // of failing.
        return true;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public String getSubtitle() {
        return subtitle2;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public HashMap<String, String> getFileNames() {
        return fileNames;
    }

    public double getCardHeight() {
        return cardHeight;
    }

    public int getMaxItems() {
        return maxItems;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public String getViewId() {
        return viewId;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isDownloadEnabled() {
        return downloadEnabled;
    }

    public boolean isReady() {
        return ready;
    }

    // UIManager's names for the same values: it parses the ui object, queues the card under its
    // placeholder (the view id), downloads its files and preloads the view when caching is on.

    public boolean parse(JSONObject ui) {
        return parseBounds(ui);
    }

    public String getPlaceholderId() {
        return getViewId();
    }

    public boolean hasMedia() {
        return isDownloadEnabled();
    }

    public HashMap<String, String> getMediaFiles() {
        return getFileNames();
    }

    public boolean shouldPreloadView() {
        return isCacheEnabled();
    }

    public void setTriggered(boolean triggered) {
        this.triggered = triggered;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }
}
