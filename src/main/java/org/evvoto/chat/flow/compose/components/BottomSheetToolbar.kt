package org.evvoto.chat.flow.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Title bar of a bottom sheet: the title centred, the two bar buttons placed by the caller inside
 * the same Box (they align themselves to its start and end).
 */
@Composable
fun BottomSheetToolbar(
    modifier: Modifier? = null,
    title: String,
    leftBarButton: @Composable BoxScope.() -> Unit = {},
    rightBarButton: @Composable BoxScope.() -> Unit = {},
) {
    Box(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        leftBarButton()
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                // Clear of the bar buttons at either side, so a long title wraps instead of covering them.
                .padding(horizontal = 96.dp, vertical = 16.dp),
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
        )
        rightBarButton()
    }
}
