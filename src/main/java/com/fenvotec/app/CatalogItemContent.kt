/*
 * Draws one catalog entry for a lazy list. invoke reads the product at the given index from items
 * and shows its name, description and PKR price beside a select button, all inside a card.
 * Pressing the button hands that product to onProductSelect, and nothing here changes items.
 */
package com.fenvotec.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content of one catalog list entry: a card with the product details and a select button.
internal class CatalogItemContent(
    private val items: List<ProductItem>,
    private val onProductSelect: (ProductItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must fall within items, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column the width the button leaves over, so long names
                // wrap rather than push the button out of the row.
                Column(modifier = Modifier.weight(1f).padding(end = 12.dp)) {
                    Text(item.name, fontWeight = FontWeight.Bold, fontSize = 16.sp)
                    // Long descriptions are cut at two lines, so the card's height does not grow
                    // with the text.
                    Text(item.description, color = Color.Gray, fontSize = 13.sp, maxLines = 2)
                    Spacer(Modifier.height(6.dp))
                    // pricePkr is interpolated as it is, with no grouping or decimal formatting
                    // applied.
                    Text("PKR ${item.pricePkr}", color = Color(0xFFB45309), fontWeight = FontWeight.Bold)
                }
                // The click lambda captures this entry's item, so the callback receives the
                // product shown in this card.
                Button(onClick = { onProductSelect(item) }, colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF16A34A)), content = ComposableSingletonsMainActivityKt.selectProductLabel)
            }
        }
    }
}
