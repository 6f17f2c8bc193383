/*
 * Applies the default Material 3 theme around the given content.
 */
package com.braralia.app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun BraraliaTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
