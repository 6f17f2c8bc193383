/*
 * Supplies the wishlist screen's back arrow and its filled heart icon as stored composable
 * lambdas.
 */
package com.braralia.app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal val wishlistBackIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
}

/**
 * Tinted with the current color scheme's primary color, so it follows theme changes. Screen
 * readers announce it as "Unwishlist".
 */
internal val wishlistedIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Favorite, contentDescription = "Unwishlist", tint = MaterialTheme.colorScheme.primary)
}
