/*
 * Gives the rentaldemand package's presenter contract and view these names inside app.rental2.
 */
package app.rental2

typealias RentalDemandContract = rentaldemand.RentalDemandPresenterContract
typealias RentalDemandView = rentaldemand.RentalDemandView
