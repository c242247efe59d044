/*
 * Mutable holder for two optional Long values, both null by default.
 */
package app.pair

class LongPair(var first: Long? = null, var second: Long? = null)
