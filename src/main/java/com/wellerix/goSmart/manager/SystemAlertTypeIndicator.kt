/*
 * Lets Firebase snapshots decode into the generic SystemAlert model through getValue.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.model.config.SystemAlert
import com.google.firebase.database.GenericTypeIndicator

class SystemAlertTypeIndicator: GenericTypeIndicator<SystemAlert>()
