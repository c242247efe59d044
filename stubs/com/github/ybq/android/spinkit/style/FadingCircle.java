// Stand-in for SpinKit (com.github.ybq.android.spinkit, not served on Maven Central): only the members this app calls.
package com.github.ybq.android.spinkit.style;

/** The ring of dots that fade in turn: drawn as the Circle sprite's wave. */
public class FadingCircle extends Circle {
}
