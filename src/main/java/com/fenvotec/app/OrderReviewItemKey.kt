package com.fenvotec.app

class OrderReviewItemKey(private val key: (Any?) -> Any, private val items: kotlin.collections.List<kotlin.Any?>) : (Int) -> Any {
  /**
   * Index must lie within items; List.get throws IndexOutOfBoundsException otherwise.
   */
  override operator fun invoke(index: kotlin.Int) = key(items.get(index = index))
}
