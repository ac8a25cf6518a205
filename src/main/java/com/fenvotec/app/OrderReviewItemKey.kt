/*
 * Turns a lazy-list index into the key of the item at that index.
 */
package com.fenvotec.app

class OrderReviewItemKey(private val key: (CartItem) -> Any, private val items: List<CartItem>) : (Int) -> Any {
  override operator fun invoke(index: Int) = key(items[index])
}
