/*
 * Shows a label or, while loading, a spinning icon in its place. Construction reads styled
 * attributes, inflates the layout and applies the visual type; setType, setSubmitButtonType and
 * setText later restyle, re-enable or relabel it. startLoading blocks touches on the whole
 * activity window and only stopLoading lifts that block, so each start needs a matching stop.
 */
package com.ralrerel.hccouponscenter.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.lormenia.portalapp.log.HCLog
import com.ralrerel.hccouponscenter.R

import utils.DisplayUtils
import utils.StringUtils

class CouponsButton @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var sizeType = 0
    private var text: String? = null
    private var loading = false
    private var type = 0
    private lateinit var buttonText: TextView
    private var loadingIcon: ImageView? = null
    private var textSize = 16f
    private var parentLayout: RelativeLayout? = null
    private var submitButtonType = 0
    /**
     * Undoes startLoading and restores touches on the window; nothing happens if the activity is
     * null, finishing or destroyed.
     */
    fun stopLoading(activity: Activity?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        loading = false
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        buttonText.visibility = VISIBLE
        loadingIcon!!.visibility = GONE
        loadingIcon!!.clearAnimation()
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CouponsButton,
            defStyleAttr, 0
        )
        sizeType = typedArray.getInt(R.styleable.CouponsButton_size_type, sizeType)
        text = typedArray.getString(R.styleable.CouponsButton_text)
        // The attribute comes back in pixels, defaulting to 16sp converted to pixels, and is
        // turned back into sp because TextView.setTextSize(float) takes sp.
        textSize = DisplayUtils.pxToSp(
            getContext(), typedArray.getDimension(
                R.styleable.CouponsButton_button_text_size, DisplayUtils.spToPx(
                    getContext(),
                    16
                )
            )
        )
        typedArray.recycle()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_coupon_button, this)
        buttonText = findViewById(R.id.buttonText)
        parentLayout = findViewById(R.id.rl_parent)
        loadingIcon = findViewById(R.id.iv_loading)
        buttonText.setTextSize(textSize)
        if (!StringUtils.isEmpty(text)) {
            buttonText.setText(text)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        buttonText.setEnabled(enabled)
    }

    fun setButtonTextSize(size: Int) {
        buttonText.setTextSize(size.toFloat())
    }

    private fun applyType() {
        // TYPE_COUPON_USE (5) picks the use style; any other value, including unknown ones, falls
        // back to the normal style.
        when (type) {
            TYPE_NORMAL -> applyNormalStyle()
            TYPE_COUPON_USE -> applyUseStyle()
            else -> applyNormalStyle()
        }
    }

    private fun updateEnabled() {
        // Works out to enabled for every value except BTN_SUBMIT_TYPE_DISABLED (1), e.g. 0 or 2
        // enable and 1 disables.
        isEnabled =
            submitButtonType == BTN_SUBMIT_TYPE_DEFAULT || submitButtonType != BTN_SUBMIT_TYPE_DISABLED
    }

    private fun applyNormalStyle() {
        setBackgroundResource(R.drawable.selector_coupon_button)
        buttonText.setTextColor(resources.getColor(R.color.hc_color_c4))
        loadingIcon!!.background = resources.getDrawable(R.mipmap.icon_loading_white)
        gravity = Gravity.CENTER
        updateEnabled()
    }

    private fun applyUseStyle() {
        setBackgroundResource(R.drawable.selector_coupon_button_use)
        // Unlike the normal style, this leaves the enabled state and the loading icon's drawable
        // untouched.
        buttonText.setTextColor(resources.getColorStateList(R.color.selector_coupon_button_use_text))
    }

    fun startLoading(activity: Activity?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // A second call while already loading is ignored, so the animation is not restarted.
        if (loading) return
        loading = true
        buttonText.setVisibility(GONE)
        loadingIcon!!.setVisibility(VISIBLE)
        val rotateAnimation =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // 1000 repeats of a one-second turn keep the icon spinning for about 1001 seconds unless
        // stopLoading clears it first.
        rotateAnimation.repeatCount = 1000
        rotateAnimation.duration = 1 * 1000L
        rotateAnimation.interpolator = LinearInterpolator()
        loadingIcon!!.setAnimation(rotateAnimation)
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun setSubmitButtonType(submitButtonType: Int) {
        // Only a changed value re-evaluates the enabled state.
        if (this.submitButtonType != submitButtonType) {
            this.submitButtonType = submitButtonType
            updateEnabled()
        }
    }

    fun setText(text: String?) {
        if (text == null) {
            return
        }
        // TYPE_BIG_SIZE equals the default sizeType 0, so truncation happens only when the
        // size_type attribute sets another value; e.g. a small button given an 8-character label
        // keeps its first 6.
        if (sizeType == TYPE_BIG_SIZE) {
            this.text = text
            buttonText.setText(text)
        } else {
            var realText = text
            if (text.length > 6) {
                HCLog.i("HCSubmitButton", "small button contextText length is too long subString (0,6)")
                realText = text.substring(0, 6)
            }
            this.text = realText
            buttonText.text = realText
        }
    }

    fun setType(type: Int) {
        this.type = type
        applyType()
    }

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_COUPON_USE = 5
        const val TYPE_BIG_SIZE = 0
        const val BTN_SUBMIT_TYPE_DEFAULT = 0
        const val BTN_SUBMIT_TYPE_DISABLED = 1
    }

    init {
        // Order matters: attributes fill text and textSize before initView applies them, and
        // initView binds buttonText and loadingIcon before applyType uses them; this block also
        // sits after the property initializers, which would otherwise overwrite values it sets.
        initAttributes(attrs, defStyleAttr)
        initView()
        applyType()
    }
}
