/*
 * Maps integer codes from the server onto enum constants, each carrying a display description.
 */
package com.wellerix.goSmart.api.gateway.response

enum class CarVigType(val serverValue:Int, val description: String) {
    Unknown(0, "未知"),
    Communication(1, "華創 HAITEC"),
    MobileTron(2, "車王電"),
    Vcyber(3, "車音 TBOX");

    companion object{
        fun getCarVigTypeByValue(value: Int) : CarVigType {
            // Any unmatched code, such as 7, yields Unknown instead of throwing.
            return CarVigType.values().firstOrNull { it.serverValue == value } ?: Unknown
        }

        /**
         * Takes the raw code and is true only for Communication's value, 1.
         */
        fun isGeneralVIG(vigType: Int) : Boolean {
            return vigType == Communication.serverValue
        }
    }
}
