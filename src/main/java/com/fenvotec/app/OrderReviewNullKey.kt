package com.fenvotec.app

/**
 * Maps every element to null, so no element gets its own key.
 */
object OrderReviewNullKey : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Nothing?> {
  override operator fun invoke(it: kotlin.Any?) = null
}
