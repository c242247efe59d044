/*
 * Lets Firebase snapshots decode into the generic RentalDirectDemand model through getValue.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.model.config.RentalDirectDemand
import com.google.firebase.database.GenericTypeIndicator

class RentalDirectDemandTypeIndicator: GenericTypeIndicator<RentalDirectDemand>()
