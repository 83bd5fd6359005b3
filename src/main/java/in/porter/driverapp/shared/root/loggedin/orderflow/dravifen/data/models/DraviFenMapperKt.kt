/*
 * Converts DraviFen entities to their DraviFenAM counterparts and back, with one branch per
 * subtype in each direction. On the way out, toAM takes the text's content as a plain string and,
 * for coloured variants, stores the text colour as its hex string inside one Text value alongside
 * the background. On the way back, toDM wraps that string in Html again and rebuilds Color from
 * the stored string. The uuid, width, allowedScreens, image and predefined type fields are copied
 * across unchanged in both directions.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.data.models

import color.Color
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.Text
import app.data.Html

/**
 * Only TextOnly and TextWithImage carry colours, so only those branches build
 * Text.ContentWithBackgroundColor, passing the background through as is and reducing the text
 * colour to its hex string; Predefined keeps just the content.
 */
fun DraviFen.toAM(): DraviFenAM {
    // This when has no else branch, so a new DraviFen subtype fails to compile until it
    // gets a branch here and in toDM.
    return when (this) {
        is DraviFen.Predefined -> DraviFenAM.PredefinedAM(
            uuid = this.uuid,
            text = Text.Content(this.text.content),
            width = this.width,
            allowedScreens = this.allowedScreens,
            type = this.type
        )
        is DraviFen.TextOnly -> DraviFenAM.TextOnlyAM(
            uuid = this.uuid,
            text = Text.ContentWithBackgroundColor(
                textActual = this.text.content,
                textColor = this.textColor.hex,
                backgroundColor = this.backgroundColor
            ),
            width = this.width,
            allowedScreens = this.allowedScreens,
        )
        is DraviFen.ImageOnly -> DraviFenAM.ImageOnlyAM(
            uuid = this.uuid,
            width = this.width,
            allowedScreens = this.allowedScreens,
            image = this.image,
        )
        is DraviFen.TextWithImage -> DraviFenAM.TextWithImageAM(
            uuid = this.uuid,
            text = Text.ContentWithBackgroundColor(
                textActual = this.text.content,
                backgroundColor = this.backgroundColor,
                textColor = this.textColor.hex
            ),
            width = this.width,
            allowedScreens = this.allowedScreens,
            image = this.image,
        )
    }
}

/**
 * Reverses toAM by reading every text from text.textActual and wrapping it in Html, and by
 * building Color from the string that toAM took from hex; ImageOnlyAM has no text, so it maps back
 * from uuid, width, allowedScreens and image only.
 */
fun DraviFenAM.toDM(): DraviFen {
    return when (this) {
        is DraviFenAM.PredefinedAM -> DraviFen.Predefined(
            uuid = this.uuid,
            width = this.width,
            allowedScreens = this.allowedScreens,
            type = this.type,
            text = Html(this.text.textActual),
        )
        is DraviFenAM.TextOnlyAM -> DraviFen.TextOnly(
            uuid = this.uuid,
            width = this.width,
            allowedScreens = this.allowedScreens,
            text = Html(this.text.textActual),
            textColor = Color(this.text.textColor),
            backgroundColor = this.text.backgroundColor,
        )
        is DraviFenAM.ImageOnlyAM -> DraviFen.ImageOnly(
            uuid = this.uuid,
            width = this.width,
            allowedScreens = this.allowedScreens,
            image = this.image,
        )
        is DraviFenAM.TextWithImageAM -> DraviFen.TextWithImage(
            uuid = this.uuid,
            text = Html(this.text.textActual),
            width = this.width,
            allowedScreens = this.allowedScreens,
            textColor = Color(this.text.textColor),
            backgroundColor = this.text.backgroundColor,
            image = this.image,
        )
    }
}
