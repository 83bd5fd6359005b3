/*
 * Turns each AddressField into an AddressFieldItem that carries the view style and input state for
 * one form row. map first builds a single StyleData through createFieldStyle, then runs that same
 * StyleData through both injected mappers so the view and the state agree. Country and State use a
 * hint-text input style with a dropdown icon, while every other kind gets a label, keyboard type
 * and IME action. Phone also gets a second, read-only style for its country code picker, and
 * Country's own input is made read-only.
 */
package app.address

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import card.style.StyleData

import app.ui.viewstyle.FieldStyle

import com.garvatro.address.model.AddressFieldItem
import com.garvatro.components.interfaces.model.AddressField
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.uicustomisation.font.FontName

import app.ui.common.createFormStyle
import address.ui.DrawableIds
import address.ui.StringIds

import app.ui.state.InputComponentState
import app.ui.textstyle.TextStyles
import app.di.factories4.Mapper
import analytics5.ResourceProvider
import app.ui.layout.Padding

/**
 * designTokens may be null; every token read below uses safe calls, so a missing token set just
 * passes null values into TextStyles.
 */
internal class AddressFieldMapper(
  private val designTokens: DesignTokens?,
  private val viewStyleMapper: Mapper<StyleData, FieldStyle>,
  private val stateMapper: Mapper<StyleData, InputComponentState>,
  private val resourceProvider: ResourceProvider,
) : Mapper<AddressField, AddressFieldItem> {

  /**
   * Starts from the base input component style and replaces its input field style with one that
   * shows hintText instead of a label, plus a trailing dropdown icon tinted with the primary
   * colour token.
   */
  private fun createInputStyle(padding: Padding, hintText: String): StyleData =
    TextStyles.createInputComponentStyle(
      designTokens = designTokens,
      padding = padding,
    ).copy(
      inputFieldStyle = TextStyles.inputFieldStyle(
        hintText = hintText,
        borderRadiusTokens = designTokens?.borderFormRadius,
        colorTokens = designTokens?.colorTokens,
        inputTextFont = designTokens?.fonts?.get(FontName.Input),
        labelFont = designTokens?.fonts?.get(FontName.Label),
      ).copy(
        formStyle = createFormStyle(designTokens),
        icon = TextStyles.trailingIconStyle().copy(
          icon = DrawableIds.cko_ic_dropdown,
          color = designTokens?.colorTokens?.colorPrimary
        )
      )
    )

  private fun createLabeledStyle(
    labelText: String,
    imeAction: ImeAction = ImeAction.Next,
    keyboardType: KeyboardType = KeyboardType.Text,
    padding: Padding? = null,
  ): StyleData = TextStyles.createInputComponentStyle(
    label = labelText,
    designTokens = designTokens,
    padding = padding,
    keyboardOptions = KeyboardOptions(
      keyboardType = keyboardType,
      imeAction = imeAction,
    )
  )

  private fun createFieldStyle(field: AddressField): StyleData {
    // Country and State return their finished style from inside this when, and every other branch
    // yields a label and padding for createLabeledStyle. A label is the localised name plus
    // optionalSuffix, so name L with optional word O becomes "L (O)".
    val (labelText, padding) = when (field) {
      is AddressField.FirstName -> {
        val label = resourceProvider.getString(StringIds.cko_form_first_name)
        val optional = field.optionalSuffix()
        Pair("$label$optional", null)
      }
      is AddressField.LastName -> {
        val label = resourceProvider.getString(StringIds.cko_form_last_name)
        val optional = field.optionalSuffix()
        Pair("$label$optional", null)
      }
      is AddressField.Phone -> {
        val phoneLabel = resourceProvider.getString(StringIds.cko_form_phone_number)
        val optional = field.optionalSuffix()
        // Phone is the only labeled field with explicit padding; the other labeled fields pass
        // null to createLabeledStyle.
        Pair("$phoneLabel$optional", Padding(top = 10, start = 4, end = 16))
      }
      is AddressField.Country -> {
        val country = resourceProvider.getString(StringIds.cko_address_country)
        return createInputStyle(
          padding = Padding(top = 10, start = 16, end = 16),
          hintText = country,
        )
      }
      is AddressField.AddressLine1 -> {
        val addressLine1 = resourceProvider.getString(StringIds.cko_address_address_line1)
        val optional = field.optionalSuffix()
        Pair("$addressLine1$optional", null)
      }
      is AddressField.AddressLine2 -> {
        val addressLine2 = resourceProvider.getString(StringIds.cko_address_address_line2)
        val optional = field.optionalSuffix()
        Pair("$addressLine2$optional", null)
      }
      is AddressField.City -> {
        val city = resourceProvider.getString(StringIds.cko_address_city)
        val optional = field.optionalSuffix()
        Pair("$city$optional", null)
      }
      is AddressField.State -> {
        return createStateStyle(field.optionalSuffix())
      }
      is AddressField.Zip -> {
        val zip = resourceProvider.getString(StringIds.cko_address_zip)
        val optional = field.optionalSuffix()
        Pair("$zip$optional", null)
      }
      is AddressField.Email -> {
        val emailLabel = resourceProvider.getString(StringIds.cko_form_email)
        val optional = field.optionalSuffix()
        Pair("$emailLabel$optional", null)
      }
    }
    // Zip gets ImeAction.Done and all other labeled fields get Next; Email and Phone switch to
    // their own keyboard types, and the rest use Text.
    return createLabeledStyle(
      labelText = labelText,
      imeAction = when (field) {
        is AddressField.Zip -> ImeAction.Done
        is AddressField.Email -> ImeAction.Next
        is AddressField.Phone -> ImeAction.Next
        else -> ImeAction.Next
      },
      keyboardType = when (field) {
        is AddressField.Email -> KeyboardType.Email
        is AddressField.Phone -> KeyboardType.Phone
        else -> KeyboardType.Text
      },
      padding = padding
    )
  }

  /**
   * State uses the same hint-text dropdown style and padding as Country, but keeps the optional
   * suffix in its hint.
   */
  private fun createStateStyle(optionalSuffix: String): StyleData {
    val stateLabel = resourceProvider.getString(StringIds.cko_address_state)
    return createInputStyle(Padding(top = 10, start = 16, end = 16), "$stateLabel$optionalSuffix")
  }

  /**
   * Returns an empty string for required fields, otherwise a space and the localised optional word
   * in parentheses.
   */
  private fun AddressField.optionalSuffix() =
    if (isOptional) " (${resourceProvider.getString(StringIds.cko_form_optional)})" else ""

  override fun map(from: AddressField): AddressFieldItem {
    // One StyleData feeds both mappers below, so the view style and the state come from the same
    // label, padding and keyboard settings.
    val styleData = createFieldStyle(from)
    val viewStyle = viewStyleMapper.map(styleData)
    val state = stateMapper.map(styleData)
    // Country becomes a Standard item whose input is disabled and read-only, so it is shown but
    // cannot be edited.
    return when (from) {
      is AddressField.Country -> AddressFieldItem.Standard(
        field = from,
        viewStyle = viewStyle.copy(
          inputFieldStyle = viewStyle.inputFieldStyle.copy(isEnabled = false, isReadOnly = true)
        ),
        state = state
      )
      is AddressField.Phone -> {
        // The country code picker shares one style for its view and its state
        val codeInputStyle = createInputStyle(
          padding = Padding(top = 10, start = 16),
          hintText = resourceProvider.getString(StringIds.cko_address_country)
        )
        // The picker reuses the country hint and dropdown style but has no end padding, and its
        // view copy is made disabled and read-only like the Country field.
        val codeStyle = viewStyleMapper.map(codeInputStyle)
        AddressFieldItem.Phone(
          field = from,
          viewStyle = viewStyle,
          state = state,
          viewPhoneCodePickerStyle = codeStyle.copy(
            inputFieldStyle = codeStyle.inputFieldStyle.copy(isEnabled = false, isReadOnly = true)
          ),
          statePhoneCodePickerStyle = stateMapper.map(codeInputStyle)
        )
      }
      else -> AddressFieldItem.Standard(
        field = from,
        viewStyle = viewStyle,
        state = state
      )
    }
  }
}
