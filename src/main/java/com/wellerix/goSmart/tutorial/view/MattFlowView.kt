/*
 * Shows a floating assistant entry with an image and an optional caption. It is visible only while
 * the caller has not hidden it and the login and tutorial state allow it. Login state, tutorial
 * settings and the show flag each arrive through LiveData and all end in updateVisibility, and the
 * settings also rebind caption and image. Observers are registered on attach, with the view tree
 * lifecycle owner when there is one and with observeForever otherwise, and are removed on detach.
 */
package com.wellerix.goSmart.tutorial.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.goSmart.GetTutorialSettingResponse
import com.wellerix.goSmart.api.gateway.response.goSmart.TutorialType
import com.wellerix.goSmart.databinding.WidgetMattFlowBinding
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo

import app.tutorial.TutorialManager

class MattFlowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = WidgetMattFlowBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept as fields so unobserveData removes exactly the instances observeData registered.
     */
    private val aiObserver = Observer<Boolean?> { onAiEnabledChanged(it) }
    private val settingsObserver = Observer<Boolean?> { onHiddenChanged(it == true) }
    private val tutorialObserver = Observer<GetTutorialSettingResponse?> { onSettingLoaded(it) }

    /**
     * canShow looks up instructions for this type, so changing it recomputes visibility at once.
     */
    var tutorialType = TutorialType.HOME
        set(value) {
            field = value
            updateVisibility()
        }

    /**
     * True only after setVisibility(GONE); INVISIBLE leaves it false, so the view may still end up
     * VISIBLE.
     */
    private var hidden: Boolean = false

    /**
     * All three must hold: an empty instruction list for tutorialType hides the view even for a
     * logged-in user with shouldShow true.
     */
    private val canShow
        get() =
            AccountManager.instance.isLoggedIn &&
                    TutorialManager.shouldShow &&
                    TutorialManager.getInstructions(tutorialType).isNotEmpty()

    private fun noOp(unused: View) {}

    private fun closeAssistant() {
        // Visibility is recomputed right after the close time is saved, so the view reflects
        // whatever TutorialManager now reports.
        TutorialManager.saveCloseTimeNow()
        updateVisibility()
    }

    private fun showCloseDialog(context: Context) {
        AlertDialogBuilder2(context)
            .createView()
            .setTitle("是否要關閉AI助理？")
            .setMessage("關閉助理後，仍可隨時至『會員 > 樂行AI助理』開啟！")
            .setPositiveButton("關閉AI助理") {
                closeAssistant()
            }
            .setNegativeButton("保留助理") {
                noOp(it)
            }
            .show()
    }

    private fun observeData() {
        // With an owner, delivery pauses while that owner is inactive; without one, observeForever
        // delivers until detach removes the observers.
        val owner = findViewTreeLifecycleOwner()
        if (owner != null) {
            AccountManager.instance.loggedInLiveData.observe(
                owner,
                aiObserver
            )
            TutorialManager.tutorialSettingsLiveData.observe(
                owner,
                tutorialObserver
            )
            TutorialManager.shouldShowLiveData.observe(
                owner,
                settingsObserver
            )
        } else {
            AccountManager.instance.loggedInLiveData.observeForever(aiObserver)
            TutorialManager.tutorialSettingsLiveData.observeForever(tutorialObserver)
            TutorialManager.shouldShowLiveData.observeForever(settingsObserver)
        }
    }

    init {
        // 關閉AI助理
        binding.mattClose
            .setThrottledClickListener {
                showCloseDialog(context)
            }
    }

    private fun unobserveData() {
        AccountManager.instance.loggedInLiveData.removeObserver(aiObserver)
        TutorialManager.tutorialSettingsLiveData.removeObserver(tutorialObserver)
        TutorialManager.shouldShowLiveData.removeObserver(settingsObserver)
    }

    private fun onSettingLoaded(response: GetTutorialSettingResponse?) {
        updateVisibility()
        bindMate(response)
    }

    private fun bindMate(response: GetTutorialSettingResponse?) {
        val mate = response?.mate
        binding.mattText.text = mate?.unclickedText
        // The caption is read back after assignment, so both a missing mate and empty text
        // collapse it.
        binding.mattText.visibility = if (binding.mattText.text.isNullOrEmpty()) {
            View.GONE
        } else View.VISIBLE

        val controllerListener = object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(
                id: String?,
                imageInfo: ImageInfo?,
                anim: Animatable?
            ) {
                if (imageInfo != null) {
                    val w = imageInfo.width
                    val h = imageInfo.height
                    // The height check avoids an infinite or NaN ratio; a 300x150 image gives an
                    // aspect ratio of 2.0.
                    if (h > 0) {
                        binding.mattImage.aspectRatio = (w.toFloat() / h)
                    }
                }
            }

            override fun onFailure(
                id: String?,
                throwable: Throwable?
            ) {
                // A failed load falls back to the bundled entrance image.
                binding.mattImage.setImageResource(R.drawable.img_chatbox_entrance)
            }
        }
        // Passing the current controller as the old one lets Fresco reuse it for the new URI, and
        // animated images start playing on their own.
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(mate?.unclickedUrl)
            .setControllerListener(controllerListener)
            .setAutoPlayAnimations(true)
            .setOldController(binding.mattImage.controller)
            .build()
        binding.mattImage.controller = controller
    }

    fun updateVisibility() {
        // The caller's request and canShow combine: the view is VISIBLE only when neither hides
        // it.
        val newVisibility = if (!hidden && canShow) VISIBLE else GONE
        // The super calls bypass the override below, which would otherwise set hidden from the
        // computed value and call back into this method.
        if (super.getVisibility() != newVisibility) {
            super.setVisibility(newVisibility)
        }
    }

    private fun onAiEnabledChanged(b: Boolean?) {
        updateVisibility()
    }

    private fun onHiddenChanged(b: Boolean) {
        updateVisibility()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor no observers are registered, so preview never touches manager
        // state.
        if (!isInEditMode) {
            // Removing first means a reattach never registers an observer twice; LiveData rejects
            // one observer used with different owners or with both observe and observeForever.
            unobserveData()
            observeData()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unobserveData()
    }

    override fun setVisibility(visibility: Int) {
        // Only records the caller's request; the visibility actually applied always comes from
        // updateVisibility.
        this.hidden = visibility == View.GONE
        updateVisibility()
    }
}
