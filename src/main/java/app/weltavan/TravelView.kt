package app.weltavan

/**
 * Gives weltavan.TaxiTravelCallback the name TravelView inside app.weltavan.
 */
typealias TravelView = weltavan.TaxiTravelCallback
