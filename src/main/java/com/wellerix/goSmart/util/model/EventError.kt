/*
 * Event payload holding one error message text, changeable after creation.
 */
package com.wellerix.goSmart.util.model

data class EventError (var errorMsg: String)
