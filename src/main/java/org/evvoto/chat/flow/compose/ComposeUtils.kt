/*
 * Adds a Modifier extension that paints a horizontal line along the bottom edge of the composable
 * it decorates.
 */
package org.evvoto.chat.flow.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Draws a line of the given width and color along the bottom edge.
 */
fun Modifier.bottomBorder(strokeWidth: Float, color: Color) = composed {
  // strokeWidth is read as dp, so 2 at density 3 becomes 6 px.
  val strokeWidthFPx = with(LocalDensity.current) { strokeWidth.dp.toPx() }

  Modifier.drawBehind {
    val width: Float = size.width
    // Raising the line by half its stroke keeps it inside the bounds.
    val height: Float = size.height - strokeWidthFPx / 2

    drawLine(
      color = color,
      start = Offset(x = 0f, y = height),
      end = Offset(x = width, y = height),
      strokeWidth = strokeWidthFPx,
    )
  }
}
