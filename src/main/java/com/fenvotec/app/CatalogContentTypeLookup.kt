/*
 * Maps a list index to the content type that contentType gives the item at that index.
 */
package com.fenvotec.app

internal class CatalogContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int) = items.get(index = index)
        .let(block = contentType)
}
