/*
 * Finds one on-screen view from a JSON find config, and also reads the root views of all windows
 * through reflection. findView turns the config into a FinderV2 and picks a ViewFinderStrategy for
 * the UI toolkit. findFirstMatch then walks the strategy's root views and hands each to matchView.
 * matchView tries the search criteria in order through resolveCriterion, keeps the first view that
 * passes validateCriteria, and can climb to an ancestor. resolveCriterion recurses into matchView
 * for a parent_find_config and into itself for child conditions. The instance members resolve
 * WindowManagerGlobal fields once, and getList pairs each root view with its layout params.
 */
package com.ixtelin.androidsdk.core.ce;

import android.util.Pair;
import android.view.View;
import android.view.WindowManager;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.models.ActivityViewFinder;
import com.ixtelin.androidsdk.core.ce.models.IxtelinView;
import com.ixtelin.androidsdk.core.ce.models.BaseViewFinder;
import com.ixtelin.androidsdk.core.ce.models.ChildViewFinder;
import com.ixtelin.androidsdk.core.ce.models.FragmentViewFinder;
import com.ixtelin.androidsdk.core.ce.models.ViewFinderStrategy;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ARRV2 {

    public static final String TAG = "ARRV2";
    /**
     * Created once when the class loads and returned by getInstance on every call.
     */
    private static final ARR tracker = new ARR();
    /**
     * Returns the first match together with the root it was found under, checking roots in the
     * order the strategy lists them. A null finder, a null root list, or no match under any root
     * each gives a pair of two nulls. Only the first element of matchView's result is read,
     * because the root is already known here.
     */
    private static Pair<IxtelinView, IxtelinView> findFirstMatch(FinderV2 finder, ViewFinderStrategy viewFinderStrategy) {
        Pair<IxtelinView, IxtelinView> result = new Pair<>(null, null);
        if(finder == null) {
            Logger.debug(TAG, "Finder is null, cannot find the view");
            return result;
        }

        List<IxtelinView> roots = viewFinderStrategy.findViews();
        if (roots == null) {
            Logger.debug(TAG, "Could not get Root View from window");
            return result;
        }

        for (int i = 0, size = roots.size(); i < size; i++) {
            IxtelinView root = roots.get(i);
            IxtelinView first = matchView(root, finder, viewFinderStrategy).first;
            if(first != null) {
                return new Pair<>(first, root);
            }
        }
        return result;
    }

    /**
     * Searches under parent and returns (match, parent), or (null, null) when nothing passes.
     * Criteria run in list order and the first view that also passes validation wins, so a later
     * criterion is tried only when an earlier one finds nothing or fails validation. An empty
     * search_criteria list never matches.
     */
    private static Pair<IxtelinView, IxtelinView> matchView(IxtelinView parent, FinderV2 finder,  ViewFinderStrategy viewFinderStrategy){
        Pair<IxtelinView, IxtelinView> result = new Pair<>(null, null);
        List<String> searchCriteria = finder.getSearchCriteria();
        List<String> validationCriteria = finder.getValidationCriteria();
        JSONObject data = finder.getFindConfig();

        if(data == null) {
            Logger.debug(TAG, "data is null cannot find view");
            return result;
        }

        // An empty config is only logged. The loop still runs, and with no search_criteria it
        // finds nothing.
        if(data.length() == 0) {
            Logger.debug(TAG, "data is empty to find the view");
        }

        for(String field: searchCriteria) {
            IxtelinView view = resolveCriterion(data, field, parent, viewFinderStrategy);
            if (view != null && validateCriteria(view, validationCriteria, data)) {
                // nth_level_parent moves the result up the tree: with 2, a matched label returns
                // its grandparent. If parents run out first, view becomes null and the pair is
                // (null, parent). Both callers check the first element for null, so they treat
                // this as no match.
                int backTrack = data.optInt("nth_level_parent", 0);
                while (backTrack != 0 && view != null) {
                    view = view.getParent();
                    backTrack--;
                }
                return new Pair<>(view, parent);
            }
        }

        return result;
    }

    /**
     * Resolves a single criterion under parent, returning null when its key is empty, the
     * criterion name is unknown, or the lookup finds nothing. A non-empty parent_find_config first
     * narrows the search: it is matched as a finder of its own under parent, and the lookup then
     * runs under the view it found. If that step finds nothing or throws, the whole criterion
     * fails. An empty parent_find_config leaves parent in use.
     */
    private static IxtelinView resolveCriterion(JSONObject data, String field, IxtelinView parent, ViewFinderStrategy viewFinderStrategy) {
       JSONObject parentFindConfig = data.optJSONObject("parent_find_config");
       IxtelinView specificParent = parent;
        if(parentFindConfig != null) {
            try {
                if (parentFindConfig.length() > 0) {
                    specificParent = matchView(parent, getFinderV2(parentFindConfig), viewFinderStrategy).first;
                    if (specificParent == null) {
                        Logger.debug(TAG, "Failed to find the parent view using avf");
                        return null;
                    }
                }
            }catch (Exception e) {
                Logger.e(TAG, "Exception when finding the parent view." + e.getMessage(), null);
                return null;
            }
        }
        switch (field) {
            case "id":
                String id = data.optString("view_id", "");
                return (id != null && id.length() > 0) ? viewFinderStrategy.findById(specificParent, id) : null;
            case "tag":
                String tag = data.optString("view_tag", "");
                return (tag != null && tag.length() > 0) ? viewFinderStrategy.findByTag(specificParent, tag) : null;
            case "keyed_tag":
                String keyedTag = data.optString("view_keyed_tag", "");
                boolean isRN = SDKController.getInstance().isRNApp();
                // Unlike id and tag, this lookup also tells findByFlag whether the app is React
                // Native.
                return keyedTag.isEmpty() ? null : viewFinderStrategy.findByFlag(specificParent, keyedTag, isRN);
            case "path":
                // The path is not checked for emptiness. The search starts from the strategy's
                // container of specificParent rather than from specificParent itself.
                String path = data.optString("view_path", "");
                IxtelinView container = viewFinderStrategy.getContainerView(specificParent);
                return container != null ? viewFinderStrategy.findByPath(container, path) : null;
            case "index":
                try {
                    // view_index defaults to 0, so a config without it selects the first child of
                    // the container. With 3 children, an index of 3 or more logs and returns null.
                    int index = data.optInt("view_index", 0);
                    if (specificParent != null) {
                        container = viewFinderStrategy.getContainerView(specificParent);
                        if(container == null) {
                            return null;
                        }
                        if (container.getChildCount() > index) {
                            return container.getChildAt(index);
                        }
                        Logger.debug(TAG, "View finding based on index is not possible if parent is not a ViewGroup");
                    } else {
                        Logger.debug(TAG, "Could not find parent for give config");
                    }
                } catch (Exception e) {
                    Logger.debug(TAG, "Exception when finding view based on index due to " + e.getMessage());
                }
                return null;
            case "child_based":
                // Returns the first direct child of specificParent whose subtree satisfies
                // child_conditions. Each condition is a full finder config, but only its first
                // search criterion is resolved, with the child as parent. A condition that throws
                // counts as unsatisfied, for example one whose search_criteria list is empty,
                // since get(0) then throws.
                if (specificParent.getChildCount() > 0) {
                    for (int i = 0, count = specificParent.getChildCount(); i < count; i++) {
                        IxtelinView view = specificParent.getChildAt(i);
                        String combineOperator = data.optString("combine_operator", "ALL");
                        JSONArray childConditions = data.optJSONArray("child_conditions");
                        // Without a child_conditions array no child can be returned, and the same
                        // holds for an empty array because childSatisfied stays 0.
                        if (childConditions != null) {
                            int childCount = childConditions.length();
                            int childSatisfied = 0;
                            for (int j = 0; j < childCount; j++) {
                                JSONObject childCondition = childConditions.optJSONObject(j);
                                if (childCondition != null) {
                                    FinderV2 childFinder = getFinderV2(childCondition);
                                    try {
                                        IxtelinView childView = resolveCriterion(childFinder.getFindConfig(), childFinder.getSearchCriteria().get(0), view, viewFinderStrategy);
                                        if (childView != null) {
                                            childSatisfied++;
                                        }
                                    } catch (Exception e) {
                                        Logger.debug(TAG, "Exception when finding the child view." + e.getMessage());
                                    }
                                }
                            }
                            // With ALL, every entry must be satisfied: with 3 conditions and 2
                            // found, the child is skipped and the next one is tried. Any other
                            // combine_operator accepts the child once a single condition is found.
                            // Entries that are not objects still count toward childCount but can
                            // never be satisfied, so they make ALL fail.
                            if (childSatisfied > 0) {
                                if (combineOperator.equals("ALL")) {
                                    if (childSatisfied == childCount)
                                        return view;
                                } else {
                                    return view;
                                }
                            }
                        }
                    }
                } else {
                    Logger.debug(TAG, "Could not perform child based view finding since parent is not a ViewGroup");
                }
                return null;
            case "content":
                try {
                    // The eval object goes straight to the strategy's findByText. A missing eval
                    // is passed as null.
                    if (specificParent != null)
                        return viewFinderStrategy.findByText(specificParent, data.optJSONObject("eval"));
                    else
                        Logger.debug(TAG, "Could not find parent for given config");
                } catch (Exception e) {
                    Logger.debug(TAG, "Exception when finding view based on content due to " + e.getMessage());
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Stops at the first constraint that rejects the view and otherwise returns true. An empty
     * list, or one with only unknown names, therefore accepts every view.
     */
    private static boolean validateCriteria(IxtelinView view, List<String> validationCriteria, JSONObject data) {
        for (String constraint: validationCriteria) {
            switch (constraint) {
                case "content":
                    String text = view.getContent();
                    JSONObject eval = data.optJSONObject("eval");
                    if(eval != null && text != null) {
                        try {
                            // A failed content check rejects the view; a passing one goes on to the
                            // constraints listed after it. A missing eval, null text or a throwing
                            // validation falls through and counts as passing.
                            if (!ApxUtils.validateText(text, eval)) return false;
                        }catch (Exception e) {
                            Logger.debug(TAG, "Exception occurred when validating Text : " + e.getMessage());
                        }
                    }
                    break;
                case "type":
                    String type = data.optString("type", "");
                    // This compares the simple class name of the wrapped Android view (of the node
                    // itself for a tree sent as JSON) against "type". A missing "type" compares
                    // against "".
                    if(!(view.getView() != null ? view.getView() : view).getClass().getSimpleName().equals(type)) return false;
                    break;
                default:
                    break;
            }
        }

        return true;
    }

    /**
     * Public entry point that returns (matched view, root it was found under), or two nulls. In a
     * React Native app ChildViewFinder is used whatever type says, and unknown types fall back to
     * BaseViewFinder. config and the SDK context reach only the flutter and jetpack_compose
     * strategies.
     */
    public static Pair<IxtelinView, IxtelinView>  findView(JSONObject data, String type, JSONObject config) {
        Pair<IxtelinView, IxtelinView> result = new Pair<>(null, null);
        FinderV2 finder = getFinderV2(data);
        if(SDKController.getInstance().isRNApp()) {
            type = "react_native";
        }
        ViewFinderStrategy viewFinderStrategy;
        switch (type) {
            case "react_native":
                viewFinderStrategy = new ChildViewFinder();
                break;
            case "flutter":
                viewFinderStrategy = new ActivityViewFinder(config, SDKController.getInstance().getContext());
                break;
            case "jetpack_compose":
                viewFinderStrategy = new FragmentViewFinder(config, SDKController.getInstance().getContext());
                break;
            default:
                viewFinderStrategy = new BaseViewFinder();
                break;
        }

        // Any exception from the search, including one thrown inside a strategy, is logged and
        // turned into the two-null result.
        try {
            result = findFirstMatch(finder, viewFinderStrategy);
        }catch (Exception e) {
            Logger.debug(TAG, "Failed to find the view using avf due to " + e.getMessage());
        }
        return result;
    }

    /**
     * Wraps data in a FinderV2 whose getFindConfig returns data itself. A null config gives a null
     * finder, which findFirstMatch reports as no match.
     */
    public static FinderV2 getFinderV2(JSONObject data) {
        if(data == null) {
            Logger.debug(TAG, "Config is null, cannot create finder");
            return null;
        }

        return new FinderV2() {
            @Override
            public JSONObject getFindConfig() {
                return data;
            }

            @Override
            public List<String> getSearchCriteria() {
                // Both lists are rebuilt from the JSON on every call, so a change to data shows up
                // on the next call. A missing array gives an empty list, and a non-string element
                // is turned into its string form.
                JSONArray searchCriteriaArray = data.optJSONArray("search_criteria");
                List<String> searchCriteria = new ArrayList<>();
                if(searchCriteriaArray != null) {
                    for (int i = 0; i < searchCriteriaArray.length(); i++) {
                        searchCriteria.add(searchCriteriaArray.optString(i));
                    }
                }
                return searchCriteria;
            }

            @Override
            public List<String> getValidationCriteria() {
                JSONArray validationCriteriaArray = data.optJSONArray("validation_criteria");
                List<String> validationCriteria = new ArrayList<>();
                if(validationCriteriaArray != null) {
                    for (int i = 0; i < validationCriteriaArray.length(); i++) {
                        validationCriteria.add(validationCriteriaArray.optString(i));
                    }
                }
                return validationCriteria;
            }
        };
    }

    /**
     * Returns the static ARR tracker, the same object on every call.
     */
    public static ARR getInstance() {
        return tracker;
    }

    /**
     * Set before the reflection attempt, so initReflection runs at most once per instance even
     * when it fails. Any field it did not reach then stays null for good.
     */
    private boolean initialized;
    private Object windowManagerGlobal;
    private Field viewsField;
    private Field paramsField;

    /**
     * Gets the android.view.WindowManagerGlobal singleton and makes its private mViews and mParams
     * fields readable. Every listed failure is swallowed without logging, leaving any field not
     * yet assigned null.
     */
    private void initReflection() {
        initialized = true;
        try {
            Class<?> windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstanceMethod = windowManagerGlobalClass.getMethod("getInstance");
            windowManagerGlobal = getInstanceMethod.invoke(null);

            viewsField = windowManagerGlobalClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);

            paramsField = windowManagerGlobalClass.getDeclaredField("mParams");
            paramsField.setAccessible(true);
        } catch (InvocationTargetException | IllegalAccessException | RuntimeException |
                 NoSuchMethodException | NoSuchFieldException | ClassNotFoundException ignored) {
        }
    }

    /**
     * Immutable pair of a root view and the layout params stored at the same index of the two
     * lists.
     */
    private static class RootEntry {
        public final View view;
        public final WindowManager.LayoutParams layoutParams;

        private RootEntry(View view, WindowManager.LayoutParams layoutParams) {
            this.view = view;
            this.layoutParams = layoutParams;
        }
    }

    /*
     * Root views of all windows held by WindowManagerGlobal, paired with their layout params.
     */
    public List<RootEntry> getList() {
        // Setup runs only on the first call, whether it succeeds or not.
        if (!initialized) {
            initReflection();
        }

        // If setup left any of the three values unresolved, every call returns null rather than an
        // empty list.
        if (windowManagerGlobal == null) {
            return null;
        }
        if (viewsField == null) {
            return null;
        }
        if (paramsField == null) {
            return null;
        }

        List<View> views;
        List<WindowManager.LayoutParams> params;

        // Reads the lists WindowManagerGlobal holds at this moment. The casts are unchecked
        // because Field.get returns Object.
        try {
            //noinspection unchecked
            views = (List<View>) viewsField.get(windowManagerGlobal);
            //noinspection unchecked
            params = (List<WindowManager.LayoutParams>) paramsField.get(windowManagerGlobal);
        } catch (RuntimeException | IllegalAccessException e) {
            Logger.e(TAG, "Runtime Exception/IllegalAccessException in ARR.getList, Error message: "+ e.getMessage(), null);
            return null;
        }

        // A new list is built on each call, pairing views[0] with params[0], views[1] with
        // params[1], and so on. Params are read by the views' indices, so params must hold at
        // least as many entries as views.
        List<RootEntry> list = new ArrayList<>();

        for (int i = 0, size = views.size(); i < size; i++) {
            list.add(new RootEntry(views.get(i), params.get(i)));
        }

        return list;
    }
}
