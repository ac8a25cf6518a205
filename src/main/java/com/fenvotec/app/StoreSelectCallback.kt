package com.fenvotec.app

internal class StoreSelectCallback(
    private val onStoreSelect: Function1<StoreItem, Unit>,
    private val store: StoreItem,
) : Function0<Unit> {
    /**
     * Fixes one store at construction, so a no-argument click selects it.
     */
    override operator fun invoke() { onStoreSelect(store) }
}
