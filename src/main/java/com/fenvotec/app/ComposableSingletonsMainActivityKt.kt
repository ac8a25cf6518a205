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

/**
 * Every lambda here reads only constants and captures no state, so each one is built once and the
 * same instance is handed out on every recomposition.
 */
object ComposableSingletonsMainActivityKt {
    /**
     * The object's properties initialise in declaration order. This body reads `lambda-2` only
     * when it is invoked, which is after the object is fully built. Reading it eagerly in an
     * initializer would see it before it is set.
     */
    val `lambda-1`: @Composable () -> Unit = {
        MaterialTheme(colorScheme = lightColorScheme(
            primary = Color(0xFFB45309),
            secondary = Color(0xFF16A34A),
            background = Color(0xFFFDFBF7),
        ), content = ComposableSingletonsMainActivityKt.`lambda-2`)
    }
    
    /**
     * fillMaxSize makes the surface span the whole window, so no area is left outside it.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxSize(), content = ComposableSingletonsMainActivityKt.`lambda-3`)
    }
    
    val `lambda-3`: @Composable () -> Unit = {
        FenvotecMainApp()
    }
    
    val `lambda-4`: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = "Back", tint = Color.White)
    }
    
    /**
     * The List icon is shared with `lambda-8`, so the different content descriptions are what tell
     * the two actions apart for accessibility.
     */
    val `lambda-5`: @Composable () -> Unit = {
        Icon(Icons.Default.List, contentDescription = "Menu")
    }
    
    val `lambda-6`: @Composable () -> Unit = {
        Text("Menu")
    }
    
    val `lambda-7`: @Composable () -> Unit = {
        Icon(Icons.Default.ShoppingCart, contentDescription = "Review Order")
    }
    
    val `lambda-8`: @Composable () -> Unit = {
        Icon(Icons.Default.List, contentDescription = "Track")
    }
    
    val `lambda-9`: @Composable () -> Unit = {
        Text("Track")
    }
    
    /**
     * The spacer sits inside the same lazy item as the heading, so the gap scrolls together with
     * it.
     */
    val `lambda-10`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Café Locations & Outlets",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
    
    /**
     * The white text at 10.sp is sized for a small badge and shows only if the badge has a
     * contrasting background.
     */
    val `lambda-11`: @Composable () -> Unit = {
        Text(
            text = "PRIMARY CAFÉ",
            modifier = Modifier
                .padding( horizontal = 4.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 10.sp
        )
    }
    
    /**
     * This nests its own Column inside the caller's ColumnScope, so the 16.dp padding applies
     * inside whatever container invokes it.
     */
    val `lambda-12`: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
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
    
    val `lambda-13`: @Composable RowScope.() -> Unit = {
        Text("Select Product", fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
    
    val `lambda-14`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Order Review",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
    
    val `lambda-15`: @Composable () -> Unit = {
        Icon(Icons.Default.Clear, contentDescription = "Decrease")
    }
    
    val `lambda-16`: @Composable () -> Unit = {
        Icon(Icons.Default.Add, contentDescription = "Increase")
    }
    
    val `lambda-17`: @Composable () -> Unit = {
        Icon(Icons.Default.Delete, contentDescription = "Remove", tint = Color.Red)
    }
    
    val `lambda-18`: @Composable () -> Unit = {
        Text("Full Name")
    }
    
    val `lambda-19`: @Composable () -> Unit = {
        Text("e.g. Customer Name")
    }
    
    val `lambda-20`: @Composable () -> Unit = {
        Text("Phone Number")
    }
    
    val `lambda-21`: @Composable () -> Unit = {
        Text("e.g. 0300-1234567")
    }
    
    val `lambda-22`: @Composable () -> Unit = {
        Text("Delivery Address")
    }
    
    val `lambda-23`: @Composable () -> Unit = {
        Text("e.g. Street Address, City")
    }
    
    val `lambda-24`: @Composable () -> Unit = {
        Text("Special Order Notes")
    }
    
    val `lambda-25`: @Composable () -> Unit = {
        Text("e.g. Extra ketchup please")
    }
    
    val `lambda-26`: @Composable RowScope.() -> Unit = {
        Text("Direct Server Order", fontSize = 14.sp)
    }
    
    val `lambda-27`: @Composable ColumnScope.() -> Unit = {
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
     * The icon has a null description because the text beside it already labels the button. The
     * 8.dp spacer keeps the two from touching.
     */
    val `lambda-28`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Send, contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text("Upload Payment Proof")
    }
    
    val `lambda-29`: @Composable () -> Unit = {
        Text("Selected File")
    }
    
    val `lambda-30`: @Composable RowScope.() -> Unit = {
        Text("Submit Payment Proof", fontSize = 16.sp)
    }
    
    val `lambda-31`: @Composable () -> Unit = {
        Text("Type message...")
    }
    
    val `lambda-32`: @Composable () -> Unit = {
        Icon(Icons.Default.Send, contentDescription = "Send")
    }
}
