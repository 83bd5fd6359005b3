/*
 * Defines the app's colour palette as top-level Color2 values, each created once from a hex
 * string, so other code can share a name instead of repeating the literal. Each string is '#'
 * followed by either six or eight hex digits, and Color2 decides how each length is read. Most
 * names end in the digits they hold. Several names hold the same string but remain separate
 * values.
 */
package app.theme

import color.Color2

/**
 * When a string starts with FF, the name keeps only the six digits after it. BROWN_B3A86700 shares
 * those six digits, but its name keeps its different first pair.
 */
val BROWN_A86700 = Color2("#FFA86700")
val BROWN_B3A86700 = Color2("#B3A86700")
val BLACK_2D2F34 = Color2("#FF2D2F34")
val BROWN_DE9D01 = Color2("#FFDE9D01")
val BROWN_E4A50D = Color2("#FFE4A50D")
val PURPLE_59379D = Color2("#FF59379D")
val WHITE_FFF4E6 = Color2("#FFFFF4E6")
val WHITE_FCFCFC = Color2("#FFFCFCFC")
val BLUE_0A57FF = Color2("#FF0A57FF")
/**
 * This string has only six digits, unlike the eight-digit strings around it, so the name suffix is
 * the whole value.
 */
val BLUE_CEE4FF = Color2("#CEE4FF")
val BLUE_063499 = Color2("#063499")
val PURPLE_4000AD = Color2("#FF4000AD")
val BLACK_333333 = Color2("#FF333333")
val GREY_1F525B1F = Color2("#1F525B1F")
private val BLACK_1A101828 = Color2("#1A101828")
val GREY_707582 = Color2("#FF707582")
val GREY_1F4E525B = Color2("#1F4E525B")
val BLUE_EBF5FF = Color2("#FFEBF5FF")
val YELLOW_FFEED6 = Color2("#FFFFEED6")
val RED_FEE5E2 = Color2("#FFFEE5E2")
val RED_DB230A = Color2("#FFDB230A")
val YELLOW_AB550A = Color2("#FFAB550A")
val WHITE_FFFFFF = Color2("#FFFFFFFF")
val GREY_4C4C4C = Color2("#FF4C4C4C")
val GREY_9499A3 = Color2("#FF9499A3")
val BLACK_26000000 = Color2("#26000000")
val WHITE_F2F2F2 = Color2("#FFF2F2F2")
val YELLOW_FFBA59 = Color2("#FFFFBA59")
val WHITE_F5F5F5 = Color2("#FFF5F5F5")
val BLUE_001B93 = Color2("#FF001B93")
val PURPLE_4C0098 = Color2("#FF4C0098")
val YELLOW_FCD95D = Color2("#FFFCD95D")

/**
 * This differs from YELLOW_AB550A, whose string has an FF prefix. GRAY_707582 relates to
 * GREY_707582 in the same way.
 */
val ORANGE_AB550A = Color2("#AB550A")
val LIGHT_ORANGE_FFEECC = Color2("#FFEECC")
val PINK_FFF4F0 = Color2("#FFF4F0")
val GRAY_707582 = Color2("#707582")
val RED_2E2526 = Color2("#2E2526")
val ORANGE_2D1E01 = Color2("#2D1E01")
val GREEN_192D2C = Color2("#192D2C")
val GREEN_E3FCF4 = Color2("#E3FCF4")
val GREEN_0E8155 = Color2("#0E8155")
private val TEAL_0F766E = Color2("#0F766E")
val ORANGE_FFBA4D = Color2("#FFBA4D")
val GREEN_D4F7E2 = Color2("#D4F7E2")
val GREEN_0D8154 = Color2("#0D8154")
val GRAY_E3E5E8 = Color2("#E3E5E8")
val GRAY_6C737F = Color2("#6C737F")
val GREEN_9DA4AE = Color2("#9DA4AE")


val BLACK_1B2531 = Color2("#1B2531")
val WHITE_F8F8F8 = Color2("#F8F8F8")
val WHITE_F3F4F6 = Color2("#F3F4F6")
val GREEN_4CAF50 = Color2("#4CAF50")
val RED_4CAF50 = Color2("#D32F2F")

val YELLOW_FFF1D4 = Color2("#FFF1D4")
val BLUE_340A97 = Color2("#340A97")

val GREY_2E2E2E = Color2("#2E2E2E")
val WHITE_F8F5FE = Color2("#F8F5FE")

val ORANGE_DD5E1F = Color2("#DD5E1F")
val BLUE_2962FF = Color2("#2962FF")

val BLUE_B2D5FF = Color2("#B2D5FF")
val RED_F57F8B = Color2("#F57F8B")

/**
 * GREY_E5E7EB further down holds this same string, so editing one leaves the other unchanged.
 */
val GRAY_E5E7EB = Color2("#E5E7EB")
val GRAY_FCFCFD = Color2("#FCFCFD")

