package com.wellerix.goSmart.s2g.offline

import androidx.activity.OnBackPressedCallback

// Swallows back presses so the page can't be left when it was opened at launch.
class BackPressBlocker : OnBackPressedCallback(true) {
    
    /**
     * Created enabled and never disabled here, so every back press stops at this callback.
     */
    override fun handleOnBackPressed() {
    }
}
