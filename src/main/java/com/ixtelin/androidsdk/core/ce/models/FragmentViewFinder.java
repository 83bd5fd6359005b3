/*
 * Adds no behaviour of its own: construction and every search come from ViewFinder.
 */
package com.ixtelin.androidsdk.core.ce.models;

import android.content.Context;

import org.json.JSONObject;

public class FragmentViewFinder extends ViewFinder {
    public FragmentViewFinder(JSONObject info, Context context) {
        super(info, context);
    }
}
