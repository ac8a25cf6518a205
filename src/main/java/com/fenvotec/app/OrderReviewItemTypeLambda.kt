package com.fenvotec.app

class OrderReviewItemTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * Maps a list position to its item's content type; index must exist in items.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
