/*
 * Plain holder pairing a key string with a command string.
 */
package com.wellerix.goSmart.util.command.model

class MobileTronSecurityData(
    var key: String,
    var command: String
)
