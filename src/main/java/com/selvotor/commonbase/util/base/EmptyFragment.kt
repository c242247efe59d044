/*
 * Shows the fragment_empty_view layout with its model text view set to a fixed greeting.
 */
package com.selvotor.commonbase.util.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.selvotor.commonbase.R

class EmptyFragment : BaseFragment<Any>(){
    var textView : AppCompatTextView? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        val view = inflater.inflate(R.layout.fragment_empty_view, container , false)
        textView = view.findViewById(R.id.model)
        textView?.text = "Hello"
        return view
    }
}
