package com.wellerix.goSmart.manager

/** The car sharing config (S2gConfig) under the name some screens use: ParkingLotManager holds it. */
typealias S2gConfigManager = ParkingLotManager
