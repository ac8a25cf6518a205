package com.fenvotec.app

/**
 * quantity is a var, so equals and hashCode change whenever it changes.
 */
data class CartItem(
    val product: ProductItem,
    var quantity: Int
)
