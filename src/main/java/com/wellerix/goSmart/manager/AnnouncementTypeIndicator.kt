/*
 * Lets Firebase snapshots decode into the generic Announcement model through getValue.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.model.notice.Announcement
import com.google.firebase.database.GenericTypeIndicator

class AnnouncementTypeIndicator: GenericTypeIndicator<Announcement>()
