/*
 * Supplies store-detail screen pieces as stored composable lambdas: a black back arrow and the
 * contents of a call button.
 */
package com.braralia.app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The tint fixes the arrow to black whatever the theme colors are.
 */
internal val storeDetailBackIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.Black)
}

/**
 * Lays out an 18dp icon, an 8dp gap and the text, left to right inside the enclosing Row. The null
 * content description leaves the icon out of accessibility, so screen readers read only the "Call
 * now" text.
 */
internal val callNowContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Call, null, Modifier.size(18.dp))

    Spacer(Modifier.width(8.dp))

    Text("Call now")
}
