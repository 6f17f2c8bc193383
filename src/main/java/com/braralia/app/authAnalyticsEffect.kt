package com.braralia.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.braralia.app.viewmodel.AuthState

/**
 * Sets the preferred_side user property when signed in and clears the analytics user ID when signed out.
 * Call from composable with authState (e.g. val authState by authViewModel.authState.collectAsState()).
 */
@Composable
internal fun authAnalyticsEffect(authState: State<AuthState>) {
    // Keyed on the signed-in flag, so the effect reruns only when that flag flips, not on every
    // other authState change.
    LaunchedEffect(authState.value.isSignedIn()) {
        if (authState.value.isSignedIn()) {
            Firebase.analytics.setUserProperty("preferred_side", "A")
        } else {
            Firebase.analytics.setUserId(null)
        }
    }
}
