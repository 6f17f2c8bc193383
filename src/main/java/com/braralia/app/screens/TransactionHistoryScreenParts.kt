/*
 * Supplies transaction-history screen pieces as stored composable lambdas: black-tinted back and
 * reload icons and a Retry label.
 */
package com.braralia.app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val transactionHistoryBackIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.Black)
}

/**
 * Icons.Default is the same set as Icons.Filled, so this draws the filled refresh glyph.
 */
internal val reloadIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Refresh, contentDescription = "Reload", tint = Color.Black)
}

/**
 * The RowScope receiver lets this be passed as a Material3 button's content slot.
 */
internal val retryLabel: @Composable RowScope.() -> Unit = {
    Text("Retry")
}
