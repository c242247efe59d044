/*
 * Lets Firebase snapshots decode into the generic Agoda model through getValue.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.model.config.Agoda
import com.google.firebase.database.GenericTypeIndicator

class AgodaTypeIndicator: GenericTypeIndicator<Agoda>()
