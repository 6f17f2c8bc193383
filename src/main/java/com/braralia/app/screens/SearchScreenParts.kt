/*
 * Provides the back icon and the placeholder text for a search screen as stored composable
 * lambdas. Both match the plain () -> Unit slot type used by Material3 components.
 */
package com.braralia.app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val searchBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back",
    )
}

/**
 * The 16sp size is set here directly, not taken from a theme text style.
 */
internal val searchPlaceholder: @Composable () -> Unit = {
    Text(
        text = "What are you looking for?",
        fontSize = 16.sp,
    )
}
