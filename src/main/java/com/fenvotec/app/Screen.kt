package com.fenvotec.app

/**
 * Adding a value forces every exhaustive when over Screen to handle it.
 */
enum class Screen {
    STORE_DISCOVERY,
    CATALOG,
    ORDER_REVIEW,
    ORDER_TRACKING,
    PAYMENT_PROOF_UPLOAD,
    SUPPORT_CHAT
}
