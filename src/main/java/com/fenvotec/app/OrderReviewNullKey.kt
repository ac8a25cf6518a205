package com.fenvotec.app

/**
 * Maps every element to null, so no element gets its own key.
 */
object OrderReviewNullKey : (Any?) -> Nothing? {
  override operator fun invoke(it: kotlin.Any?) = null
}
