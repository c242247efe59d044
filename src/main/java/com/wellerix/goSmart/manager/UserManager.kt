package com.wellerix.goSmart.manager

/** The signed-in member's state under the name some screens use: it is AccountManager. */
typealias UserManager = AccountManager
