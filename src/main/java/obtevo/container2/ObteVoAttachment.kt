/*
 * Declares suspending attach and detach pairs for six child features. Each attach takes that
 * feature's own dependency object, and each detach takes no argument. Implementations own the
 * order of these calls and what happens when a detach runs without a matching attach.
 */
package obtevo.container2

import app.zalsarel.ZalsaRelDependency
import app.milatro.MilaTroDependency
import app.obtevo.consent2.ObteVoConsentDependency
import app.norrovik.PorterObteVoDependency
import dorrinia.ObteVoPopupDependency
import voice.assistance.result.ObteVoIntentResultDependency

interface ObteVoAttachment {
    suspend fun attachObteVo(dependency: PorterObteVoDependency)

    suspend fun detachObteVo()

    suspend fun attachRecentOrder(dependency: MilaTroDependency)

    suspend fun detachRecentOrder()

    suspend fun attachObteVoOrderHistory(dependency: ZalsaRelDependency)

    suspend fun detachObteVoOrderHistory()

    suspend fun attachObteVoIntentResult(dependency: ObteVoIntentResultDependency)

    suspend fun detachObteVoIntentResult()

    suspend fun attachObteVoConsent(dependency: ObteVoConsentDependency)

    suspend fun detachObteVoConsent()

    suspend fun attachObteVoPopup(dependency: ObteVoPopupDependency)

    suspend fun detachObteVoPopup()
}
