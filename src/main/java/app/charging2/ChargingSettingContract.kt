/*
 * Aliases the charging package's settings contract and view types under this package.
 */
package app.charging2

typealias ChargingSettingContract = charging.ChargingSettingContract
typealias ChargingSettingView = charging.DeleteAccountContract
