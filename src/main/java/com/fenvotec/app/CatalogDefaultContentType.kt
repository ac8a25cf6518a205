/*
 * Singleton function object whose invoke ignores whatever item it is handed.
 */
package com.fenvotec.app

/**
 * Returns null for every item, so no item gets its own value.
 */
internal object CatalogDefaultContentType : (Any) -> Any? {
    override operator fun invoke(item: Any) = null
}
