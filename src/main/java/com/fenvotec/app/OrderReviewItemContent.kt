/*
 * Builds one order review row. It looks up the entry at the lazy-list index, draws a full-width
 * white card with slight elevation, and fills the card through OrderReviewCardContent with that
 * item and both callbacks.
 */
package com.fenvotec.app

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class OrderReviewItemContent(
    private val items: List<Any?>,
    private val onUpdateQuantity: (String, Int) -> Unit,
    private val onRemoveItem: (String) -> Unit,
) {
    // Row content for one cart item in the order review list.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The element at index must be a non-null CartItem and index must be within the list, or
        // this line throws.
        val item = items[index] as CartItem
        Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
        ) {
            OrderReviewCardContent(item, onUpdateQuantity, onRemoveItem)
        }
    }
}
