package com.braralia.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.braralia.app.ui.theme.BraraliaTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every screen set here is wrapped in BraraliaTheme, so all composables below inherit it.
        setContent {
            BraraliaTheme {
                AppContent(this@MainActivity)
            }
        }
    }
}
