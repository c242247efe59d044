/*
 * Gives the rentalcar package's presenter contract and car model picker view these names inside
 * app.rental.
 */
package app.rental

typealias RentalContract = rentalcar.RentalPresenterContract
typealias RentalView = rentalcar.CarModelPickerView
