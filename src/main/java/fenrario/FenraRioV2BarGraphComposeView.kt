/*
 * Draws a weekly bar chart: a 120dp row of bars sized from vm.graphValues, and below it a white
 * row of day labels with previous and next arrows at its edges, with the selected index
 * highlighted in both rows. Both rows share one coroutine scope and the same horizontal drag
 * handler. A swipe on either row is summed over the gesture, flipped for right-to-left layouts,
 * and passed to handleWeekChange, which emits WeekChanged. Clicking a bar or a non-future day
 * emits OnDayClicked with that day's date, and the arrows emit WeekChanged directly, all through
 * uiEventsHandler.
 */
package fenrario

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.earnings.ui.DaysOfWeekData
import app.earnings.ui.SuccessVM
import app.earnings.ui.CydeNixUiMapper
import app.theme.ColorPalette
import allera.autoMirrorComponent
import allera.setTestResourceId
import allera.toColor
import allera.visible
import fare.ArcOutline
import fare.ShapeCorners
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun BarChart(
    vm: SuccessVM,
    selectedIndex: Int,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>
) {
    // This scope is tied to the composition and is cancelled when BarChart leaves it. It is handed
    // to both rows, so week changes launched from a swipe run in it.
    val scope = rememberCoroutineScope()
    // Read once here and passed down, so both drag handlers flip drag amounts the same way.
    val layoutDirection = LocalLayoutDirection.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RowOfBars(vm, uiEventsHandler, layoutDirection, selectedIndex, scope)
        BottomWeekDaysView(vm = vm,
            daysOfWeeks = vm.daysOfWeeks,
            selectedIndex = selectedIndex,
            uiEventsHandler = uiEventsHandler,
            scope = scope,
            layoutDirection = layoutDirection)
    }
}

@Composable
fun BottomWeekDaysView(
    vm: SuccessVM,
    daysOfWeeks: List<DaysOfWeekData>,
    selectedIndex: Int,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>,
    scope: CoroutineScope,
    layoutDirection: LayoutDirection
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(vertical = 8.dp)
            .handleRowOfBarsDragGesture(layoutDirection, vm,scope,uiEventsHandler),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        LeftArrowIcon(
            vm,
            uiEventsHandler,
            Modifier.align(Alignment.CenterVertically)
        )
        // WeekDayItems emits each DayItem straight into this Row rather than into its own
        // container. SpaceBetween therefore spaces the arrows and every day item as equal
        // siblings.
        WeekDayItems(
            daysOfWeeks,
            selectedIndex,
            vm,
            uiEventsHandler,
        )
        RightArrowIcon(
            vm,
            uiEventsHandler,
            Modifier.align(Alignment.CenterVertically),
        )
    }
}

private fun selectShape(
    isSelected: Boolean,
    type: ShapeCorners
): Shape {
    // Only the selected day gets the arc outline, with an 8f corner radius and the given corner
    // type; every other day gets a plain rectangle.
    return if (isSelected) ArcOutline(cornerRadius = 8f, arcType = type) else RectangleShape
}

@Composable
fun DayItem(
    vm: SuccessVM,
    completeDate: String,
    day: String,
    date: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // successShape and failureShape are passed as the inner shapes of DayItemColumn, and each ends
    // up on the opposite box from its parameter name.
    val successShape: Shape = selectShape(isSelected,ShapeCorners.Success)

    val failureShape: Shape = selectShape(isSelected,ShapeCorners.Failure)

    val topRoundedShape: Shape = if (isSelected) {
        RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp
        )
    } else
        RectangleShape

    val bottomRoundedShape: Shape =
        if (isSelected) {
            RoundedCornerShape(
                bottomEnd = 10.dp,
                bottomStart = 10.dp
            )
        } else
            RectangleShape

    // When not selected, all four shapes are rectangles and the background is transparent, so
    // unselected days show no visible box.
    val backgroundColor =
        if (isSelected) toColor(ColorPalette.BLUE_00146B) else Color.Transparent

    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    // Both strings must match yyyy-MM-dd, or LocalDate.parse throws. The comparison is by date, so
    // only days strictly after vm.todaysDate count as future, and today stays clickable.
    val isFuture =
        LocalDate.parse(completeDate, formatter) > LocalDate.parse(vm.todaysDate, formatter)

    // Future days get no click handler at all, so tapping them emits nothing.
    val modifier = if (isFuture) Modifier else Modifier.clickable { onClick() }

    DayItemColumn(
        modifier,
        isFuture,
        topRoundedShape,
        bottomRoundedShape,
        backgroundColor,
        day,
        isSelected,
        date,
        failureShape,
        successShape
    )

}

