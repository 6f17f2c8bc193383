/*
 * Pops the top back stack entry for the screens' back buttons.
 */
package com.braralia.app

import androidx.navigation.NavHostController

internal fun popBackStack(navController: NavHostController) {
    // The Boolean result is dropped, so callers never learn whether anything was popped.
    navController.popBackStack()
}
