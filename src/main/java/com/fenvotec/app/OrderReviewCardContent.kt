/*
 * Draws one cart item as a single row and turns its button clicks into calls on the two callbacks
 * it receives, each wrapped together with the item in an action object. It keeps no state of its
 * own: name, unit price and quantity are read straight from item. Being a ColumnScope extension,
 * it can only be called inside a Column's content.
 */
package com.fenvotec.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content of a single cart item card on the order review screen.
/**
 * Lays out one card row: name and unit price on the left, quantity controls on the right.
 */
@Composable
fun ColumnScope.OrderReviewCardContent(item: CartItem, onUpdateQuantity: (String, Int) -> Unit, onRemoveItem: (String) -> Unit) {
    // SpaceBetween pins the controls to the trailing edge even when the name is short.
    Row(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
      // Weight 1 gives the text column whatever width the buttons leave, so long names wrap
      // instead of pushing buttons off.
      Column(modifier = Modifier.weight(1f)) {
        Text(text = item.product.name, fontWeight = FontWeight.Bold, fontSize = 14.sp)
        // Shows the unit price, not quantity times price.
        Text(text = "PKR ${item.product.pricePkr} each", color = Color.Gray, fontSize = 12.sp)
      }
      // The inner Row keeps the count and the three buttons vertically centred together as one
      // block.
      Row(verticalAlignment = Alignment.CenterVertically) {
        // The click handler is an object built from the update callback and this item, so the
        // quantity it passes is decided by DecreaseQuantityAction.
        IconButton(onClick = DecreaseQuantityAction(onUpdateQuantity, item), content = ComposableSingletonsMainActivityKt.decreaseIcon)
        // Shows this item's quantity as passed in; it changes on screen only when a new item is
        // supplied.
        Text(text = "${item.quantity}", fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 8.dp))
        IconButton(onClick = IncreaseQuantityAction(onUpdateQuantity, item), content = ComposableSingletonsMainActivityKt.increaseIcon)
        // Removal goes through the separate remove callback, not through a quantity update.
        IconButton(onClick = OrderReviewRemoveAction(onRemoveItem, item), content = ComposableSingletonsMainActivityKt.removeIcon)
      }
    }
}
