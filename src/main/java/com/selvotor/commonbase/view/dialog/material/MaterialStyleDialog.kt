package com.selvotor.commonbase.view.dialog.material

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** The dialog the app registers with DialogFactory: a plain dialog on the app's (Material) theme. */
open class MaterialStyleDialog(context: Context) : AppCompatDialog(context)
