package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.SDKController;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Puts the user's (else the session's) attribute values in place of "{{name}}" in message
 * texts; an unknown name stays as written.
 */
class MacroReplacer {
    private static final Pattern MACRO = Pattern.compile("\\{\\{\\s*([\\w.]+)\\s*\\}\\}");

    String replaceAllMacros(String text) {
        if (text == null) return null;
        SDKController instance = SDKController.getInstance();
        JSONObject user = instance.getUserAttributes();
        JSONObject session = instance.getSessionAttributes();
        Matcher matcher = MACRO.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String key = matcher.group(1);
            Object value = user != null && user.has(key) ? user.opt(key) : session != null ? session.opt(key) : null;
            matcher.appendReplacement(out, Matcher.quoteReplacement(value == null ? matcher.group() : String.valueOf(value)));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
