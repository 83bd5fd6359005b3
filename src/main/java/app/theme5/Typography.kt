package app.theme5

import app.base.FontResources
import F1.TextAlign
import I1.sp
import u1.TextStyle
import z1.Font
import z1.FontFamily
import z1.FontWeight

object Typography {

    /**
     * Normal, SemiBold and Bold are the only weights backed by a font file here, and every style
     * below uses one of them.
     */
    private val FontFamily = FontFamily(
        Font(FontResources.ppmori_regular, FontWeight.Normal),
        Font(FontResources.ppmori_semi_bold, FontWeight.SemiBold),
        Font(FontResources.ppmori_bold, FontWeight.Bold)
    )

    /**
     * 36.sp over 24.sp gives a 1.5 line-height ratio, the same ratio Display16 and ButtonTextStyle
     * use.
     */
    val Heading24Bold = TextStyle(
            fontFamily = FontFamily,

        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
            lineHeight = 36.sp,
        textAlign = TextAlign.Start
    )

    val Display16 = TextStyle(
        fontFamily = FontFamily,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 24.sp,
        textAlign = TextAlign.Start
    )

    val BodyCritical14 = TextStyle(
        fontFamily = FontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 20.sp,
        textAlign = TextAlign.Start
    )

    val BodyCritical10 = TextStyle(
        fontFamily = FontFamily,
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 20.sp,
        textAlign = TextAlign.Start
    )
    val Body14Bold = TextStyle(
        fontFamily = FontFamily,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp,
        textAlign = TextAlign.Center,

    )

    val Caption10Critical = TextStyle(
        fontFamily = FontFamily,
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 14.sp,
        textAlign = TextAlign.Center

    )



    /**
     * Centered, unlike the Start-aligned heading and display styles, so the label sits in the
     * middle of its bounds.
     */
    val ButtonTextStyle = TextStyle(
        fontFamily = FontFamily,
        fontSize = 16.sp ,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        textAlign = TextAlign.Center
    )
}
