/*
 * Lists the app's window root views, each with its window layout params, by reading the
 * framework's window-manager global through reflection. Reflection is set up lazily on the first
 * getWindowViews call and attempted only once. Any lookup failure leaves a field null, so every
 * later call returns null. Views of type WysiwygFloatingButton are left out of the result.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

class RootViewTracker {

    public static class RootViewEntry {
        final View view;
        final WindowManager.LayoutParams layoutParams;

        private RootViewEntry(View view, WindowManager.LayoutParams layoutParams) {
            this.view = view;
            this.layoutParams = layoutParams;
        }
    }

    private Object windowManagerGlobal;
    private Field viewsField;
    private Field paramsField;
    private boolean initialized;

    /**
     * Marks initialization done before trying, so a failed lookup is never retried. Exceptions are
     * swallowed and leave the remaining fields null.
     */
    private void initReflection() {
        initialized = true;
        try {
            Class<?> wmgClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = wmgClass.getMethod("getInstance");
            windowManagerGlobal = getInstance.invoke(null);
            viewsField = wmgClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            paramsField = wmgClass.getDeclaredField("mParams");
            paramsField.setAccessible(true);
        } catch (InvocationTargetException | IllegalAccessException | RuntimeException | 
            NoSuchMethodException | NoSuchFieldException | ClassNotFoundException exception) {
        }
    }

    /**
     * Returns null when reflection is unavailable or a read fails; otherwise returns a new list,
     * which may be empty.
     */
    List<RootViewEntry> getWindowViews() {
        if (!initialized) {
            initReflection();
        }
        if (windowManagerGlobal == null) return null;
        if (viewsField == null) return null;
        if (paramsField == null) return null;
        List views;
        List params;
        try {
            views = (List) viewsField.get(windowManagerGlobal);
            params = (List) paramsField.get(windowManagerGlobal);
        } catch (RuntimeException | IllegalAccessException exception) {
            return null;
        }
        List<RootViewEntry> filtered = new ArrayList<>();
        // views and params are parallel lists, so index i in one matches index i in the other;
        // skipping a button skips its params too.
        for (int i = 0, size = views.size(); i < size; i++) {
            View view = (View) views.get(i);
            if (view instanceof WysiwygFloatingButton) continue;
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) params.get(i);
            filtered.add(new RootViewEntry(view, lp));
        }
        return filtered;
    }
}
