/*
 * Renders one CompanyListItem inside a full-size white Column aligned to the top-start, using a
 * hard-coded Company as sample input.
 */
package org.evvoto.chat.flow.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import org.evvoto.chat.core.domain.Company

internal object ComposableSingletonsCompanyListItem {
    val companyListItemLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, RectangleShape)
        ) {
            // The Company field values and the trailing 1 are fixed sample arguments passed
            // straight through. The empty lambda fills CompanyListItem's last parameter.
            CompanyListItem(
                Modifier,
                Company(
                    1,
                    "QA Company",
                    true,
                    true,
                    66776L
                ),
                1
            ) { }
        }
    }
}
