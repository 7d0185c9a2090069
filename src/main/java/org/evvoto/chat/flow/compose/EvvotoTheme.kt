/*
 * Sets up the app's Material theming with a fixed dark palette, plus a preview helper that centres
 * content in a white full-size column inside that theme.
 */
package org.evvoto.chat.flow.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Only primary, primaryVariant and secondary are set here; every other color keeps its darkColors
 * default.
 */
private val colors: Colors = darkColors(
  primary = Color(0xFFE53935),
  primaryVariant = Color(0xFFD50000),
  secondary = Color(0xFFD1D5DB),
)

@Composable
fun PreviewTheme(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  EvvotoTheme {
    // The white background is drawn over the dark palette, so previews always show content on
    // white.
    Column(
      modifier = modifier
        .fillMaxSize()
        .background(color = Color(0xFFFFFFFF)),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      content()
    }
  }
}

/**
 * The application's theme wrapper that includes Material specific theming for [MaterialTheme].
 */
@Composable
fun EvvotoTheme(
  content: @Composable () -> Unit,
) {
  MaterialTheme(
    colors = colors,
    content = content,
  )
}
