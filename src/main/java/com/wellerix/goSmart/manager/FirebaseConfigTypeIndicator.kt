/*
 * Lets Firebase snapshots decode into the generic FirebaseConfig model through getValue.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.model.config.FirebaseConfig
import com.google.firebase.database.GenericTypeIndicator

class FirebaseConfigTypeIndicator: GenericTypeIndicator<FirebaseConfig>()
