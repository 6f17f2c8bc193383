/*
 * Logs a Firebase screen_view event on each navigation destination change, naming the screen by
 * its route, or by its numeric destination id when the route is null.
 */
package com.braralia.app

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

@Composable
internal fun screenViewTracker(navController: NavHostController) {
    // Keyed on navController, so the listener is registered again only when a different controller
    // is passed.
    LaunchedEffect(navController) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val screenName = destination.route ?: destination.id.toString()
            val bundle =
                Bundle().apply {
                    putString("screen_name", screenName)
                    putString("screen_class", "Compose")
                }
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }
}
