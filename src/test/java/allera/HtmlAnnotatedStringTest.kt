package allera

import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HtmlAnnotatedStringTest {

  @Test
  fun boldHtmlKeepsItsOffsetsInTheAnnotatedString() {
    val text = "Pay <b>now</b> please".toAnnotatedString()

    assertEquals("Pay now please", text.text)
    val bold = text.spanStyles.single()
    assertEquals(FontWeight.Bold, bold.item.fontWeight)
    assertEquals(4 to 7, bold.start to bold.end)
  }
}
