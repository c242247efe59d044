package image

import app.rental.ui.ApiEndpoints

/** This image's URL asking the image service for a copy [width] wide (and [height] high when given). */
fun String.resizeImage(width: Int, height: Int?): String = ApiEndpoints.resizeImageUrl(this, width, height)
