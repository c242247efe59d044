/*
 * Holds an optional primary action, an h_2 scope that defaults to h_2.e.a(), and optional success,
 * error, complete and cancel callbacks.
 */
package app.params

import v1.h_2

class CallOptions(val primary: (() -> Unit)? = null, var scope: h_2 = h_2.e.a(), var onSuccess: (() -> Unit)? = null, var onError: (() -> Unit)? = null, var onComplete: (() -> Unit)? = null, var onCancel: (() -> Unit)? = null)
