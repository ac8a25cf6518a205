/*
 * Checks ProductRepository's parsing of raw product maps and its fall-back to defaultProducts,
 * first on plain lists, then on Firestore reads whose callbacks run on the main looper.
 */
package com.fenvotec.app

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductRepositoryTest {
    @Test
    fun parsesProductMapsByTheirRules() {
        // A string "id" wins over "productId", 12.9 is truncated to 12, and a missing description
        // and category become "" and "General".
        assertEquals(ProductItem("a", "Tea", 12, "", "General"),
            ProductRepository.parseProductMap(mapOf("id" to "a", "productId" to "b", "name" to "Tea", "price" to 12.9)))
        // A non-string id of 7 is passed over in favour of productId "b".
        assertEquals("b", ProductRepository.parseProductMap(mapOf("id" to 7, "productId" to "b", "name" to "Tea"))?.id)
        assertEquals(80, ProductRepository.parseProductMap(mapOf("id" to "a", "name" to "Tea", "basePrice" to "80"))?.pricePkr)
        // A numeric string with a fraction, "12.5", gives 0, while "80" above parses.
        assertEquals(0, ProductRepository.parseProductMap(mapOf("id" to "a", "name" to "Tea", "price" to "12.5"))?.pricePkr)
        // A map with no name, or with no id, is rejected.
        assertNull(ProductRepository.parseProductMap(mapOf("id" to "a")))
        assertNull(ProductRepository.parseProductMap(mapOf("name" to "Tea")))
        // Unparseable maps are dropped.
        assertEquals(listOf("c"), ProductRepository.parseProductDocuments(
            listOf(mapOf("name" to "Tea"), mapOf("id" to "c", "name" to "Chai", "description" to "Hot", "category" to "Tea"))).map { it.id })
    }

    @Test
    fun fallsBackToTheDefaultProducts() {
        val custom = listOf(ProductItem("x", "Tea", 1, "", "General"))
        assertEquals(custom, ProductRepository.getProducts(custom))
        assertEquals(ProductRepository.defaultProducts, ProductRepository.getProducts(emptyList()))
        assertEquals(ProductRepository.defaultProducts, ProductRepository.getProducts(null))

        val products = FirebaseFirestore.getInstance().collection("stores").document("st_test").collection("products")
        var loaded: List<ProductItem>? = null
        val fetch = { ProductRepository.fetchProductsFromFirestore("st_test", onSuccess = { loaded = it }, onError = { throw it }) }
        fetch()
        // Runs the callbacks posted to the main looper so that loaded is set before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ProductRepository.defaultProducts, loaded)
        // A document without a name parses to nothing, so the result is still the defaults.
        products.add(mapOf("price" to 5))
        fetch()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ProductRepository.defaultProducts, loaded)
        // The product's id is the document id returned by add.
        val id = products.add(mapOf("name" to "Chai", "price" to 90)).result.id
        fetch()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ProductItem(id, "Chai", 90, "", "General")), loaded)
    }
}
