package com.fenvotec.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content of a single cart item card on the order review screen.
internal class OrderReviewItemContent(private val item: CartItem, private val onUpdateQuantity: (String, Int) -> Unit, private val onRemoveItem: (String) -> Unit) : kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
  /**
   * Lays out one card row: name and unit price on the left, quantity controls on the right.
   */
  override operator fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: kotlin.Int) {
    // SpaceBetween pins the controls to the trailing edge even when the name is short.
    Row(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
      // Weight 1 gives the text column whatever width the buttons leave, so long names wrap
      // instead of pushing buttons off.
      Column(modifier = Modifier.weight(1f)) {
        Text(text = this@OrderReviewItemContent.item.product.name, fontWeight = FontWeight.Bold, fontSize = 14.sp)
        // Shows the unit price, not quantity times price.
        Text(text = "PKR ${this@OrderReviewItemContent.item.product.pricePkr} each", color = Color.Gray, fontSize = 12.sp)
      }
      Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = OrderReviewQuantityAction(onUpdateQuantity, this@OrderReviewItemContent.item)) {
          Icon(imageVector = Icons.Default.Remove, contentDescription = "Decrease")
        }
        // Shows this item's quantity as passed in; it changes on screen only when a new item is
        // supplied.
        Text(text = "${this@OrderReviewItemContent.item.quantity}", fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 8.dp))
        IconButton(onClick = OrderReviewQuantityAction2(onUpdateQuantity, this@OrderReviewItemContent.item)) {
          Icon(imageVector = Icons.Default.Add, contentDescription = "Increase")
        }
        IconButton(onClick = OrderReviewRemoveAction(onRemoveItem, this@OrderReviewItemContent.item)) {
          Icon(imageVector = Icons.Default.Delete, contentDescription = "Remove", tint = Color.Red)
        }
      }
    }
  }
}
