/*
 * Lets Firebase snapshots decode into the generic SpringFestival model through getValue.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.model.config.SpringFestival
import com.google.firebase.database.GenericTypeIndicator

class SpringFestivalTypeIndicator: GenericTypeIndicator<SpringFestival>()
