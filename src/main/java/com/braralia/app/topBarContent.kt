/*
 * Draws BraraliaTopBar only when the route is exactly "home"; a null route draws nothing.
 */
package com.braralia.app

import androidx.compose.runtime.Composable

@Composable
internal fun topBarContent(currentRoute: String?) {
    if (currentRoute == "home") {
        BraraliaTopBar()
    }
}
