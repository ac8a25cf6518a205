/*
 * Singleton function object that never reads its argument.
 */
package com.fenvotec.app

/**
 * Returns null for every input. The Nothing? return type allows no other result.
 */
object StoreDiscoveryDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(p: Any?): Nothing? = null
}
