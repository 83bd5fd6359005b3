package url.validation

import app.deeplink.DeeplinkWebUrlConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlValidatorTest {

    private val validator = UrlValidator(object : UrlConfigProvider {
        override fun invoke() = DeeplinkWebUrlConfig(listOf("([a-z0-9-]+\\.)*example\\.com"))
    })

    @Test
    fun acceptsOnlyHostsThatFullyMatchAPattern() {
        assertTrue(validator("https://help.example.com/page?x=1"))
        assertTrue(validator("https://HELP.Example.COM/page"))
        assertFalse(validator("https://example.com.evil.org/"))
        assertFalse(validator("/relative/path"))
    }
}
