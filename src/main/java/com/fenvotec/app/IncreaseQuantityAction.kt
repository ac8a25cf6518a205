/*
 * When invoked, calls onUpdateQuantity with the id of item's product and 1.
 */
package com.fenvotec.app

internal class IncreaseQuantityAction(
    private val onUpdateQuantity: (String, Int) -> Unit,
    private val item: CartItem
) : () -> Unit {
    override fun invoke() {
        onUpdateQuantity(item.product.id, 1)
    }
}
