/*
 * Supplies a back-arrow icon as a stored composable lambda; the automirrored arrow flips direction
 * in right-to-left layouts.
 */
package com.braralia.app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val categoryBackIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
}
