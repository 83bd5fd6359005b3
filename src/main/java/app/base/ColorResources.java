/*
 * Holds named int constants for color entries in a final class that cannot be subclassed, and
 * callers read them as static fields. Each field is a compile-time constant, so javac copies its
 * value into every class that references it. A changed value only reaches those callers once they
 * are recompiled. Every value here is distinct, and all of them lie between 2131099730 and
 * 2131101311, which is below the ranges of the drawable, font and raw constant classes.
 */
package app.base;

public final class ColorResources {
    public static final int black_060606 = 2131099730;
    public static final int black_1B2531 = 2131099731;
    public static final int black_202020 = 2131099733;
    public static final int black_283548 = 2131099735;
    public static final int black_2D2F34 = 2131099736;
    public static final int black_3a3a3a = 2131099739;
    public static final int cancellation_black_color = 2131099799;
    public static final int cancellation_blue_color = 2131099800;
    public static final int cancellation_light_grey_color = 2131099801;
    public static final int cancellation_light_red_color = 2131099802;
    public static final int cancellation_red_color = 2131099803;
    public static final int cancellation_secondary_black_color = 2131099804;
    /**
     * grey_62728D (2131099979) and gray_62728D (2131099944) share a suffix but hold different
     * values, so picking the other spelling silently selects a different entry.
     */
    public static final int grey_62728D = 2131099979;
    /**
     * Declaration order does not follow numeric order: grey_667085 = 2131101311 sits between
     * 2131099979 and 2131099980. Code must not assume these values are contiguous or ascending.
     */
    public static final int grey_667085 = 2131101311;
    public static final int grey_6D6D6D = 2131099980;
    public static final int grey_707582 = 2131099982;
    public static final int grey_D2D6DB = 2131099985;
    public static final int grey_f1f5f9 = 2131099987;
    /**
     * Every gray_ value, from 2131099942 to 2131099951, is lower than every grey_ value above it,
     * even though the gray_ fields are declared later.
     */
    public static final int gray_4D5761 = 2131099942;
    public static final int gray_4E525B = 2131099943;
    public static final int gray_62728D = 2131099944;
    public static final int gray_6C737F = 2131099946;
    public static final int gray_9DA4AE = 2131099949;
    public static final int gray_E1E8EF = 2131099951;
    public static final int blue_0A57FF = 2131099755;
    public static final int blue_E0EEFF = 2131099759;
    public static final int blue_E0EFFF = 2131099760;
    public static final int blue_EBF4FF = 2131099761;
    public static final int brown_B45309 = 2131099775;
    public static final int red_BE123C = 2131101141;
    public static final int red_C20A0D = 2131101142;
    public static final int red_DB0A0E = 2131101144;
    public static final int red_E11D48 = 2131101146;
    public static final int red_FFF1F2 = 2131101148;
    /**
     * green_0A57FF (2131099962) and blue_0A57FF (2131099755) end in the same suffix yet are
     * separate constants with separate values.
     */
    public static final int green_0A57FF = 2131099962;
    public static final int green_0D8154 = 2131099963;
    public static final int green_0E8155 = 2131099964;
    public static final int green_16A35D = 2131099965;
    public static final int green_365D16 = 2131099967;
    public static final int green_4D8720 = 2131099968;
    public static final int green_D4F7E2 = 2131099969;
    public static final int green_DDF3CC = 2131099970;
    public static final int green_E3FCF4 = 2131099971;
    public static final int green_F1FAEA = 2131099972;
    public static final int white_ECEDEE = 2131101299;
    public static final int white_F3F4F6 = 2131101300;
    public static final int white_FCFCFC = 2131101301;
    public static final int white_FCFCFD = 2131101302;
    public static final int white_FCFDFD = 2131101303;
    public static final int white_FFFFFF = 2131101305;
    public static final int yellow_4 = 2131101308;
    public static final int yellow_FEF1C1 = 2131101310;

    /**
     * The onboarding_ values are spread out of numeric order across this block: onboarding_brown =
     * 2131100680 is declared last but falls between onboarding_black_background = 2131100677 and
     * onboarding_disabled_black_color = 2131100681.
     */
    public static final int onboarding_blue_color = 2131100678;

    public static final int onboarding_black_background = 2131100677;

    public static final int onboarding_border_color = 2131100679;

    public static final int onboarding_failed_red_color = 2131100683;

    public static final int onboarding_success_green_color = 2131100707;

    public static final int onboarding_warning_brown = 2131100708;

    public static final int order_instructions_background_color = 2131100719;

    /**
     * symeza_instruction_background_color and symeza_instruction_title_color are 2131101251 and
     * 2131101253, so the values are not consecutive even within a pair.
     */
    public static final int symeza_instruction_background_color = 2131101251;

    public static final int symeza_instruction_title_color = 2131101253;

    public static final int onboarding_disabled_black_color = 2131100681;

    public static final int onboarding_disabled_color = 2131100682;

    public static final int onboarding_on_hold_pink_blue_color = 2131100684;

    public static final int onboarding_primary_black_color = 2131100686;

    public static final int onboarding_primary_white_color = 2131100687;

    public static final int onboarding_secondary_black_color = 2131100690;

    public static final int onboarding_secondary_white_color = 2131100691;

    public static final int onboarding_brown = 2131100680;

}
