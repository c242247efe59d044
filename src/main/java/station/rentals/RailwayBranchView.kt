/*
 * Makes the railway branch list view reachable from this package as well.
 */
package station.rentals

typealias RailwayBranchView = railway.RailwayBranchView
