/*
 * Holds the email and password label lambdas for a sign-in form, each shown as plain Text.
 */
package com.braralia.app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val signInEmailLabel: @Composable () -> Unit = {
    @Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
    Text("Email")
}

internal val signInPasswordLabel: @Composable () -> Unit = {
    @Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
    Text("Password")
}
