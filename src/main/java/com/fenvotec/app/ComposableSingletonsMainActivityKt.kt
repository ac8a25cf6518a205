/*
 * Holds the app's fixed composable lambdas as properties of one object, so screens can pass the
 * same instances into Material slots. The root chain runs appTheme, then appSurface, then mainApp:
 * appTheme applies a light color scheme and hands appSurface to MaterialTheme as its content,
 * appSurface fills the screen with a Surface, and mainApp calls FenvotecMainApp. The rest are
 * icons, labels, placeholders and headings. Their receiver types (RowScope, ColumnScope,
 * LazyItemScope) decide which slots accept them. None keeps state of its own, so every call
 * renders the same content.
 */
package com.fenvotec.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposableSingletonsMainActivityKt {
    /**
     * The object's properties initialise in declaration order. This body reads appSurface only
     * when it is invoked, which is after the object is fully built. Reading it eagerly in an
     * initializer would see it before it is set.
     */
    val appTheme: @Composable () -> Unit = {
        MaterialTheme(colorScheme = lightColorScheme(
            primary = Color(0xFFB45309),
            secondary = Color(0xFF16A34A),
            background = Color(0xFFFDFBF7),
        ), content = appSurface)
    }
    
    /**
     * This body reads mainApp only when it is invoked, so the declaration-order reasoning given
     * for appTheme applies here too.
     */
    val appSurface: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxSize(), content = mainApp)
    }
    
    /**
     * Entry point into the app's own UI. Anything placed here renders inside the themed, full-size
     * Surface.
     */
    val mainApp: @Composable () -> Unit = {
        FenvotecMainApp()
    }
    
    /**
     * The tint is fixed to white. Most icons here take their color from the surrounding content
     * color instead, so this one only shows up on a dark or colored background.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = "Back", tint = Color.White)
    }
    
    /**
     * The List icon is shared with trackIcon, so the different content descriptions are what tell
     * the two actions apart for accessibility.
     */
    val menuIcon: @Composable () -> Unit = {
        Icon(Icons.Default.List, contentDescription = "Menu")
    }
    
    val menuLabel: @Composable () -> Unit = {
        Text("Menu")
    }
    
    val reviewOrderIcon: @Composable () -> Unit = {
        Icon(Icons.Default.ShoppingCart, contentDescription = "Review Order")
    }
    
    val trackIcon: @Composable () -> Unit = {
        Icon(Icons.Default.List, contentDescription = "Track")
    }
    
    val trackLabel: @Composable () -> Unit = {
        Text("Track")
    }
    
    /**
     * The LazyItemScope receiver lets this be passed as the body of a lazy list item. The 8dp
     * spacer separates the heading from the list entries after it.
     */
    val storeDiscoveryHeading: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Café Locations & Outlets",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
    
    /**
     * The white text has no background of its own, so it is readable only when the caller draws it
     * on a colored container. The small padding keeps it off that container's edges.
     */
    val primaryCafeBadge: @Composable () -> Unit = {
        Text(
            text = "PRIMARY CAFÉ",
            modifier = Modifier
                .padding( horizontal = 4.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 10.sp
        )
    }
    
    /**
     * The ColumnScope receiver fits a column-shaped slot. The nested Column carries the 16dp inset
     * for both texts.
     */
    val expressOrderingBanner: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This color is written out as the same value as the theme's primary color rather than
            // read from the theme. Changing the primary color in appTheme will not change this
            // heading.
            Text(
                text = "⚡ Fast-Food Express Ordering",
                color = Color(0xFFB45309),
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "Select any product below to go directly to Order Review & WhatsApp Checkout.",
                color = Color(0xFF78350F),
                fontSize = 13.sp
            )
        }
    }
    
    /**
     * The RowScope receiver matches the content slot of Material3 buttons, where this label is
     * meant to go.
     */
    val selectProductLabel: @Composable RowScope.() -> Unit = {
        Text("Select Product", fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
    
    /**
     * The 12dp spacer gives this heading more room below it than the 8dp used by the store
     * discovery heading.
     */
    val orderReviewHeading: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Order Review",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
    
    /**
     * The content description, not the glyph, tells screen readers that this control lowers the
     * quantity.
     */
    val decreaseIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Clear, contentDescription = "Decrease")
    }
    
    val increaseIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Add, contentDescription = "Increase")
    }
    
    /**
     * The red tint is fixed and ignores the theme, so it stays red under any color scheme.
     */
    val removeIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Delete, contentDescription = "Remove", tint = Color.Red)
    }
    
    /**
     * Each label is paired with the placeholder declared after it. Material3 text fields show the
     * placeholder only while the field is empty and the label at all times.
     */
    val fullNameLabel: @Composable () -> Unit = {
        Text("Full Name")
    }
    
    val fullNamePlaceholder: @Composable () -> Unit = {
        Text("e.g. Customer Name")
    }
    
    val phoneLabel: @Composable () -> Unit = {
        Text("Phone Number")
    }
    
    val phonePlaceholder: @Composable () -> Unit = {
        Text("e.g. 0300-1234567")
    }
    
    val addressLabel: @Composable () -> Unit = {
        Text("Delivery Address")
    }
    
    val addressPlaceholder: @Composable () -> Unit = {
        Text("e.g. Street Address, City")
    }
    
    val notesLabel: @Composable () -> Unit = {
        Text("Special Order Notes")
    }
    
    val notesPlaceholder: @Composable () -> Unit = {
        Text("e.g. Extra ketchup please")
    }
    
    val directServerOrderLabel: @Composable RowScope.() -> Unit = {
        Text("Direct Server Order", fontSize = 14.sp)
    }
    
    /**
     * This follows the same pattern as expressOrderingBanner: the nested Column supplies the 16dp
     * inset inside the caller's column-shaped slot.
     */
    val paymentInstructions: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("Payment Instructions", fontWeight = FontWeight.Bold)
            Text("Transfer funds to Store Bank Account and upload payment proof receipt image/PDF.")
        }
    }
    
    /**
     * The icon's description is null because the text beside it already names the action, so
     * screen readers do not announce it twice.
     */
    val uploadPaymentProofLabel: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Send, contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text("Upload Payment Proof")
    }
    
    /**
     * Plain caption text. Any file name shown with it is supplied by the caller.
     */
    val selectedFileLabel: @Composable () -> Unit = {
        Text("Selected File")
    }
    
    /**
     * Uses 16sp, larger than the other button labels here.
     */
    val submitPaymentProofLabel: @Composable RowScope.() -> Unit = {
        Text("Submit Payment Proof", fontSize = 16.sp)
    }
    
    val messagePlaceholder: @Composable () -> Unit = {
        Text("Type message...")
    }
    
    /**
     * Shares the Send glyph with uploadPaymentProofLabel. Here the content description carries the
     * meaning because no text accompanies the icon.
     */
    val sendIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Send, contentDescription = "Send")
    }
}
