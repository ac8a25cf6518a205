/*
 * Tests the app end to end by clicking visible texts and content descriptions, then checking both
 * the screen and what was written to Firestore. The shared instance keeps earlier tests'
 * documents, so order checks count first or read the last document. bookBurger is the common path
 * to the order review with one burger in the cart.
 */
package com.fenvotec.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Drives the real MainActivity; the Firestore stand-in keeps its documents across tests, so each store's data is its own. */
@RunWith(RobolectricTestRunner::class)
class FenvotecAppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * onNodeWithText fails unless exactly one node matches, so every text clicked this way must be
     * unique on screen.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    /**
     * Reads result at once, which works only because the returned Task is already complete; an
     * unfinished Task makes result throw.
     */
    private fun documents(path: String) = FirebaseFirestore.getInstance().collection(path).get().result.documents

    /** Books the primary café's first default product and fills the customer form, leaving out what is named. */
    private fun bookBurger(vararg blank: String) {
        click("Burgers, Wings & Shakes")
        // Index 0 picks the first product's button, which is the burger at PKR 750 when the store
        // has no products of its own.
        rule.onAllNodesWithText("Select Product")[0].performClick()
        // Labels named in blank are filtered out, so bookBurger("Phone Number") fills only the
        // name and the address.
        mapOf("Full Name" to "Ali Raza", "Phone Number" to "0300-1234567", "Delivery Address" to "12 Mall Road, Lahore")
            .filterKeys { it !in blank }
            .forEach { (label, value) -> rule.onNodeWithText(label).performTextInput(value) }
    }

    @Test
    fun opensOnStoreDiscovery() {
        listOf("Café Locations & Outlets", "PRIMARY CAFÉ", "Sponsored", "Mall Outlet", "Drive-Thru")
            .forEach { rule.onNodeWithText(it, substring = true).assertExists() }
        assertEquals(2, rule.onAllNodesWithText("FENVOTEC Café Main", substring = true).fetchSemanticsNodes().size)
    }

    @Test
    fun catalogShowsTheStoresProductsOrTheDefaults() {
        // The mall outlet gets one product of its own before it is opened, so its catalog must
        // show only that product, while the Drive-Thru, with none, shows the defaults.
        FirebaseFirestore.getInstance().collection("stores").document("st_cafe_mall").collection("products")
            .add(mapOf("name" to "Mall Mocha", "price" to 450))
        click("Mall Outlet")
        rule.onNodeWithText("Mall Mocha").assertExists()
        rule.onNodeWithText("Smokey Gourmet Beef Burger").assertDoesNotExist()
        rule.onNodeWithContentDescription("Back").performClick()
        click("Drive-Thru")
        rule.onNodeWithText("⚡ Fast-Food Express Ordering").assertExists()
        rule.onNodeWithText("Smokey Gourmet Beef Burger").assertExists()
        rule.onNodeWithText("Mall Mocha").assertDoesNotExist()
    }

    @Test
    fun selectedProductsGoToTheCartWhereQuantitiesChange() {
        bookBurger()
        rule.onNodeWithText("Order Review").assertExists()
        rule.onNodeWithText("PKR 750 each").assertExists()
        rule.onNodeWithContentDescription("Increase").performClick()
        // One burger at 750, increased to two, gives 2 x 750 = 1500.
        rule.onNodeWithText("Total: PKR 1500").assertExists()
        rule.onNodeWithContentDescription("Decrease").performClick()
        // The second Decrease happens at quantity 1, yet the total stays 750, so decreasing is
        // expected to stop at 1 rather than remove the item.
        rule.onNodeWithContentDescription("Decrease").performClick()
        rule.onNodeWithText("Total: PKR 750").assertExists()
        rule.onNodeWithText("Menu").performClick()
        rule.onAllNodesWithText("Select Product")[0].performClick()
        // Selecting the burger again while it is in the cart must raise its quantity from 1 to 2.
        rule.onNodeWithText("2").assertExists()
        rule.onNodeWithContentDescription("Remove").performClick()
        rule.onNodeWithText("Smokey Gourmet Beef Burger").assertDoesNotExist()
        rule.onNodeWithText("Total: PKR 0").assertExists()
    }

    @Test
    fun directServerOrderStoresTheOrderOrRefusesABlankField() {
        val orders = "stores/st_cafe_main/orders"
        // Counted first because orders from earlier tests may already be stored under this path.
        val before = documents(orders).size
        bookBurger("Phone Number")
        click("Direct Server Order")
        rule.onNodeWithText("Add a product and fill in name, phone and address.").assertExists()
        assertEquals(before, documents(orders).size)

        rule.onNodeWithText("Phone Number").performTextInput("0300-1234567")
        rule.onNodeWithText("Special Order Notes").performTextInput("No onions")
        click("Direct Server Order")
        rule.onNodeWithText("Payment Instructions").assertExists()
        // The newest order is expected last, because documents are listed in the order they were
        // added.
        val order = documents(orders).last().data!!
        assertEquals(listOf("Ali Raza", "0300-1234567", "12 Mall Road, Lahore", "No onions", 750, "PLACED"),
            listOf("customerName", "phone", "address", "notes", "total", "status").map { order[it] })
        // Each item is saved as its own map of product id, name, price and quantity.
        assertEquals(listOf(mapOf("productId" to "p_1", "name" to "Smokey Gourmet Beef Burger", "price" to 750, "quantity" to 1)), order["items"])
    }

    @Test
    fun whatsAppCheckoutSendsTheOrderText() {
        bookBurger()
        click("WhatsApp Checkout (PKR 750)")
        // Robolectric records the started Intent instead of launching it, and null here means
        // nothing was started.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("wa.me", intent.data!!.host)
        // Empty notes still leave a trailing "Notes: " line.
        assertEquals("1 x Smokey Gourmet Beef Burger = PKR 750\nTotal: PKR 750\nName: Ali Raza\nPhone: 0300-1234567\n" +
            "Address: 12 Mall Road, Lahore\nNotes: ", intent.data!!.getQueryParameter("text"))
    }

    @Test
    fun paymentProofIsSubmittedAndTracked() {
        bookBurger()
        click("Direct Server Order")
        // Submitting stays disabled until a proof file has been chosen.
        rule.onNodeWithText("Submit Payment Proof").assertIsNotEnabled()
        click("Upload Payment Proof")
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Hands the picker a RESULT_OK with a content Uri, as a document picker would return.
        shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/receipt.pdf")))
        rule.onNodeWithText("receipt.pdf").assertExists()
        click("Submit Payment Proof")
        rule.onNodeWithText("Status: PAYMENT_PROOF_SUBMITTED").assertExists()
        rule.onNodeWithText("1 x Smokey Gourmet Beef Burger").assertExists()
        val order = documents("stores/st_cafe_main/orders").last().data!!
        assertEquals(mapOf("fileName" to "receipt.pdf", "uri" to "content://files/receipt.pdf"), order["paymentProof"])
    }

    @Test
    fun trackingWithoutAnOrderSaysSo() {
        // Drive-Thru is used because the other tests place orders only at the primary café.
        click("Drive-Thru")
        click("Track")
        rule.onNodeWithText("No order placed yet.").assertExists()
    }

    @Test
    fun supportChatShowsStoredMessagesAndSendsNewOnes() {
        val messages = FirebaseFirestore.getInstance().collection("stores/st_cafe_drive/messages")
        messages.add(mapOf("sender" to "store", "text" to "Second", "sentAt" to 2000L))
        // Added newest first, so the expected First, Second order shows that messages are sorted
        // by sentAt, not by insertion.
        messages.add(mapOf("sender" to "store", "text" to "First", "sentAt" to 1000L))
        click("Drive-Thru")
        click("Track")
        click("Chat with the store")
        assertEquals(listOf("store: First", "store: Second"),
            rule.onAllNodesWithText("store: ", substring = true).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text][0].text })
        // A blank message must not be sent, so the count stays at 2.
        rule.onNodeWithText("Type message...").performTextInput("   ")
        rule.onNodeWithContentDescription("Send").performClick()
        assertEquals(2, messages.get().result.documents.size)
        // Replacement swaps out the spaces typed before rather than appending to them.
        rule.onNode(hasSetTextAction()).performTextReplacement("Is my order ready?")
        rule.onNodeWithContentDescription("Send").performClick()
        rule.onNodeWithText("customer: Is my order ready?").assertExists()
        rule.onNodeWithText("Type message...").assertExists()
        assertEquals("Is my order ready?", messages.get().result.documents.last().data!!["text"])
    }
}
