/*
 * A bottom sheet that shows a title and body text about getting to a station. Callers use
 * showWithContent, which stores both strings in fields before showing the sheet. initViews later
 * copies them into the views.
 */
package com.wellerix.goSmart.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.wellerix.goSmart.databinding.BottomSheetS2gHowToGetStationBinding
import com.wellerix.goSmart.view.dialog.CPBottomSheetDialog

class BottomSheetS2gHowToGetStation: CPBottomSheetDialog<BottomSheetS2gHowToGetStationBinding>() {

    var title: String? = null
    var content : String? = null

    override fun InflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BottomSheetS2gHowToGetStationBinding {
        return BottomSheetS2gHowToGetStationBinding.inflate(inflater, container, false)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // A null title falls back to the default heading, and a null content leaves the text
        // empty.
        setDialogTitle(title?:"如何前往...")
        binding.text.text = content
    }

    fun showWithContent(
        manager: FragmentManager,
        titleStr : String,
        content: String
    ){
        // Stored before showDialog so they are in place when initViews runs.
        this.title = titleStr
        this.content = content
        showDialog(manager)
    }
}
