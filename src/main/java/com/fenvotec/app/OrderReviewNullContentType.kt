/*
 * Singleton whose invoke accepts any value, null included, and ignores it.
 */
package com.fenvotec.app

/**
 * Maps every element to null, so all elements share one content type.
 */
object OrderReviewNullContentType : (Any?) -> Nothing? {
  override operator fun invoke(it: kotlin.Any?) = null
}
