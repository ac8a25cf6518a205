/*
 * Maps a list index to its store's content type via contentType.
 */
package com.fenvotec.app

class StoreDiscoveryContentTypeLookup(
    private val contentType: (StoreItem) -> Any?,
    private val items: List<StoreItem>
) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? = contentType(items[idx])
}
