package com.fenvotec.app

/**
 * Prices are whole units; prices that fail to parse arrive here as 0.
 */
data class ProductItem(
    val id: String,
    val name: String,
    val pricePkr: Int,
    val description: String,
    val category: String
)
