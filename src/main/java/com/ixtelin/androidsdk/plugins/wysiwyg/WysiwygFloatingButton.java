/*
 * Floating draggable button that a host activity places at a screen edge. Dragging moves the
 * button, and lifting the finger opens a menu dialog. The menu entries toggle story and
 * sticky-card placeholders, disable or reselect the screen state, or log a fetch event through
 * WysiwygManager, SDKController and IxtelinSDK. One of the align methods should run before touches
 * arrive, because it looks up the status-bar view that onTouch uses as the lower clamp for both
 * coordinates; without it the clamp is 0. Touch handling is wired in onAttachedToWindow, so the
 * button reacts only once attached.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

public class WysiwygFloatingButton extends RelativeLayout implements View.OnTouchListener {
    private static final String logTag = "d";
    private WindowManager.LayoutParams params;

    /**
     * Raw screen coordinates of the last ACTION_DOWN. Together with the two view-start fields
     * below (the button's translation at that moment), they are the base that ACTION_MOVE adds the
     * finger's travel to.
     */
    private float touchStartX;
    private float touchStartY;
    private int viewStartX;
    private int viewStartY;
    /**
     * Status-bar background view found by the align methods. Its height is the minimum X and Y
     * while dragging, or 0 while it is null.
     */
    private View statusBar;

    /**
     * Sets no layout params, so the align methods, which read getLayoutParams(), need params set
     * by the caller first.
     */
    public WysiwygFloatingButton(Context context) {
        super(context);
    }

    /**
     * Built on the application context, so the button cannot host a dialog itself; onTouch uses
     * the manager's current activity for that.
     */
    public WysiwygFloatingButton(Activity activity) {
        super(activity.getApplicationContext());
        LayoutParams fabParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // 50 dp converted to pixels for the current density and used for both width and height;
        // e.g. density 3.0 gives 150 px.
        final int widthHeightDp = 50;
        final int widthHeightPx =
                (int)
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                widthHeightDp,
                                getResources().getDisplayMetrics());
        fabParams.width = fabParams.height = widthHeightPx;
        setLayoutParams(fabParams);
    }

    /**
     * Centers horizontally and rests on the bottom edge via translation. On a 1080x2340 screen
     * with a 150 px button, X = 540 - 75 = 465 and Y = 2340 - 150 = 2190. Also caches the
     * status-bar view for drag clamping.
     */
    public void alignBottomCenter() {
        setTranslationX((float) getResources().getDisplayMetrics().widthPixels / 2 - (float) getLayoutParams().width / 2);
        statusBar = getRootView().findViewById(android.R.id.statusBarBackground);
        setTranslationY(getResources().getDisplayMetrics().heightPixels - getLayoutParams().height);
    }

    /**
     * Same as alignBottomCenter, except X is the full width minus the button width, e.g. 1080 -
     * 150 = 930.
     */
    public void alignBottomRight() {
        setTranslationX(getResources().getDisplayMetrics().widthPixels - getLayoutParams().width);
        statusBar = getRootView().findViewById(android.R.id.statusBarBackground);
        setTranslationY(getResources().getDisplayMetrics().heightPixels - getLayoutParams().height);
    }

    public void alignTopCenter() {
        setTranslationX((float) getResources().getDisplayMetrics().widthPixels / 2 - (float) getLayoutParams().width / 2);
        statusBar = getRootView().findViewById(android.R.id.statusBarBackground);
        // Looks up the platform status_bar_height dimension id. getIdentifier returns 0 when it is
        // missing, and the button then sits at Y 0.
        int statusBarHeight = getResources().getIdentifier("status_bar_height", "dimen", "android");
        setTranslationY(statusBarHeight > 0 ? getResources().getDimensionPixelSize(statusBarHeight) : 0);
    }

    public WindowManager.LayoutParams getParams() {
        return params;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Background, touch listener, elevation and the maximum translationZ are applied on each
        // attach, so they hold again after the view is detached and re-added. Float.MAX_VALUE for
        // Z draws it above sibling views.
        Drawable icon = getContext().getResources().getDrawable(R.drawable.apx_o_icon);
        int apx_icon_size = 150;
        icon.setBounds(0, 0, apx_icon_size, apx_icon_size);
        this.setBackground(icon);
        setOnTouchListener(this);
        setElevation(20f);
        setTranslationZ(Float.MAX_VALUE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Read on every event. With no align call yet, statusBar is null and coordinates are only
        // kept non-negative.
        int statusBarHeight = statusBar != null ? statusBar.getHeight() : 0;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-relative, so the delta stays correct even though the
                // view moves under the finger.
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                viewStartX = (int) view.getTranslationX();
                viewStartY = (int) view.getTranslationY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Example: down at (500, 1800) with translation (465, 2190), then move to (520,
                // 1750). The delta is (20, -50) and the new position (485, 2140); each coordinate
                // is then raised to at least the status-bar height.
                int deltaX = (int) (event.getRawX() - touchStartX);
                int deltaY = (int) (event.getRawY() - touchStartY);
                int newX = viewStartX + deltaX;
                int newY = viewStartY + deltaY;
                view.setX(Math.max(statusBarHeight, newX));
                view.setY(Math.max(statusBarHeight, newY));
                break;

            // Every ACTION_UP opens the menu, including the one that ends a drag.
            case MotionEvent.ACTION_UP:
                try {
                    WysiwygManager manager = WysiwygManager.getInstance();
                    // AlertDialog needs an activity window, so nothing is shown when the manager
                    // has no current activity.
                    Activity topActivity = manager.getScreenState().getCurrentActivity();
                    if (topActivity != null) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(topActivity, R.style.ApxAlertDialogTheme);
                        int viewId = R.layout.apx_layout_wysiwyg_dialog;
                        View dialogView = LayoutInflater.from(getContext()).inflate(viewId, null);
                        builder.setView(dialogView);

                        TextView selectThisScreen = dialogView.findViewById(R.id.apx_select_this_screen);
                        TextView removeThis = dialogView.findViewById(R.id.apx_remove_this);
                        TextView fetchConfigs = dialogView.findViewById(R.id.apx_fetch_configs);
                        TextView selectFromScreen = dialogView.findViewById(R.id.apx_select_from_screen);
                        TextView stickyItem = dialogView.findViewById(R.id.apx_toggle_sticky_cards);
                        TextView storyItem = dialogView.findViewById(R.id.apx_toggle_stories);
                        // Labels reflect the toggle states at the moment the menu opens.
                        boolean storiesVisible = WysiwygManager.getInstance().getStoriesVisible();
                        if (storiesVisible) {
                            storyItem.setText("Hide Story Slots");
                        } else {
                            storyItem.setText("Show Story Slots");
                        }

                        if (WysiwygManager.getInstance().stickyCardsShown) {
                            stickyItem.setText(R.string.apx_hide_embed_cards);
                        } else {
                            stickyItem.setText(R.string.apx_show_embed_cards);
                        }

                        // Outside Flutter the second select entry is hidden; in Flutter both
                        // entries show and the first one is relabeled.
                        if (!SDKController.getInstance().isFlutter()) {
                            selectFromScreen.setVisibility(GONE);
                        } else {
                            selectFromScreen.setVisibility(VISIBLE);
                            selectThisScreen.setText(R.string.apx_select_from_window);
                        }

                        // The dialog is shown before the listeners are attached; the listener
                        // captures it so each click can dismiss it.
                        final AlertDialog dialog = builder.show();

                        OnClickListener onClickListener = new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Re-read at click time, so the toggle flips the value current
                                // then rather than the one from when the menu opened.
                                boolean storiesVisible = WysiwygManager.getInstance().getStoriesVisible();
                                // Removing disables the screen state and turns both overlays off.
                                // Stories log a hide event only when they were visible, while
                                // sticky cards always log one.
                                if (view.getId() == R.id.apx_remove_this) {
                                    manager.setScreenStateEnabled(false);
                                    if (storiesVisible) {
                                        SDKController.getInstance().logInternalEvent("hide_story_placeholder", null, null);
                                        WysiwygManager.getInstance().setStoriesVisible(false);
                                    }
                                    WysiwygManager.getInstance().stickyCardsShown = false;
                                    SDKController.getInstance().logInternalEvent("apx_hide_sticky_cards", null, null);
                                } else if (view.getId() == R.id.apx_select_this_screen || view.getId() == R.id.apx_select_from_screen) {
                                    // "context" for the Flutter-only entry and "root" for select
                                    // this screen; both schedule a state update with a null first
                                    // argument and false.
                                    String ss_type = view.getId() == R.id.apx_select_from_screen ? "context" : "root";
                                    WysiwygManager.getInstance().scheduleStateUpdate((String) null, false, ss_type);
                                } else if (view.getId() == R.id.apx_toggle_sticky_cards) {
                                    boolean embedShown = WysiwygManager.getInstance().stickyCardsShown;
                                    WysiwygManager.getInstance().stickyCardsShown = !embedShown;
                                    if (!embedShown) {
                                        SDKController.getInstance().logInternalEvent("apx_show_sticky_cards", null, null);
                                    } else {
                                        SDKController.getInstance().logInternalEvent("apx_hide_sticky_cards", null, null);
                                    }
                                } else if (view.getId() == R.id.apx_toggle_stories) {
                                    WysiwygManager.getInstance().setStoriesVisible(!storiesVisible);
                                    if (!storiesVisible) {
                                        SDKController.getInstance().logInternalEvent("show_story_placeholder", null, null);
                                    } else {
                                        SDKController.getInstance().logInternalEvent("hide_story_placeholder", null, null);
                                    }

                                } else {
                                    // Reached by the fetch-configs entry and by any other view
                                    // that carries this listener.
                                    IxtelinSDK.logClientEvent("apx_fetch");
                                }
                                dialog.dismiss();
                            }
                        };
                        selectThisScreen.setOnClickListener(onClickListener);
                        removeThis.setOnClickListener(onClickListener);
                        fetchConfigs.setOnClickListener(onClickListener);
                        selectFromScreen.setOnClickListener(onClickListener);
                        stickyItem.setOnClickListener(onClickListener);
                        storyItem.setOnClickListener(onClickListener);
                    }
                } catch (Exception e) {
                    // Any exception while building the menu is only logged, and the touch is still
                    // consumed.
                    Logger.e(logTag, e.getMessage(), null);
                }
                break;

            default:
                break;
        }
        // Returns true for every action so the button keeps receiving the whole gesture, including
        // MOVE and UP after DOWN.
        return true;
    }
}
