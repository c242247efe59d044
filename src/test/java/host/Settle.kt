package host

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper while the stand-in answers on its own threads (real time passes too). */
fun settle(seconds: Int = 3) = repeat(seconds * 4) { Thread.sleep(60); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
