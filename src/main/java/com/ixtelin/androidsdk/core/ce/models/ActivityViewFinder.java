/*
 * Adds no behaviour of its own: construction and every search come from ViewFinder.
 */
package com.ixtelin.androidsdk.core.ce.models;

import android.content.Context;

import org.json.JSONObject;

public class ActivityViewFinder extends ViewFinder {

    public ActivityViewFinder(JSONObject info, Context context) {
        super(info, context);
    }
}
