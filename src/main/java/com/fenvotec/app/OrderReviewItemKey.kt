package com.fenvotec.app

class OrderReviewItemKey(private val key: kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?>, private val items: kotlin.collections.List<kotlin.Any?>) : kotlin.jvm.functions.Function1<kotlin.Int, kotlin.Any?> {
  /**
   * Index must lie within items; List.get throws IndexOutOfBoundsException otherwise.
   */
  override operator fun invoke(index: kotlin.Int) = key(items.get(index = index))
}
