/*
 * Draws a single text input row whose text lives in a TextFieldState owned by the caller.
 * WFSearchBar places a BasicTextField in a full-width Row and gives it rounded corners, a light
 * grey fill and inner padding. WFSearchBarPreview renders it under MaterialTheme through the
 * shared lambda.
 */
package org.evvoto.chat.flow.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.evvoto.app.R

/**
 * lineLimits defaults to a single line. A caller can pass TextFieldLineLimits.MultiLine to let the
 * field grow.
 */
@Composable
fun WFSearchBar(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    limits: TextFieldLineLimits = TextFieldLineLimits.SingleLine,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before background, so the grey fill is cut to the 16dp rounded corners.
        // padding comes last, so the 12dp inset sits inside the filled area around the text.
        BasicTextField(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(colorResource(R.color.greyLight1), RectangleShape)
                .padding(12.dp),
            lineLimits = limits
        )
    }
}

@Preview
@Composable
fun WFSearchBarPreview() {
    MaterialTheme(content = ComposableSingletonsWFSearchBar.searchBarLambda)
}
