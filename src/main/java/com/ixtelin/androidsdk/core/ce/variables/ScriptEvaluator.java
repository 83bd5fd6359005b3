package com.ixtelin.androidsdk.core.ce.variables;

import android.webkit.WebView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Evaluates a message's script in a WebView on the main thread, with the values of the variable
 * map declared first. The listener gets the result, or the error with isException set.
 */
public class ScriptEvaluator {
    private static ScriptEvaluator instance;
    private WebView webView;

    public static synchronized ScriptEvaluator getInstance() {
        if (instance == null) instance = new ScriptEvaluator();
        return instance;
    }

    public void evaluate(final String script, final JSONObject data, final ExecutionListener listener) {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (webView == null) {
                        webView = new WebView(SDKController.getInstance().getContext());
                        webView.getSettings().setJavaScriptEnabled(true);
                    }
                    StringBuilder js = new StringBuilder("(function(){");
                    if (data != null) {
                        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            js.append("var ").append(key).append("=").append(JSONObject.wrap(data.opt(key))).append(";");
                        }
                    }
                    js.append("return (").append(script.replace("%23", "#")).append(");})()");
                    webView.evaluateJavascript(js.toString(), value -> {
                        Object result = value;
                        try {
                            result = new JSONTokener(value).nextValue();
                        } catch (JSONException | NullPointerException ignored) {
                        }
                        listener.onAfterExecute(result == JSONObject.NULL ? null : result, false);
                    });
                } catch (Exception e) {
                    listener.onAfterExecute(e.getMessage(), true);
                }
            }
        }, 0);
    }
}
