package com.braralia.app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Labels follow the sign-in pattern, including the applier-mismatch suppression.
 */
@Suppress("FunctionName")
internal val `signUpLambda$1`: @Composable () -> Unit = {
    @Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
    Text("Name")
}

@Suppress("FunctionName")
internal val `signUpLambda$2`: @Composable () -> Unit = {
    @Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
    Text("Email")
}

/**
 * The minimum of 6 is only label text; nothing here enforces it.
 */
@Suppress("FunctionName")
internal val `signUpLambda$3`: @Composable () -> Unit = {
    @Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
    Text("Password (min 6)")
}
