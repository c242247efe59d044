/*
 * Lets Firebase snapshots decode each campaign child into S2GCampaign through getValue.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.model.config.S2GCampaign
import com.google.firebase.database.GenericTypeIndicator

class S2GCampaignTypeIndicator: GenericTypeIndicator<S2GCampaign>()
