/*
 * Event payload holding one nullable data string from a read.
 */
package com.wellerix.goSmart.util.model

data class EventReadVigData(var data: String?)
