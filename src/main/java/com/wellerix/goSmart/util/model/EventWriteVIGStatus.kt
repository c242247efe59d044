/*
 * Event payload holding one integer status, changeable after creation.
 */
package com.wellerix.goSmart.util.model

data class EventWriteVIGStatus (var status: Int)
