/*
 * Binds one store to onStoreSelect so the callback runs without arguments.
 */
package com.fenvotec.app

internal class StoreSelectCallback(
    private val onStoreSelect: (StoreItem) -> Unit,
    private val store: StoreItem,
) : () -> Unit {
    override operator fun invoke() { onStoreSelect(store) }
}
