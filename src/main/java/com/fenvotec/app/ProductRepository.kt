package com.fenvotec.app

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot

object ProductRepository {
    val defaultProducts = listOf(
        ProductItem(
            id = "p_1",
            name = "Smokey Gourmet Beef Burger",
            pricePkr = 750,
            description = "Double smashed juicy beef patty, smoked turkey bacon, cheddar slice",
            category = "Burgers"
        ),
        ProductItem(
            id = "p_2",
            name = "Crispy Zinger Supreme Burger",
            pricePkr = 590,
            description = "Double fried crispy chicken fillet, melted cheddar cheese, pickled jalapenos",
            category = "Burgers"
        ),
        ProductItem(
            id = "p_3",
            name = "Golden Crispy Wings (8 Pcs)",
            pricePkr = 680,
            description = "Hand-breaded crunchy wings tossed in choice of sauce",
            category = "Fried Chicken"
        ),
        ProductItem(
            id = "p_4",
            name = "Loaded Masala Cheese Fries",
            pricePkr = 420,
            description = "Golden crinkle fries with spicy masala & warm melted cheddar",
            category = "Fries & Sides"
        ),
        ProductItem(
            id = "p_5",
            name = "Chilled Belgian Chocolate Shake",
            pricePkr = 380,
            description = "Rich belgian chocolate ice cream blended smooth",
            category = "Beverages"
        ),
        ProductItem(
            id = "p_6",
            name = "FENVOTEC Ultimate Family Feast Box",
            pricePkr = 2490,
            description = "2 Zingers + 1 Beef Burger + 8 Wings + Loaded Fries + 1.5L Drink",
            category = "Deals"
        )
    )

    /**
     * Only a non-null, non-empty list replaces the defaults; null or emptyList() yields
     * defaultProducts.
     */
    fun getProducts(dynamicProducts: List<ProductItem>? = null): List<ProductItem> {
        return if (!dynamicProducts.isNullOrEmpty()) {
            dynamicProducts
        } else {
            defaultProducts
        }
    }

    fun parseProductMap(data: Map<String, Any?>): ProductItem? {
        // "id" wins over "productId"; a non-String value counts as absent, and lacking both drops
        // the item.
        val id = data["id"] as? String ?: data["productId"] as? String ?: return null
        val name = data["name"] as? String ?: return null
        // "basePrice" is read only when "price" is absent or null. A Double 12.9 truncates to 12;
        // the Strings "12.5" and "abc" both become 0.
        val price = data["price"] ?: data["basePrice"]
        val pricePkr = when (price) {
            is Number -> price.toInt()
            is String -> price.toIntOrNull() ?: 0
            else -> 0
        }
        val description = data["description"] as? String ?: ""
        val category = data["category"] as? String ?: "General"
        return ProductItem(
            id = id,
            name = name,
            pricePkr = pricePkr,
            description = description,
            category = category
        )
    }

    /**
     * Maps without a usable id or name are silently dropped, so the result may be shorter.
     */
    fun parseProductDocuments(documents: List<Map<String, Any?>>): List<ProductItem> {
        return documents.mapNotNull { parseProductMap(it) }
    }

    fun fetchProductsFromFirestore(
        storeId: String = "st_cafe_main",
        firestore: FirebaseFirestore? = null,
        onSuccess: (List<ProductItem>) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Synchronous failures, such as getInstance throwing, reach onError here; query failures
        // arrive through the failure listener.
        try {
            val db = firestore ?: FirebaseFirestore.getInstance()
            val task = db.collection("stores")
                .document(storeId)
                .collection("products")
                .get()

            task.addOnSuccessListener { querySnapshot: QuerySnapshot ->
                val docs = querySnapshot.documents
                val items = docs.mapNotNull {
                    // A document with null data becomes an empty map, then is dropped for lacking
                    // a name.
                    val map = it.data?.toMutableMap() ?: mutableMapOf()
                    // The document ID fills in only when neither key exists, so a non-String "id"
                    // still drops the item.
                    if (!map.containsKey("id") && !map.containsKey("productId")) {
                        map["id"] = it.id
                    }
                    parseProductMap(map)
                }
                // An empty collection or all-invalid documents yields the defaults through
                // onSuccess, never onError.
                if (items.isNotEmpty()) {
                    onSuccess(items)
                } else {
                    // Fallback to default products if firestore catalog is empty
                    onSuccess(defaultProducts)
                }
            }.addOnFailureListener { exception ->
                onError(exception)
            }
        } catch (e: Exception) {
            onError(e)
        }
    }
}
