/*
 * Holds a member's tier data as Gson reads it from JSON, and turns the raw status string and
 * current tier number into enum constants, giving null when nothing matches.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class MemberLevelInfoResponse(    
    @SerializedName("acctId")
    val acctId: Int?,           
    @SerializedName("currentTier")
    val currentTier: MemberLevelCurrentTier?,           
    @SerializedName("nextTier")
    val nextTier: MemberLevelNextTier?,               
    @SerializedName("tierStatus")
    val tierStatus: String?,       
    @SerializedName("rewardMileage")  
    val rewardMileage: MemberLevelRewardMileage?
) {
    // Method to get current level status as enum
    fun getCurrentLevelStatus(): MemberLevelStatus? {
        return MemberLevelStatus.entries.find { 
            // Letter case is ignored, so a status that differs from a constant's name only in case
            // still matches; a null tierStatus matches nothing.
            it.name.equals(this.tierStatus, ignoreCase = true)
        }
    }
    
    // Method to get current level type/level as enum
    fun getCurrentLevelType(): MemberLevelType? {
        return MemberLevelType.entries.find { 
            // A null currentTier makes every comparison false and the result null; otherwise the
            // first constant whose serverValue equals tierValue is returned.
            currentTier?.let { tier ->
                it.serverValue == tier.tierValue
            } ?: false
        }
    }
    
}
