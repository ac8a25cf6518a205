/*
 * Maps a list index to the key that key returns for the item at that index.
 */
package com.fenvotec.app

internal class CatalogKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = items.get(index = index)
        .let(block = key)
}
