/*
 * Maps each index to the content type computed from its list item.
 */
package com.fenvotec.app

class OrderReviewItemTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
