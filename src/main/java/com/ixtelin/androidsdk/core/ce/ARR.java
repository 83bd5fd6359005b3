package com.ixtelin.androidsdk.core.ce;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixtelin.androidsdk.core.ce.models.IxtelinView;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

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

    /**
     * The view a finder names, with the window root it lies in, topmost window first, or
     * (null, null). A "simple" query names a resource id (or, with id 0, a view tag); an
     * "advanced" one is an ARRV2 find config.
     */
    public static Pair<View, ViewGroup> find(Finder finder) throws JSONException {
        JSONObject q = finder.getQ();
        if ("advanced".equals(finder.getT())) {
            Pair<IxtelinView, IxtelinView> m = ARRV2.findView(q, "", null);
            return m.first == null ? new Pair<>(null, null) : new Pair<>(m.first.getView(), (ViewGroup) m.second.getView());
        }
        List<Model> roots = instance.getList();
        int id = q.optInt("id");
        String search = q.optString("search");
        for (int k = roots == null ? -1 : roots.size() - 1; k >= 0; k--) {
            View root = roots.get(k).view;
            View v = id != 0 ? root.findViewById(id) : root.findViewWithTag(search);
            if (v != null && root instanceof ViewGroup) return new Pair<>(v, (ViewGroup) root);
        }
        return new Pair<>(null, null);
    }
}
