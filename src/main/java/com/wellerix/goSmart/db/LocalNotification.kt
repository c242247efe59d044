package com.wellerix.goSmart.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A notification kept on the device: the row of table notification_local that AppDatabase holds
 * (the columns AppDatabase_Impl creates; clickActionData as its JSON text).
 */
@Entity(tableName = "notification_local")
data class LocalNotification(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val subject: String?,
    val content: String?,
    val creDate: Long?,
    val sendType: String?,
    val sendTypeColor: String?,
    val isRead: Boolean?,
    val hasRead: Int?,
    val clickActionData: String?
)
