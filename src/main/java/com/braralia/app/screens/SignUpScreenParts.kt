/*
 * Field labels for the sign-up form; tests find each field by this exact text, so changing it
 * breaks their lookups.
 */
package com.braralia.app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Labels follow the sign-in pattern, including the applier-mismatch suppression.
 */
internal val signUpNameLabel: @Composable () -> Unit = {
    @Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
    Text("Name")
}

/**
 * Suppressed the same way as the name label.
 */
internal val signUpEmailLabel: @Composable () -> Unit = {
    @Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
    Text("Email")
}

/**
 * The minimum of 6 is only label text; nothing here enforces it.
 */
internal val signUpPasswordLabel: @Composable () -> Unit = {
    @Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
    Text("Password (min 6)")
}
