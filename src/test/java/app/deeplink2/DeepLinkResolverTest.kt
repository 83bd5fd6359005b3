package app.deeplink2

import android.content.Intent
import android.net.Uri
import app.deeplink.DeeplinkWebUrlConfig
import app.earnings.data.GetRnrUrl
import app.factories.AppConfigHolder
import app.server.hosts.CrmHostProvider
import app.ui.view.getRawDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import url.validation.UrlConfigProvider
import url.validation.UrlValidator
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DeepLinkResolverTest {

    /** Ports the RNR page needs; none of these links reaches them. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            error("not expected: ${m.name}")
        } as T

    private val resolver = DeepLinkResolver(
        GetRnrUrl(unused(), CrmHostProvider(unused(), unused()), AppConfigHolder(), unused(), unused(), unused()),
        UrlValidator(object : UrlConfigProvider {
            override fun invoke() = DeeplinkWebUrlConfig(listOf("([a-z0-9-]+\\.)*porter\\.in"))
        }),
    )

    private fun open(link: String) =
        resolver(Intent(Intent.ACTION_VIEW, Uri.parse(link)).getRawDeepLink()!!)

    @Test
    fun linksOpenTheirScreensAndWebPagesGetSignInOnlyOnOwnHosts() {
        assertEquals(
            WalletDeepLink(WalletDeepLink.FollowUpEvent.AddMoney),
            open("https://porter.in/partner/wallet/add_money"),
        )
        assertEquals(ReferAndEarnDeepLink, open("https://porter.in/app/referral"))
        assertEquals(
            HtmlDeepLink(title = "Help", url = "https://help.porter.in/x", authRequired = true, allowFileAccess = true),
            open("https://porter.in/show_html?title=Help&url=https%3A%2F%2Fhelp.porter.in%2Fx&auth_required=true&allow_file_access=true"),
        )
        assertEquals(
            HtmlDeepLink(title = null, url = "https://evil.example/x", authRequired = false, allowFileAccess = false),
            open("https://porter.in/show_html?url=https%3A%2F%2Fevil.example%2Fx&auth_required=true&allow_file_access=true"),
        )
        assertEquals(
            LaunchIntentDeepLink(action = "android.intent.action.DIAL", uri = "tel:123", type = null, extras = mapOf("note" to "call me")),
            open("https://porter.in/launch_intent?action=android.intent.action.DIAL&uri=tel%3A123&ex_pa_note=call**me"),
        )
        assertNull(Intent(Intent.ACTION_SEND, Uri.parse("https://porter.in/wallet")).getRawDeepLink())
        assertNull(resolver(RawDeepLink(emptyList(), emptyMap())))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnknownLinkIsRefused() {
        open("https://porter.in/partner/no_such_screen")
    }
}
