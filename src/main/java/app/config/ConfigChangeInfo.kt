/*
 * Pairs a multi-window flag with an optional Configuration, which stays null unless the second
 * constructor sets it.
 */
package app.config

import android.content.res.Configuration

class ConfigChangeInfo(val multiWindow: Boolean) {
    @JvmField
    var config: Configuration? = null

    constructor(multiWindow: Boolean, newConfig: Configuration): this(multiWindow) {
        config = newConfig
    }
}
