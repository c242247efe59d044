package com.wellerix.goSmart.weltavan.travel

/** The taxi travel presenter: the interface the travel screen holds it by. */
typealias TravelPresenter = TravelView
