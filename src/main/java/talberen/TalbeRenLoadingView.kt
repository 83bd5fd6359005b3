/*
 * Shows an indeterminate grey spinner centred in the same 356.dp-tall, full-width box as the empty
 * and error views, so the area keeps its height while loading. It takes no parameters and emits no
 * events.
 */
package talberen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import allera.setTestResourceId
import androidx.compose.material.CircularProgressIndicator

@Composable
fun TalbeRenLoadingView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(356.dp),
        contentAlignment = Alignment.Center
    ) {
        // A 20.dp indicator with a 2.dp stroke; its "loader" test id lets UI tests detect the
        // loading state.
        CircularProgressIndicator(
            modifier = Modifier
                .size(20.dp)
                .setTestResourceId("loader"),
            color = Color.Gray,
            strokeWidth = 2.dp
        )
    }
}
