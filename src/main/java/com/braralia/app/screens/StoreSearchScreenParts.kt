/*
 * Provides store-search pieces as stored composable lambdas. A result renderer forwards each Store
 * and its click callback to StoreCard, alongside a back icon and a placeholder.
 */
package com.braralia.app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.braralia.app.model.Store

/**
 * Both arguments pass through unchanged, in the order StoreCard takes them.
 */
internal val storeSearchResult: @Composable (Store, () -> Unit) -> Unit = { s, onClick ->
    StoreCard(s, onClick)
}

internal val storeSearchBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back",
    )
}

internal val storeSearchPlaceholder: @Composable () -> Unit = {
    Text(
        "What are you looking for?",
        fontSize = 16.sp,
    )
}
