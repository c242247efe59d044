package com.selvotor.commonbase.view.photo

import java.io.Serializable

/**
 * One photo's image address and caption, Serializable for Bundle and Intent extras.
 */
data class PhotoItem(val url: String, val title: String) : Serializable
