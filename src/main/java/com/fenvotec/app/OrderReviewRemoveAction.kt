/*
 * Callback that removes one cart item by reporting its product id.
 */
package com.fenvotec.app

internal class OrderReviewRemoveAction(private val onRemoveItem: (String) -> Unit, private val item: CartItem) : () -> Unit {
  override operator fun invoke() {
    onRemoveItem(item.product.id)
  }
}
