/*
 * Supplies shared composable lambdas for a bottom sheet toolbar. Two lambdas draw the same bold
 * cancel label, one pinned to the start edge and one to the end edge. The title lambda passes both
 * labels to BottomSheetToolbar, along with a localized title and a null first argument. The labels
 * are BoxScope extensions, so they can only be invoked where a Box provides that scope.
 */
package org.evvoto.chat.flow.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.evvoto.app.R

internal object ComposableSingletonsBottomSheetToolbar {
    /**
     * Being an object property, this lambda is created once and reused. Because clickable comes
     * before padding, the 16dp padding lies inside the clickable region, which enlarges the touch
     * target.
     */
    val cancelStartLambda: @Composable (BoxScope.() -> Unit) = {
        Text(
            stringResource(R.string.cancel_button),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable {}
                .padding(16.dp),
            style = TextStyle(
                color = colorResource(R.color.accentSplash),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )
    }

    /**
     * Matches cancelStartLambda in every way except that it aligns to CenterEnd.
     */
    val cancelEndLambda: @Composable (BoxScope.() -> Unit) = {
        Text(
            stringResource(R.string.cancel_button),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable {}
                .padding(16.dp),
            style = TextStyle(
                color = colorResource(R.color.accentSplash),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )
    }

    /**
     * The title is resolved with stringResource during composition, so it follows the current
     * locale.
     */
    val companyPickerTitleLambda: @Composable () -> Unit = {
        BottomSheetToolbar(
            null,
            stringResource(R.string.company_picker_view_controller_screen_title),
            cancelStartLambda,
            cancelEndLambda
        )
    }
}
