/*
 * Converts the cancellation API models into this package's domain classes through toDM extension
 * functions that call one another. Conversion runs top-down: a response maps its optional header,
 * its body and its footer; the body maps every reason; each reason maps its own optional header,
 * its body and its footer; each footer maps its two buttons. The functions keep no state and can
 * be called in any order. Nullable parts are carried over as null, and only the header's
 * always-shown flag gets a default.
 */
package cancellation

import `in`.porter.driverapp.shared.root.base.renteria.data.toDM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.CTAButtonAm
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.CancellationBodyAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.CancellationReasonAm
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.CancellationReasonsBodyAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.CancellationResponseAm
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.FooterAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.HeaderAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models.WarningMessageAM

fun CancellationResponseAm.toDM(): CancellationResponse {
    return CancellationResponse(
        header?.toDM(),
        body.toDM(),
        footer.toDM()
    )
}

fun HeaderAM.toDM(): Header {
    return Header(
        animationJson = animationJson,
        title = title,
        description = description,
        bgColor = bgColor,
        isDescriptionAlwaysShown = descriptionAlwaysShown ?: false
    )
}

fun CancellationBodyAM.toDM(): CancellationBody {
    return CancellationBody(
        title,
        events,
        reasons.map { it.toDM() },
        warningMessage.toDM()
    )
}

fun CancellationReasonsBodyAM.toDM(): CancellationReasonsBody {
    return CancellationReasonsBody(
        title,
        description,
        warningMessage?.toDM()
    )
}

fun WarningMessageAM.toDM(): WarningMessage {
    return WarningMessage(
        text,
        bgColor
    )
}

fun FooterAM.toDM(): Footer {
    return Footer(
        positiveButton.toDM(),
        negativeButton.toDM()
    )
}

fun CancellationReasonAm.toDM(): CancellationReason {
    return CancellationReason(
        name = name,
        id = id,
        header = header?.toDM(),
        body = body.toDM(),
        footer = footer.toDM()
    )
}

/**
 * Positional arguments must follow CtaButton's declaration order. The button type is converted
 * with the toDM imported from renteria.data.
 */
fun CTAButtonAm.toDM(): CtaButton {
    return CtaButton(
        text,
        bgColor,
        buttonType.toDM(),
        isEnabled,
        events
    )
}