val GRAY_FCFDFD = Color2("#FCFDFD")
val GRAY_F5F7FA = Color2("#F5F7FA")
val GRAY_E1E8EF = Color2("#E1E8EF")
val YELLOW_FFEBC2 = Color2("#FFEBC2")
/**
 * This has the same six digits as YELLOW_FFEBC2 above and differs only in its leading 99 pair.
 */
val YELLOW_99FFEBC2 = Color2("#99FFEBC2")
val BLUE_073DB3 = Color2("#073DB3")
val BLUE_00146B = Color2("#00146B")

val GREY_E5E7EB = Color2("#E5E7EB")
val GREY_D2D6DB = Color2("#D2D6DB")
val BROWN_9D3F0F = Color2("#9D3F0F")
val RED_DB0A0E = Color2("#DB0A0E")
val GREY_E9E9E9 = Color2("#E9E9E9")
val ORANGE_DE5E17 = Color2("#DE5E17")

val BLUE_E0EEFF = Color2("#E0EEFF")
val GRAY_8F97A3 = Color2("#8F97A3")
private val GREY_9499A3_2 = Color2("#9499A3" )

private val BLUE_0842C0_2 = Color2("#FF0842C0")
val ORANGE_C64F08 = Color2("#C64F08")
/**
 * This holds the same string as the private BLUE_0842C0_2 above, but only this one can be reached
 * outside this file.
 */
val BLUE_0842C0 = Color2("#FF0842C0")
val GREY_ECEDEE = Color2("#ECEDEE")
private val GRAY_6C737F_2 = Color2("#6C737F")

val BLUE_2F8BFF = Color2("#FF2F8BFF")
val WHITE_F1F5F9 = Color2("#FFF1F5F9")
val NAVY_BLUE_1E293B = Color2("#1E293B")

val YELLOW_FEF3C7 = Color2("#FEF3C7")

val BLUE_E0EFFF = Color2("#E0EFFF")

val RED_C20A0D = Color2("#C20A0D")

val GREY_CBD5E1 = Color2("#CBD5E1")
/**
 * WHITE_FCFDFD, WHITE_F5F7FA and GREY_E1E8EF here hold the same strings as GRAY_FCFDFD,
 * GRAY_F5F7FA and GRAY_E1E8EF above.
 */
val WHITE_FCFDFD = Color2("#FCFDFD")
/**
 * This six-digit form is kept apart from WHITE_FCFCFC, whose string has the FF prefix.
 */
val WHITE_OG_FCFCFC = Color2("#FCFCFC")
val WHITE_F5F7FA = Color2("#F5F7FA")
val GREY_E1E8EF = Color2("#E1E8EF")

val GREY_62728D = Color2("#62728D")
private val GREY_F0F0F0 = Color2("#f0f0f0")
val BLACK_283548 = Color2("#283548")
val BLACK_000000 = Color2("#000000")

val GREY_8595AD = Color2("#8595AD")
val GREY_A6B5C9 = Color2("#A6B5C9")
val GREY_F1F5F9 = Color2("#F1F5F9")
val YELLOW_B45309 = Color2("#B45309")
val GREEN_22C36D = Color2("#22C36D")
val GRAY_64748B = Color2("#64748B")
/**
 * This repeats BLUE_E0EFFF's string, and BLUE_GRAY_A6B5C9 on the next line likewise repeats
 * GREY_A6B5C9.
 */
val WHITE_E0EFFF = Color2("#E0EFFF")
val BLUE_GRAY_A6B5C9 = Color2( "#A6B5C9")
val BLUE_9DC9FF = Color2("#9DC9FF")
val BLUE_0A44C3 = Color2("#0A44C3")

val TEAL_CCFBF1 = Color2("#CCFBF1")

val BLUE_BAE6FD = Color2("#BAE6FD")

val RED_E11D48 = Color2("#E11D48")
val RED_BE123C = Color2("#BE123C")

val RED_FFF1F2 = Color2("#FFF1F2")
val RED_FFE4E6 = Color2("#FFE4E6")

val GREEN_157A4E = Color2("#157A4E")
val GREEN_16A35D = Color2("#16A35D")

val GREEN_DCF9E8 = Color2("#DCF9E8")

val GREY_F5202020 = Color2("#F5202020")

val TRANSPARENT_BLACK_60000000 = Color2("#60000000")

val GREEN_28A745 = Color2("#FF28A745")

/**
 * Neither this name nor LIGHT_INV carries its digits, so the value is known only from the string.
 */
val NEUTRAL_100 = Color2("#1D2735")

val LIGHT_INV = Color2("#374962" )

/**
 * This has the same last six digits as GRAY_FCFDFD but a 1A leading pair, so it is a separate
 * value.
 */
val WHITE_1AFCFDFD = Color2("#1AFCFDFD")