@Composable
fun DayItemColumn(
    modifier: Modifier,
    isFuture: Boolean,
    topRoundedShape: Shape,
    bottomRoundedShape: Shape,
    backgroundColor: Color,
    day: String,
    isSelected: Boolean,
    date: String,
    topRoundedInnerShape : Shape,
    bottomRoundedInnerShape: Shape

) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .width(40.dp)
                .clip(topRoundedShape)
                .clip(bottomRoundedInnerShape)
                .background(backgroundColor)
                .padding(vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = day,
                modifier = Modifier
                    .setTestResourceId("txt_day")
                    .padding(start = 6.dp, end = 6.dp, top = 4.dp),
                color = when {
                    isSelected -> {
                        Color.White

                    }

                    isFuture -> {
                        toColor(ColorPalette.GRAY_8F97A3)
                    }

                    else -> {
                        Color.Black
                    }
                },
                fontSize = 12.sp
            )
        }

        Box(
            modifier = Modifier
                .width(40.dp)
                .clip(bottomRoundedShape)
                .clip(topRoundedInnerShape)
                .background(backgroundColor)
                .padding(top = 4.dp, bottom = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = date,
                modifier = Modifier
                    .setTestResourceId("txt_date")
                    .padding(start = 6.dp, end = 6.dp, bottom = 4.dp),

                color = when {
                    isFuture -> {
                        toColor(ColorPalette.GRAY_8F97A3)
                    }

                    isSelected -> {
                        Color.White

                    }

                    else -> {
                        Color.Black
                    }
                },
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun GraphValuesRow(
    vm: SuccessVM,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>,
    selectedIndex: Int,
    modifier: Modifier = Modifier
) {

    // The loop walks graphValues but reads daysOfWeeks at the same index, so daysOfWeeks must have
    // at least as many entries as graphValues.
    vm.graphValues.indices.forEach { index ->
        Column(
            modifier = modifier.clickable {
                uiEventsHandler.emit(FenraRioV2UiEvent.OnDayClicked(vm.daysOfWeeks[index].date))
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val graphValue = vm.graphValues[index]
            // Plain string equality with todaysDate picks the current day, which gets a 16dp green
            // dot and an 8dp gap above its bar.
            if (vm.daysOfWeeks[index].date == vm.todaysDate) {
                Box(
                    modifier = Modifier
                        .setTestResourceId("box_current_day_dot")
                        .size(16.dp)
                        .background(color = toColor(ColorPalette.GREEN_0D8154), shape = CircleShape)
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Bar height in dp is the raw value halved. For example, 80.0 gives an 80dp bar height
            // that is drawn 40dp tall, and 0.0 becomes 1dp and is drawn 0.5dp, so an empty day
            // still shows a sliver. Values are not capped against the 120dp row.
            val barHeight = if (graphValue == 0.0) 1.dp else graphValue.toFloat().dp
            Box(
                modifier = Modifier
                    .setTestResourceId("box_graph_bar")
                    .size(width = 32.dp, height = barHeight / 2)
                    .background(
                        color = if (index == selectedIndex) toColor(ColorPalette.BLUE_00146B)
                        else toColor(ColorPalette.BLUE_B2D5FF), shape = RoundedCornerShape(
                            topStart = 4.dp, topEnd = 4.dp
                        )
                    )
            )
        }

    }

}

@Composable
fun LeftArrowIcon(
    vm: SuccessVM,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>,
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(DrawableResources.weekly_earning_v2_left_arrow),
        contentDescription = "Previous Week",
        modifier = modifier
            .setTestResourceId("ic_left_arrow")
            .visible(vm.isOtherMonthRatherThanCurrent)
            .width(16.dp)
            .height(40.dp)
            .padding(start = 4.dp)
            .autoMirrorComponent()
            .clickable {
                // The click re-checks the same flag used for visibility, so PREV is only emitted
                // while isOtherMonthRatherThanCurrent holds.
                if (vm.isOtherMonthRatherThanCurrent)
                    uiEventsHandler.emit(FenraRioV2UiEvent.WeekChanged(CydeNixUiMapper.Direction.PREV))
            }
    )
}

@Composable
fun RightArrowIcon(
    vm: SuccessVM, uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>,
    modifier: Modifier = Modifier
) {

    Image(
        painter = painterResource(DrawableResources.weekly_earning_v2_right_arrow),
        contentDescription = "Previous Week",
        modifier = modifier
            .setTestResourceId("ic_right_arrow")
            .visible(!vm.isCurrentWeek)
            .width(16.dp)
            .height(40.dp)
            .padding(end = 4.dp)
            .autoMirrorComponent()
            .clickable {
                // NEXT is emitted only when the shown week is not the current week.
                // handleWeekChange applies the same guard to swipes.
                if (!vm.isCurrentWeek)
                    uiEventsHandler.emit(FenraRioV2UiEvent.WeekChanged(CydeNixUiMapper.Direction.NEXT))
            },
    )

}

@Composable
fun RowOfBars(
    vm: SuccessVM,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>,
    layoutDirection: LayoutDirection,
    selectedIndex: Int,
    scope: CoroutineScope
) {
    // Uses the same 120dp-high row and drag handler setup as the day row, with 17dp side padding
    // that insets the bars.
    Row(
        modifier = Modifier
            .setTestResourceId("lyt_row_of_bars")
            .fillMaxWidth()
            .height(120.dp)
            .background(toColor(ColorPalette.BLUE_E0EEFF))
            .padding(start = 17.dp, end = 17.dp)
            .handleRowOfBarsDragGesture(layoutDirection, vm, scope, uiEventsHandler),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        GraphValuesRow(
            vm = vm, uiEventsHandler, selectedIndex = selectedIndex,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Bottom)
        )
    }

}

@Composable
fun WeekDayItems(
    daysOfWeeks: List<DaysOfWeekData>, selectedIndex: Int, vm: SuccessVM,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>,
) {
    daysOfWeeks.forEachIndexed { index, dayData ->
        val date = dayData.date
        // Drops the first three characters of the day label, so the label must be at least three
        // characters long or substring throws.
        val dayText = dayData.day.substring(3)
        // keeps the day-of-month part of a "yyyy-MM-dd" date
        val dateText = date.substring(8)
        DayItem(
            vm = vm,
            completeDate = date,
            day = dayText,
            date = dateText,
            isSelected = index == selectedIndex,
            onClick = {
                uiEventsHandler.emit(FenraRioV2UiEvent.OnDayClicked(date))
            }
        )
    }
}

/**
 * A right-to-left layout negates the drag so that it matches the left-to-right sense. A rightward
 * drag of +30 in LTR stays +30, while a leftward drag of -30 in RTL also becomes +30.
 */
fun adjustDragAmount(layoutDirection: LayoutDirection, dragAmount: Float): Float {
    return if (layoutDirection == LayoutDirection.Rtl) {
        -dragAmount
    } else {
        dragAmount
    }
}

fun Modifier.handleRowOfBarsDragGesture(
    layoutDirection: LayoutDirection,
    vm: SuccessVM,
    scope: CoroutineScope,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>,
): Modifier {
    // The pointerInput block restarts when layoutDirection or vm changes. A restart clears the
    // running total and picks up the new values captured by the gesture callbacks.
    return this.pointerInput(layoutDirection, vm) {
        var totalDragAmount = 0f
        detectHorizontalDragGestures(
            onDragStart = { totalDragAmount = 0f },
            onDragEnd = {
                val adjustedDragAmount = totalDragAmount
                // This runs once per gesture, so a single swipe emits at most one WeekChanged.
                scope.launch {
                    // The total is copied into a val before launch, so a later onDragStart reset
                    // cannot change the value the coroutine reads.
                    handleWeekChange(adjustedDragAmount, vm, uiEventsHandler)
                }
            }
        ) { change, dragAmount ->

            totalDragAmount += adjustDragAmount(layoutDirection, dragAmount)

            // Consuming each move keeps ancestors such as a scrollable parent from also acting on
            // the same horizontal drag.
            change.consume()
        }
    }

}

fun handleWeekChange(
    adjustedDragAmount: Float,
    vm: SuccessVM,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>
) {
    // A positive total means a rightward swipe in LTR or a leftward one in RTL, and moves to the
    // previous week. For example, drags of +30 and +20 give 50, which maps to PREV.
    if (adjustedDragAmount > 0) {
        if (vm.isOtherMonthRatherThanCurrent)
            uiEventsHandler.emit(FenraRioV2UiEvent.WeekChanged(CydeNixUiMapper.Direction.PREV))
    } else {
        if (!vm.isCurrentWeek)
            uiEventsHandler.emit(FenraRioV2UiEvent.WeekChanged(CydeNixUiMapper.Direction.NEXT))
    }
}
