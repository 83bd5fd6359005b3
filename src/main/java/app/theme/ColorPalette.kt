package app.theme

import color.Color2

/**
 * The app's colours under one name, as the screens read them; each is the colour of the same name
 * in AppColors.kt.
 */
object ColorPalette {
    val BLACK_000000 = app.theme.BLACK_000000
    val BLACK_1B2531 = app.theme.BLACK_1B2531
    val BLACK_26000000 = app.theme.BLACK_26000000
    val BLACK_283548 = app.theme.BLACK_283548
    val BLACK_2D2F34 = app.theme.BLACK_2D2F34
    val BLACK_333333 = app.theme.BLACK_333333
    val BLUE_00146B = app.theme.BLUE_00146B
    val BLUE_001B93 = app.theme.BLUE_001B93
    val BLUE_063499 = app.theme.BLUE_063499
    val BLUE_073DB3 = app.theme.BLUE_073DB3
    val BLUE_0842C0 = app.theme.BLUE_0842C0
    val BLUE_0A57FF = app.theme.BLUE_0A57FF
    val BLUE_2962FF = app.theme.BLUE_2962FF
    val BLUE_2F8BFF = app.theme.BLUE_2F8BFF
    val BLUE_340A97 = app.theme.BLUE_340A97
    val BLUE_9DC9FF = app.theme.BLUE_9DC9FF
    val BLUE_B2D5FF = app.theme.BLUE_B2D5FF
    val BLUE_CEE4FF = app.theme.BLUE_CEE4FF
    val BLUE_E0EEFF = app.theme.BLUE_E0EEFF
    val BLUE_E0EFFF = app.theme.BLUE_E0EFFF
    val BLUE_EBF5FF = app.theme.BLUE_EBF5FF
    val BROWN_9D3F0F = app.theme.BROWN_9D3F0F
    val BROWN_A86700 = app.theme.BROWN_A86700
    val BROWN_B3A86700 = app.theme.BROWN_B3A86700
    val BROWN_DE9D01 = app.theme.BROWN_DE9D01
    val BROWN_E4A50D = app.theme.BROWN_E4A50D
    val GRAY_6C737F = app.theme.GRAY_6C737F
    val GRAY_707582 = app.theme.GRAY_707582
    val GRAY_8F97A3 = app.theme.GRAY_8F97A3
    val GRAY_E1E8EF = app.theme.GRAY_E1E8EF
    val GRAY_E3E5E8 = app.theme.GRAY_E3E5E8
    val GRAY_E5E7EB = app.theme.GRAY_E5E7EB
    val GRAY_F5F7FA = app.theme.GRAY_F5F7FA
    val GRAY_FCFCFD = app.theme.GRAY_FCFCFD
    val GRAY_FCFDFD = app.theme.GRAY_FCFDFD
    val GREEN_0D8154 = app.theme.GREEN_0D8154
    val GREEN_0E8155 = app.theme.GREEN_0E8155
    val GREEN_192D2C = app.theme.GREEN_192D2C
    val GREEN_22C36D = app.theme.GREEN_22C36D
    val GREEN_4CAF50 = app.theme.GREEN_4CAF50
    val GREEN_9DA4AE = app.theme.GREEN_9DA4AE
    val GREEN_D4F7E2 = app.theme.GREEN_D4F7E2
    val GREEN_E3FCF4 = app.theme.GREEN_E3FCF4
    val GREY_1F4E525B = app.theme.GREY_1F4E525B
    val GREY_1F525B1F = app.theme.GREY_1F525B1F
    val GREY_2E2E2E = app.theme.GREY_2E2E2E
    val GREY_4C4C4C = app.theme.GREY_4C4C4C
    val GREY_62728D = app.theme.GREY_62728D
    val GREY_707582 = app.theme.GREY_707582
    val GREY_8595AD = app.theme.GREY_8595AD
    val GREY_9499A3 = app.theme.GREY_9499A3
    val GREY_A6B5C9 = app.theme.GREY_A6B5C9
    val GREY_CBD5E1 = app.theme.GREY_CBD5E1
    val GREY_E1E8EF = app.theme.GREY_E1E8EF
    val GREY_E5E7EB = app.theme.GREY_E5E7EB
    val GREY_E9E9E9 = app.theme.GREY_E9E9E9
    val GREY_ECEDEE = app.theme.GREY_ECEDEE
    val GREY_F1F5F9 = app.theme.GREY_F1F5F9
    val LIGHT_INV = app.theme.LIGHT_INV
    val LIGHT_ORANGE_FFEECC = app.theme.LIGHT_ORANGE_FFEECC
    val NAVY_BLUE_1E293B = app.theme.NAVY_BLUE_1E293B
    val NEUTRAL_100 = app.theme.NEUTRAL_100
    val ORANGE_AB550A = app.theme.ORANGE_AB550A
    val ORANGE_C64F08 = app.theme.ORANGE_C64F08
    val ORANGE_DD5E1F = app.theme.ORANGE_DD5E1F
    val ORANGE_DE5E17 = app.theme.ORANGE_DE5E17
    val ORANGE_FFBA4D = app.theme.ORANGE_FFBA4D
    val PINK_FFF4F0 = app.theme.PINK_FFF4F0
    val PURPLE_4000AD = app.theme.PURPLE_4000AD
    val PURPLE_4C0098 = app.theme.PURPLE_4C0098
    val PURPLE_59379D = app.theme.PURPLE_59379D
    val RED_4CAF50 = app.theme.RED_4CAF50
    val RED_BE123C = app.theme.RED_BE123C
    val RED_C20A0D = app.theme.RED_C20A0D
    val RED_DB0A0E = app.theme.RED_DB0A0E
    val RED_DB230A = app.theme.RED_DB230A
    val RED_E11D48 = app.theme.RED_E11D48
    val RED_FEE5E2 = app.theme.RED_FEE5E2
    val RED_FFE4E6 = app.theme.RED_FFE4E6
    val RED_FFF1F2 = app.theme.RED_FFF1F2
    val TRANSPARENT_BLACK_60000000 = app.theme.TRANSPARENT_BLACK_60000000
    val WHITE_1AFCFDFD = app.theme.WHITE_1AFCFDFD
    val WHITE_E0EFFF = app.theme.WHITE_E0EFFF
    val WHITE_F1F5F9 = app.theme.WHITE_F1F5F9
    val WHITE_F2F2F2 = app.theme.WHITE_F2F2F2
    val WHITE_F3F4F6 = app.theme.WHITE_F3F4F6
    val WHITE_F5F5F5 = app.theme.WHITE_F5F5F5
    val WHITE_F5F7FA = app.theme.WHITE_F5F7FA
    val WHITE_F8F5FE = app.theme.WHITE_F8F5FE
    val WHITE_F8F8F8 = app.theme.WHITE_F8F8F8
    val WHITE_FCFCFC = app.theme.WHITE_FCFCFC
    val WHITE_FCFDFD = app.theme.WHITE_FCFDFD
    val WHITE_FFF4E6 = app.theme.WHITE_FFF4E6
    val WHITE_FFFFFF = app.theme.WHITE_FFFFFF
    val WHITE_OG_FCFCFC = app.theme.WHITE_OG_FCFCFC
    val YELLOW_99FFEBC2 = app.theme.YELLOW_99FFEBC2
    val YELLOW_AB550A = app.theme.YELLOW_AB550A
    val YELLOW_B45309 = app.theme.YELLOW_B45309
    val YELLOW_FCD95D = app.theme.YELLOW_FCD95D
    val YELLOW_FEF3C7 = app.theme.YELLOW_FEF3C7
    val YELLOW_FFBA59 = app.theme.YELLOW_FFBA59
    val YELLOW_FFEBC2 = app.theme.YELLOW_FFEBC2
    val YELLOW_FFEED6 = app.theme.YELLOW_FFEED6
    val YELLOW_FFF1D4 = app.theme.YELLOW_FFF1D4
    val GRAY_6D7480 = Color2("#6D7480")

    /**
     * GREY_62728D at 75% opacity.
     */
    val GREY_62728D_75 = Color2("#BF62728D")
}
