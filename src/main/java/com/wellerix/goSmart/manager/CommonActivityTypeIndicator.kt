/*
 * Lets Firebase snapshots decode into the generic CommonActivity model through getValue.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.model.config.CommonActivity
import com.google.firebase.database.GenericTypeIndicator

class CommonActivityTypeIndicator: GenericTypeIndicator<CommonActivity>()
