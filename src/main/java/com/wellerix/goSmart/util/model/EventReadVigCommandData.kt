/*
 * Event payload holding one nullable data string for a read command.
 */
package com.wellerix.goSmart.util.model

data class EventReadVigCommandData(var data: String?)
