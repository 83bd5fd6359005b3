/*
 * Wraps the shared SignatureInteractorMP in BaseInteractor, with SignatureView2 as presenter and
 * SignatureRouter as router.
 */
package signature2

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import signature.SignatureView2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.signature.SignatureInteractor as SignatureInteractorMP

class SignatureInteractorHolder(interactorMP: SignatureInteractorMP) : BaseInteractor<SignatureInteractorMP, SignatureView2, SignatureRouter>(interactorMP = interactorMP)
