package org.evvoto.chat.flow.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.evvoto.chat.core.domain.Company

/**
 * One company of the switcher: its name, its unread count when there is one, and a radio button
 * that is on for the company whose id is selectedCompanyId. The whole row is clickable.
 */
@Composable
fun CompanyListItem(
    modifier: Modifier = Modifier,
    company: Company,
    selectedCompanyId: Int?,
    onCompanyClicked: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onCompanyClicked() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = company.name.orEmpty(), modifier = Modifier.weight(1f))
        if (company.unreadCount > 0) {
            Text(text = company.unreadCount.toString(), modifier = Modifier.padding(horizontal = 8.dp))
        }
        RadioButton(selected = company.id == selectedCompanyId, onClick = onCompanyClicked)
    }
}
