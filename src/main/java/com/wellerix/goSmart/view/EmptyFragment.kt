/*
 * Fragment that inflates a fixed layout and sets its text view, found by id, to a constant
 * greeting.
 */
package com.wellerix.goSmart.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.wellerix.goSmart.R
import com.selvotor.commonbase.util.base.BaseFragment

class EmptyFragment : BaseFragment<Any>() {

    /**
     * Null until onCreateView runs or when the id is missing.
     */
    var messageView: AppCompatTextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        val view = inflater.inflate(R.layout.fragment_empty_view, container, false)

        // Find the view
        messageView = view.findViewById(R.id.model)

        // Safe call in case the view was not found
        messageView?.text = "Hello"

        return view
    }
}
