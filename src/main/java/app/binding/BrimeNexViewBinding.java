/*
 * Resolves the children of a BrimeNexView layout into final fields, one of them a nested binding
 * rather than a view. bind walks five ids in ascending order and keeps the current one in id. It
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.offline_home.BrimeNexView;

/**
 * Binds an BrimeNexView layout. One child view is wrapped in a nested HomeContentBinding.
 */
public final class BrimeNexViewBinding implements ViewBinding {
    @NonNull
    private final BrimeNexView root;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Holds a binding, not a view; its own root is the child found under 2131363462, and that
     * child's contents are resolved by HomeContentBinding.bind.
     */
    @NonNull
    public final HomeContentBinding contentBinding;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FrameLayout topFrame;

    private BrimeNexViewBinding(@NonNull BrimeNexView rootView,
        @NonNull LinearLayout contentLayout, @NonNull FrameLayout topFrame,
        @NonNull HomeContentBinding contentBinding, @NonNull ScrollView scrollView,
        @NonNull FrameLayout bottomFrame) {
        this.root = rootView;
        this.bottomFrame = bottomFrame;
        this.contentLayout = contentLayout;
        this.contentBinding = contentBinding;
        this.scrollView = scrollView;
        this.topFrame = topFrame;
    }

    @Override
    @NonNull
    public BrimeNexView getRoot() {
        return root;
    }

    @NonNull
    public static BrimeNexViewBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches only below rootView, so none of these ids can
        // match rootView itself.
        int id = 2131362291;
        missingId: {
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131362794;
            FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
            if (topFrame == null) {
                break missingId;
            }
            id = 2131363462;
            // Looked up as a plain View because only the binding built from it is kept; the view
            // itself is not stored in a field.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // Built before scrollView and bottomFrame are checked, so this nested bind runs even
            // when one of those later lookups then fails.
            HomeContentBinding contentBinding = HomeContentBinding.bind(contentView);
            id = 2131363463;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = 2131363675;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame == null) {
                break missingId;
            }
            return new BrimeNexViewBinding((BrimeNexView) rootView, contentLayout, topFrame,
                contentBinding, scrollView, bottomFrame);
        }
        // Reached only through break; id still names the failed lookup, for example 2131363463
        // when scrollView is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
