/*
 * Keeps home-screen pieces as top-level composable lambdas, each held as one shared instance. The
 * LazyItemScope ones fit lazy-list item slots, and the RowScope label fits a Material3 button's
 * content slot.
 */
package com.braralia.app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val homeHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "",
        modifier = Modifier.padding(16.dp),
    )
}

internal val viewAllLabel: @Composable RowScope.() -> Unit = {
    Text("View All")
}

/**
 * Spacer with only a height set, so it takes no width in the item.
 */
internal val categoryGap: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}
