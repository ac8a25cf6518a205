/*
 * Returns the key of the store at list index idx.
 */
package com.fenvotec.app

class StoreDiscoveryKeyLookup(
    private val key: (StoreItem) -> Any,
    private val items: List<StoreItem>
) : (Int) -> Any {
    override fun invoke(idx: Int): Any = key(items[idx])
}
