/*
 * Builds a menu row of an icon and a title. Both are set from the XML attributes android:title,
 * android:src and isBoldTitle during construction. Afterwards, callers change the row through the
 * icon and title properties and setBoldTitle, which write straight into the inflated child views.
 */
package com.wellerix.goSmart.landing.user.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetMemberMenuItemBinding

class MemberMenuItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  /**
   * This must stay above init because Kotlin runs initializers in order, and the setters called
   * from init use binding.
   */
  private val binding = WidgetMemberMenuItemBinding.inflate(LayoutInflater.from(context), this)

  var icon: Drawable?
    get() = (binding.icon.drawable)
    set(value) {
      // A null icon hides the image with GONE so it takes no space in the row.
      if (value != null) {
        binding.icon.setImageDrawable(value)
        binding.icon.visibility = View.VISIBLE
      } else {
        binding.icon.visibility = View.GONE
      }
    }

  var title: CharSequence
    get() = binding.title.text
    set(value) {
      binding.title.text = value
    }

  fun setBoldTitle(isBold: Boolean) {
    binding.title.typeface = if (isBold) {
      Typeface.DEFAULT_BOLD;
    } else {
      Typeface.DEFAULT
    }
  }

  init {
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.MemberMenuItemView)
    title = attributes.getString(R.styleable.MemberMenuItemView_android_title) ?: ""
    icon = attributes.getDrawable(R.styleable.MemberMenuItemView_android_src)
    setBoldTitle(attributes.getBoolean(R.styleable.MemberMenuItemView_isBoldTitle, false))
    attributes.recycle()
  }

}
