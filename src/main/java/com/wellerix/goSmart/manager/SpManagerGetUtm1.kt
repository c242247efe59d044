/*
 * Captures the nullable UtmModel type as a named Gson TypeToken subclass.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.model.utm.UtmModel
import com.google.gson.reflect.TypeToken

class SpManagerGetUtm1:
    TypeToken<UtmModel?>() {

}
