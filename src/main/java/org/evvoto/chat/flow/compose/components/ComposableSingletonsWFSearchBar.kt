/*
 * Provides a composable lambda that shows WFSearchBar at the top of a full-size white Column.
 * WFSearchBarPreview passes this lambda as its MaterialTheme content.
 */
package org.evvoto.chat.flow.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

internal object ComposableSingletonsWFSearchBar {
    val searchBarLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, RectangleShape)
        ) {
            // rememberTextFieldState starts with empty text and keeps the same state across
            // recompositions, so typed text is not lost when this lambda redraws.
            WFSearchBar(state = rememberTextFieldState())
        }
    }
}
