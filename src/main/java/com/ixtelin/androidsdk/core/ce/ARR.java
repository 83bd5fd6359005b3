package com.ixtelin.androidsdk.core.ce;

import android.view.View;
import android.view.WindowManager;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's attached window roots, read from WindowManagerGlobal, each with the layout params its
 * window was added with, in the order the windows were added.
 */
public class ARR {

    private static final String TAG = "ARR";
    private static final ARR instance = new ARR();

    private boolean initialized;
    private Object windowManagerGlobal;
    private Field viewsField;
    private Field paramsField;

    public static ARR getInstance() {
        return instance;
    }

    /**
     * A window's root view and its layout params.
     */
    public static class Model {
        public final View view;
        public final WindowManager.LayoutParams layoutParams;

        Model(View view, WindowManager.LayoutParams layoutParams) {
            this.view = view;
            this.layoutParams = layoutParams;
        }
    }

    private void initReflection() {
        initialized = true;
        try {
            Class<?> cls = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = cls.getMethod("getInstance");
            windowManagerGlobal = getInstance.invoke(null);
            viewsField = cls.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            paramsField = cls.getDeclaredField("mParams");
            paramsField.setAccessible(true);
        } catch (InvocationTargetException | IllegalAccessException | RuntimeException |
                 NoSuchMethodException | NoSuchFieldException | ClassNotFoundException ignored) {
        }
    }

    /**
     * Null when the window list can't be read.
     */
    public synchronized List<Model> getList() {
        if (!initialized)
            initReflection();
        if (windowManagerGlobal == null || viewsField == null || paramsField == null)
            return null;
        List<View> views;
        List<WindowManager.LayoutParams> params;
        try {
            //noinspection unchecked
            views = (List<View>) viewsField.get(windowManagerGlobal);
            //noinspection unchecked
            params = (List<WindowManager.LayoutParams>) paramsField.get(windowManagerGlobal);
        } catch (RuntimeException | IllegalAccessException e) {
            Logger.e(TAG, "Unable to read the window list: " + e.getMessage(), null);
            return null;
        }
        List<Model> list = new ArrayList<>();
        for (int i = 0, size = views.size(); i < size; i++)
            list.add(new Model(views.get(i), params.get(i)));
        return list;
    }
}
