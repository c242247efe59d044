/*
 * Pairs a feature icon with an editable description and position index.
 */
package com.wellerix.goSmart.model.config

import com.wellerix.goSmart.model.banner.FeatureIconModel

data class HomePageMoreItem(
    val featureIcon: FeatureIconModel,
    var desc: String,
    var index: Int,
)
