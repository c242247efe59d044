/*
 * Boots the app under Robolectric the way a launcher would and prints where it ends up. It starts
 * BackendStandIn, resolves the manifest's launch intent and builds that activity. Then it keeps
 * building whichever activity the current one started, until one starts nothing. Last, it prints
 * the final activity's name, the text of any showing dialog and the visible text of the screen.
 */
package com.wellerix.goSmart.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import host.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Starts the app in its host: the backend stand-in up, the manifest's Application and launcher
 * activity, then each screen the launch hands on to, and prints the screen the app lands on.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        AppHost.install()
        println("Backend stand-in: " + BackendStandIn.start().url("/"))
        val app = RuntimeEnvironment.getApplication()
        println("Application: " + app.javaClass.name)
        // The !! fails the run when the package declares no launcher activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activityClass = Class.forName(launcher.component!!.className) as Class<android.app.Activity>
        var activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
        while (true) {
            // Nine seconds of looper time run posted and delayed work, so a screen that hands on
            // after a timer has started its next activity before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
            // nextStartedActivity returns and removes the started intent, so a null result ends
            // the chain.
            val next = shadowOf(activity).nextStartedActivity ?: break
            println("  -> " + next.component?.className)
            @Suppress("UNCHECKED_CAST")
            activityClass = Class.forName(next.component!!.className) as Class<android.app.Activity>
            activity = Robolectric.buildActivity(activityClass, next).setup().get()
        }
        println("Landed on: " + activity.javaClass.simpleName)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog: " + texts(dialog.window!!.decorView).joinToString(" | "))
        }
        println("Screen: " + texts(activity.window.decorView).joinToString(" | "))
    }

    /**
     * Walks the tree depth-first in child order. A hidden view yields nothing for itself and its
     * whole subtree. A TextView yields its text unless blank, and a group concatenates its
     * children's results.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
