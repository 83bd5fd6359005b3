/*
 * Holds attribute lookup tables for custom views. Each int array lists attribute resource
 * identifiers for one view, and each int constant with that view's prefix is a zero-based position
 * in that array. The arrays and their index constants must stay in step: adding or removing an
 * array entry shifts every later index. The arrays are public static final, which fixes only the
 * reference, so all readers share their contents and those contents can still be written.
 */
package app.ui.resources;

public final class StyleableIds {
    /**
     * Two entries, so the only valid indices are 0 and 1, given by the two constants that follow.
     */
    public static final int[] Button = new int[]{2130968762, 2130968763};
    public static final int Button_button_action = 0;
    public static final int Button_button_background = 1;
    public static final int[] CustomDropDownChoiceTextView = new int[]{2130968951, 2130969192};
    public static final int CustomDropDownChoiceTextView_contentText = 0;
    public static final int CustomDropDownChoiceTextView_heading = 1;
    /**
     * The first entry is the platform attribute android.R.attr.inputType, matched by index
     * constant 0; the other ten entries are app-specific identifiers, giving indices 0 to 10 in
     * all.
     */
    public static final int[] CustomTextInputLayout = new int[]{android.R.attr.inputType, 2130969021, 2130969042, 2130969088, 2130969089, 2130969205, 2130969207, 2130969717, 2130969720, 2130970358, 2130970402};
    public static final int CustomTextInputLayout_android_inputType = 0;
    public static final int CustomTextInputLayout_dividerColor = 1;
    public static final int CustomTextInputLayout_drawableRight = 2;
    public static final int CustomTextInputLayout_errorTextColor = 3;
    public static final int CustomTextInputLayout_errorTextSize = 4;
    /**
     * For example, index 5 selects the sixth entry of the CustomTextInputLayout array.
     */
    public static final int CustomTextInputLayout_hint = 5;
    public static final int CustomTextInputLayout_hintColor = 6;
    public static final int CustomTextInputLayout_progressBarColor = 7;
    public static final int CustomTextInputLayout_progressBarVisible = 8;
    public static final int CustomTextInputLayout_text = 9;
    public static final int CustomTextInputLayout_textColor = 10;
    /**
     * These six ctv_ indices point into this array, not into CustomTextInputLayout's, even where
     * the suffix matches: hint is 2 here but 5 there.
     */
    public static final int[] CustomTextView = new int[]{2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981};
    public static final int CustomTextView_ctv_dividerColor = 0;
    public static final int CustomTextView_ctv_drawableRight = 1;
    public static final int CustomTextView_ctv_hint = 2;
    public static final int CustomTextView_ctv_hintColor = 3;
    public static final int CustomTextView_ctv_text = 4;
    public static final int CustomTextView_ctv_textColor = 5;
    /**
     * Two entries: name at index 0 and order_id at index 1.
     */
    public static final int[] CustomerLayout = new int[]{2130969609, 2130969632};
    public static final int CustomerLayout_name = 0;
    public static final int CustomerLayout_order_id = 1;
    public static final int[] HandPointerHintableView = new int[]{2130969211, 2130969212};
    public static final int HandPointerHintableView_hint_hand_pointer_color = 0;
    public static final int HandPointerHintableView_hint_hand_pointer_height_factor = 1;
    /**
     * Holds the same eleven entries in the same order as CustomTextInputLayout, so the two sets of
     * indices agree; for example, hint is 5 in both.
     */
    public static final int[] MobileInputView = new int[]{android.R.attr.inputType, 2130969021, 2130969042, 2130969088, 2130969089, 2130969205, 2130969207, 2130969717, 2130969720, 2130970358, 2130970402};
    public static final int MobileInputView_android_inputType = 0;
    public static final int MobileInputView_dividerColor = 1;
    public static final int MobileInputView_drawableRight = 2;
    public static final int MobileInputView_errorTextColor = 3;
    public static final int MobileInputView_errorTextSize = 4;
    public static final int MobileInputView_hint = 5;
    public static final int MobileInputView_hintColor = 6;
    public static final int MobileInputView_progressBarColor = 7;
    public static final int MobileInputView_progressBarVisible = 8;
    public static final int MobileInputView_text = 9;
    public static final int MobileInputView_textColor = 10;
    /**
     * Single-entry array, so its one index constant is 0.
     */
    public static final int[] PorterToolbar = new int[]{2130970474};
    public static final int PorterToolbar_toolbar_title = 0;
    public static final int[] PorterWhiteToolbar = new int[]{2130969708, 2130969709};
    public static final int PorterWhiteToolbar_porter_toolbar_back_visibility = 0;
    public static final int PorterWhiteToolbar_porter_toolbar_title = 1;
    public static final int[] ReferralView = new int[]{2130969745};
    public static final int ReferralView_referral_code = 0;
    public static final int[] RegularEditText = new int[]{2130969706};
    public static final int RegularEditText_porter_edit_textDirection = 0;
    public static final int[] RegularTextView = new int[]{2130969707};
    public static final int RegularTextView_porter_textDirection = 0;
    /**
     * Seven entries indexed 0 to 6. The literal identifiers happen to be consecutive, but the
     * index constants, not the numbers, select an entry.
     */
    public static final int[] RippleBackground = new int[]{2130969733, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739};
    public static final int RippleBackground_rb_color = 0;
    public static final int RippleBackground_rb_duration = 1;
    public static final int RippleBackground_rb_radius = 2;
    public static final int RippleBackground_rb_rippleAmount = 3;
    public static final int RippleBackground_rb_scale = 4;
    public static final int RippleBackground_rb_strokeWidth = 5;
    public static final int RippleBackground_rb_type = 6;
    /**
     * Twelve consecutive identifiers indexed 0 to 11, with rl_rippleRoundedCorners at the last
     * index.
     */
    public static final int[] RippleClickLayout = new int[]{2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771};
    public static final int RippleClickLayout_rl_rippleAlpha = 0;
    public static final int RippleClickLayout_rl_rippleBackground = 1;
    public static final int RippleClickLayout_rl_rippleColor = 2;
    public static final int RippleClickLayout_rl_rippleDelayClick = 3;
    public static final int RippleClickLayout_rl_rippleDimension = 4;
    public static final int RippleClickLayout_rl_rippleDuration = 5;
    public static final int RippleClickLayout_rl_rippleFadeDuration = 6;
    public static final int RippleClickLayout_rl_rippleHover = 7;
    public static final int RippleClickLayout_rl_rippleInAdapter = 8;
    public static final int RippleClickLayout_rl_rippleOverlay = 9;
    public static final int RippleClickLayout_rl_ripplePersistent = 10;
    public static final int RippleClickLayout_rl_rippleRoundedCorners = 11;
    /**
     * Single entry, read at index 0 as angle.
     */
    public static final int[] RotateLayout = new int[]{2130968638};
    public static final int RotateLayout_angle = 0;
    /**
     * The last entry repeats the final identifier of CustomTextInputLayout, so
     * SwipeButton_textColor at index 3 and CustomTextInputLayout_textColor at index 10 refer to
     * the same attribute identifier.
     */
    public static final int[] SwipeButton = new int[]{2130968578, 2130968652, 2130968669, 2130970402};
    public static final int SwipeButton_action = 0;
    public static final int SwipeButton_arrowRightTint = 1;
    public static final int SwipeButton_backgroundColor = 2;
    public static final int SwipeButton_textColor = 3;
}
