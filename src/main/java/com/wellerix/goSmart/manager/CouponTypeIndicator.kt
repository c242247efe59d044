/*
 * Lets Firebase snapshots decode into the generic Coupon5000 model through getValue.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.model.config.Coupon5000
import com.google.firebase.database.GenericTypeIndicator

class CouponTypeIndicator: GenericTypeIndicator<Coupon5000>()
