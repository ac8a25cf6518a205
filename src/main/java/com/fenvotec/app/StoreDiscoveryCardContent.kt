/*
 * Lays out one store as a padded row: a weighted text column holding the name line with the gray
 * category below it, then a trailing arrow icon. The badge and its spacer are composed only when
 * store.isSponsored is true, so plain entries show the name alone.
 */
package com.fenvotec.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card body for one store entry: name, optional sponsored badge, category and a trailing arrow.
@Composable
fun ColumnScope.StoreDiscoveryCardContent(store: StoreItem) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this column all the width the arrow leaves over, keeping the icon pinned
        // at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = store.name, fontWeight = FontWeight.Bold, fontSize = 16.sp)
                // The spacer sits inside the check, so unsponsored names get no trailing gap.
                if (store.isSponsored) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Surface(
                        color = Color(0xFFD97706),
                        shape = RoundedCornerShape(4.dp)
                    ) {
                        Text(
                            text = "Sponsored",
                            color = Color.Black,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp)
                        )
                    }
                }
            }
            Text(text = store.category, color = Color.Gray, fontSize = 14.sp)
        }
        // A null description leaves the arrow unannounced by accessibility services, so the text
        // carries the meaning.
        Icon(Icons.Default.KeyboardArrowRight, contentDescription = null)
    }
}
