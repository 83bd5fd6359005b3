/*
 * Renders the payment methods in items as one outlined card inside a column. Each row is a
 * FlowComponentItemView with a translated name, an icon, a test tag and the component's own Render
 * content. A row counts as selected when its ComponentName equals selectedState.value. Tapping a
 * row tells controller which method was chosen and then passes that component to onMethodSelected.
 * Dividers in the border color separate the rows, and the card keeps the order of items.
 */
package checkout.payment.flow

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.ComponentName
import flowcomponent.MethodSelector
import flowcomponent.getPaymentMethodTestTag
import mapping.getPaymentMethodIcon
import mapping.toTranslatedName
import style.ItemStyle
import tokens.DimensionTokens
import view.FlowComponentItemView

/**
 * Outlined card listing the payment methods, separated by dividers.
 */
final class OutlinedCardContent(
    val containerColor: Color,
    val borderColor: Color,
    val shape: Shape,
    val items: List<Pair<ComponentName, PaymentMethodComponent>>,
    val context: Context,
    val translations: Map<*, *>,
    val theme: ItemStyle,
    val selectedState: State<*>,
    val controller: MethodSelector,
    val onMethodSelected: Function1<PaymentMethodComponent, kotlin.Unit>,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The same border color is used for the card outline and for the dividers between
            // rows.
            val stroke = BorderStroke(DimensionTokens.borderStrokeWidth, this@OutlinedCardContent.borderColor)
            OutlinedCard(
                modifier = Modifier.padding(start = DimensionTokens.paddingStart, end = DimensionTokens.paddingEnd),
                shape = this@OutlinedCardContent.shape,
                colors = CardDefaults.cardColors(this@OutlinedCardContent.containerColor),
                border = stroke,
            ) {
                // index counts rows so that a divider follows every row except the last. With
                // three items, dividers follow rows 0 and 1, giving two in all.
                var index = 0
                // An empty items list draws the card with no rows and no dividers.
                for ((componentName, methodComponent) in this@OutlinedCardContent.items) {
                    val translatedName = toTranslatedName(componentName, this@OutlinedCardContent.context, this@OutlinedCardContent.translations)
                    // Reading selectedState.value during composition makes the card recompose when
                    // that state changes. Each row compares against it by equality.
                    val isSelected = componentName == this@OutlinedCardContent.selectedState.value
                    FlowComponentItemView(
                        translatedName,
                        isSelected,
                        onClick = {
                            this@OutlinedCardContent.selectItem(this@OutlinedCardContent.controller, componentName, this@OutlinedCardContent.onMethodSelected, methodComponent)
                        },
                        { methodComponent.Render() },
                        icon = getPaymentMethodIcon(componentName),
                        theme = this@OutlinedCardContent.theme,
                        testTag = getPaymentMethodTestTag(componentName),
                    )
                    if (index < items.size - 1) {
                        HorizontalDivider(
                            thickness = DimensionTokens.dividerThickness,
                            color = this@OutlinedCardContent.borderColor
                        )
                    }
                    index++
                }
            }
        }
    }

    /**
     * The order is fixed: the selector records the name before function receives the component.
     */
    private fun selectItem(
        selector: MethodSelector,
        name: ComponentName,
        function: Function1<PaymentMethodComponent, kotlin.Unit>,
        component: PaymentMethodComponent,
    ) {
        selector.selectMethod(name)
        function.invoke(component)
    }
}
