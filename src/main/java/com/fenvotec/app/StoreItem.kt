package com.fenvotec.app

/**
 * Callers that omit isSponsored get a non-sponsored store.
 */
data class StoreItem(
    val id: String,
    val name: String,
    val category: String,
    val isSponsored: Boolean = false
)
