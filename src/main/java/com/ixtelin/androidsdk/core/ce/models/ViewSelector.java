package com.ixtelin.androidsdk.core.ce.models;

import android.content.Context;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A node of a Flutter or Compose screen tree, parsed from the JSON the host sends (the node form
 * of the view-tree collector: id, tag, path, bounds, additional_info.content, views).
 */
public class ViewSelector extends IxtelinView {

    private String id;
    private String tag;
    private String content;
    private final Rect bounds = new Rect();
    private final List<ViewSelector> children = new ArrayList<>();

    public void parse(JSONObject info, IxtelinView parent, Context context) {
        if (info == null) return;
        this.parent = parent;
        id = info.optString("id", null);
        tag = info.optString("tag", null);
        path = info.optString("path", "");
        JSONObject extra = info.optJSONObject("additional_info");
        content = extra == null ? null : extra.optString("content", null);
        JSONObject b = info.optJSONObject("bounds");
        if (b != null) {
            // The host sends logical pixels.
            float d = context == null ? 1f : context.getResources().getDisplayMetrics().density;
            bounds.set((int) (b.optInt("left") * d), (int) (b.optInt("top") * d),
                    (int) (b.optInt("right") * d), (int) (b.optInt("bottom") * d));
        }
        JSONArray views = info.optJSONArray("views");
        for (int i = 0; views != null && i < views.length(); i++) {
            ViewSelector child = new ViewSelector();
            child.parse(views.optJSONObject(i), this, context);
            children.add(child);
        }
    }

    @Override
    public IxtelinView getParent() {
        return parent;
    }

    @Override
    public int getChildCount() {
        return children.size();
    }

    @Override
    public IxtelinView getChildAt(int index) {
        return children.get(index);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTag() {
        return tag;
    }

    /** The path below the parent's, for example "<2>" under "<0>#". */
    @Override
    public String getRelativePath() {
        String p = parent == null ? "" : parent.getPath();
        return path.startsWith(p) ? path.substring(p.length()) : path;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void getBounds(Rect rect) {
        rect.set(bounds);
    }
}
