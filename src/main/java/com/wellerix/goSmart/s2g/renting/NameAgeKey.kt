/*
 * Name and age pair whose text form reads as Person(name=…, age=…).
 */
package com.wellerix.goSmart.s2g.renting

internal data class NameAgeKey(val name: String, val age: Int) {
    override fun toString(): String = "Person(name=$name, age=$age)"
}
