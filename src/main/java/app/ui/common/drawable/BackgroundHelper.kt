/*
 * Turns flat shape attributes (corner radii, solid or gradient fill, dashed stroke) into
 * GradientDrawables and sets them as a view's background. applyBackground calls createDrawable
 * once per view state, passing the same Counter each time, and each non-null result increments it.
 * The final count decides whether the view gets a plain drawable, gets a StateListDrawable, or is
 * left alone. A state whose attributes are all zero yields null and is left out, so zero always
 * means unset. Every dimension passes through dpToPx, which uses the view only for its context.
 */
package app.ui.common.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import base.util.io.CloseableUtil

object BackgroundHelper {
    /**
     * Builds the shape for one state, or returns null when every attribute is zero. The counter is
     * bumped only on the non-null path, so callers can count how many states produced a drawable.
     */
    fun createDrawable(
        view: View,
        counter: Counter,
        normalRadius: Float,
        normalTopLeftRadius: Float,
        normalBottomLeftRadius: Float,
        normalBottomRightRadius: Float,
        normalTopRightRadius: Float,
        normalSolidColor: Int,
        normalStrokeColor: Int,
        normalStrokeWidth: Float,
        normalDashWidth: Float,
        normalDashGap: Float,
        normalGradientAngle: Int,
        normalGradientType: Int,
        normalStartColor: Int,
        normalCenterColor: Int,
        normalEndColor: Int,
        normalCenterX: Float,
        normalCenterY: Float,
        normalGradientRadius: Float,
    ): Drawable? {
        // Any single nonzero attribute, even a stroke color alone, is enough to build a drawable.
        // Only the all-zero case returns here, before the counter is touched.
        if (
            isZero(normalRadius) &&
            isZero(normalTopLeftRadius) &&
            isZero(normalBottomLeftRadius) &&
            isZero(normalBottomRightRadius) &&
            isZero(normalTopRightRadius) &&
            isZeroInt(normalSolidColor) &&
            isZeroInt(normalStrokeColor) &&
            isZero(normalStrokeWidth) &&
            isZero(normalDashWidth) &&
            isZero(normalDashGap) &&
            isZeroInt(normalGradientAngle) &&
            isZeroInt(normalGradientType) &&
            isZeroInt(normalStartColor) &&
            isZeroInt(normalCenterColor) &&
            isZeroInt(normalEndColor) &&
            isZero(normalCenterX) &&
            isZero(normalCenterY) &&
            isZero(normalGradientRadius)
        ) {
            return null
        }
        val drawable = GradientDrawable()
        // GradientDrawable expects eight values, an x and a y radius per corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Each corner repeats one value, so every
        // corner is circular.
        drawable.cornerRadii =
            if (normalRadius != 0F) {
                // A nonzero overall radius wins and the per-corner values are ignored. For
                // example, radius 8 with topLeft 20 gives eight copies of dpToPx(8).
                floatArrayOf(
                    dpToPx(view, normalRadius),
                    dpToPx(view, normalRadius),
                    dpToPx(view, normalRadius),
                    dpToPx(view, normalRadius),
                    dpToPx(view, normalRadius),
                    dpToPx(view, normalRadius),
                    dpToPx(view, normalRadius),
                    dpToPx(view, normalRadius)
                )
            } else {
                // The array order differs from the parameter order: top-right fills the second
                // pair here, although bottom-left is the second corner parameter.
                floatArrayOf(
                    dpToPx(view, normalTopLeftRadius),
                    dpToPx(view, normalTopLeftRadius),
                    dpToPx(view, normalTopRightRadius),
                    dpToPx(view, normalTopRightRadius),
                    dpToPx(view, normalBottomRightRadius),
                    dpToPx(view, normalBottomRightRadius),
                    dpToPx(view, normalBottomLeftRadius),
                    dpToPx(view, normalBottomLeftRadius)
                )
            }
        when {
            // A solid color takes priority over any gradient colors. Because 0 means unset, a
            // solid color value of 0 cannot be requested and falls through to the gradient check.
            normalSolidColor != 0 -> {
                drawable.setColor(normalSolidColor)
            }

            // The gradient is used when any of its three colors is nonzero. If none is, the shape
            // gets no fill and only its corners and stroke apply.
            normalStartColor != 0 || normalCenterColor != 0 || normalEndColor != 0 -> {
                // A zero center color gives two stops. A zero start or end color still enters the
                // array as 0, so start red with end 0 keeps 0 as the final stop.
                drawable.colors = if (normalCenterColor == 0) intArrayOf(normalStartColor, normalEndColor) else intArrayOf(
                    normalStartColor, normalCenterColor, normalEndColor
                )
                // The type value is passed to GradientDrawable unchanged, where 0 is linear, 1 is
                // radial and 2 is sweep.
                drawable.gradientType = normalGradientType
                // Indices 0 to 7 step through the eight orientations starting at TOP_BOTTOM, so 6
                // maps to LEFT_RIGHT. Any other value, negative or above 7, falls back to
                // TOP_BOTTOM, the same as 0.
                val orientation = when (normalGradientAngle) {
                    0 -> GradientDrawable.Orientation.TOP_BOTTOM
                    1 -> GradientDrawable.Orientation.TR_BL
                    2 -> GradientDrawable.Orientation.RIGHT_LEFT
                    3 -> GradientDrawable.Orientation.BR_TL
                    4 -> GradientDrawable.Orientation.BOTTOM_TOP
                    5 -> GradientDrawable.Orientation.BL_TR
                    6 -> GradientDrawable.Orientation.LEFT_RIGHT
                    7 -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.TOP_BOTTOM
                }
                drawable.orientation = orientation
                // The center and radius are set only for type 1 (radial). For linear or sweep
                // gradients they stay at the drawable's defaults.
                if (normalGradientType == 1) {
                    // A zero center coordinate is read as unset and replaced by 0.5, the middle,
                    // so an exact 0 center cannot be requested. The center values are fractions
                    // passed as given, not through dpToPx.
                    drawable.setGradientCenter(
                        if (normalCenterX == 0F) 0.5F else normalCenterX, if (normalCenterY == 0F
                        ) 0.5F
                        else normalCenterY
                    )
                    // Unlike the fractional center, the radius goes through dpToPx, so
                    // normalGradientRadius is given in dp.
                    drawable.gradientRadius = dpToPx(view, normalGradientRadius)
                }
            }
        }
        // The counter is bumped after the fill is set and before the stroke, and applyBackground
        // reads the total after all seven calls. The stroke below is always applied, even with
        // width 0 or color 0. Its width goes through dp2px directly because setStroke takes an
        // integer width, while the dash sizes go through dpToPx as floats.
        counter.value++
        drawable.setStroke(
            CloseableUtil.CoroutineHelper.dp2px(view.context, normalStrokeWidth),
            normalStrokeColor,
            dpToPx(view, normalDashWidth),
            dpToPx(view, normalDashGap)
        )

        // Each call returns a new instance, so no two states share one GradientDrawable.
        return drawable
    }

    /**
     * Builds drawables for seven states (normal, checked, checkable, focused, pressed, selected,
     * enabled) from flat attribute groups and sets the view's background from them. All seven
     * calls share one Counter.
     */
    fun applyBackground(
        view: View,
        normalRadius: Float,
        normalTopLeftRadius: Float,
        normalBottomLeftRadius: Float,
        normalBottomRightRadius: Float,
        normalTopRightRadius: Float,
        normalSolidColor: Int,
        normalStrokeColor: Int,
        normalStrokeWidth: Float,
        normalDashWidth: Float,
        normalDashGap: Float,
        normalGradientAngle: Int,
        normalGradientType: Int,
        normalStartColor: Int,
        normalCenterColor: Int,
        normalEndColor: Int,
        normalCenterX: Float,
        normalCenterY: Float,
        normalGradientRadius: Float,
        checkedRadius: Float,
        checkedTopLeftRadius: Float,
        checkedBottomLeftRadius: Float,
        checkedBottomRightRadius: Float,
        checkedTopRightRadius: Float,
        checkedSolidColor: Int,
        checkedStrokeColor: Int,
        checkedStrokeWidth: Float,
        checkedDashWidth: Float,
        checkedDashGap: Float,
        checkedGradientAngle: Int,
        checkedGradientType: Int,
        checkedStartColor: Int,
        checkedCenterColor: Int,
        checkedEndColor: Int,
        checkedCenterX: Float,
        checkedCenterY: Float,
        checkedGradientRadius: Float,
        checkableRadius: Float,
        checkableTopLeftRadius: Float,
        checkableBottomLeftRadius: Float,
        checkableBottomRightRadius: Float,
        checkableTopRightRadius: Float,
        checkableSolidColor: Int,
        checkableStrokeColor: Int,
        checkableStrokeWidth: Float,
        checkableDashWidth: Float,
        checkableDashGap: Float,
        checkableGradientAngle: Int,
        checkableGradientType: Int,
        checkableStartColor: Int,
        checkableCenterColor: Int,
        checkableEndColor: Int,
        checkableCenterX: Float,
        checkableCenterY: Float,
        checkableGradientRadius: Float,
        focusedRadius: Float,
        focusedTopLeftRadius: Float,
        focusedBottomLeftRadius: Float,
        focusedBottomRightRadius: Float,
        focusedTopRightRadius: Float,
        focusedSolidColor: Int,
        focusedStrokeColor: Int,
        focusedStrokeWidth: Float,
        focusedDashWidth: Float,
        focusedDashGap: Float,
        focusedGradientAngle: Int,
        focusedGradientType: Int,
        focusedStartColor: Int,
        focusedCenterColor: Int,
        focusedEndColor: Int,
        focusedCenterX: Float,
        focusedCenterY: Float,
        focusedGradientRadius: Float,
        pressedRadius: Float,
        pressedTopLeftRadius: Float,
        pressedBottomLeftRadius: Float,
        pressedBottomRightRadius: Float,
        pressedTopRightRadius: Float,
        pressedSolidColor: Int,
        pressedStrokeColor: Int,
        pressedStrokeWidth: Float,
        pressedDashWidth: Float,
        pressedDashGap: Float,
        pressedGradientAngle: Int,
        pressedGradientType: Int,
        pressedStartColor: Int,
        pressedCenterColor: Int,
        pressedEndColor: Int,
        pressedCenterX: Float,
        pressedCenterY: Float,
        pressedGradientRadius: Float,
        selectedRadius: Float,
        selectedTopLeftRadius: Float,
        selectedBottomLeftRadius: Float,
        selectedBottomRightRadius: Float,
        selectedTopRightRadius: Float,
        selectedSolidColor: Int,
        selectedStrokeColor: Int,
        selectedStrokeWidth: Float,
        selectedDashWidth: Float,
        selectedDashGap: Float,
        selectedGradientAngle: Int,
        selectedGradientType: Int,
        selectedStartColor: Int,
        selectedCenterColor: Int,
        selectedEndColor: Int,
        selectedCenterX: Float,
        selectedCenterY: Float,
        selectedGradientRadius: Float,
        enabledRadius: Float,
        enabledTopLeftRadius: Float,
        enabledBottomLeftRadius: Float,
        enabledBottomRightRadius: Float,
        enabledTopRightRadius: Float,
        enabledSolidColor: Int,
        enabledStrokeColor: Int,
        enabledStrokeWidth: Float,
        enabledDashWidth: Float,
        enabledDashGap: Float,
        enabledGradientAngle: Int,
        enabledGradientType: Int,
        enabledStartColor: Int,
        enabledCenterColor: Int,
        enabledEndColor: Int,
        enabledCenterX: Float,
        enabledCenterY: Float,
        enabledGradientRadius: Float,
        focus: Drawable?,
        darkFocus: Drawable?,
        indeterminate: Drawable?,
        darkIndeterminate: Drawable?,
        default: Drawable?,
        dense: Drawable?,
        original: Drawable?
    ) {
        // Shared by all seven createDrawable calls. It ends up holding how many states had at
        // least one nonzero attribute, from 0 to 7.
        val counter = Counter(0)
        // Each state's group of eighteen attributes is passed into createDrawable's
        // normal-prefixed parameters. Those names only mark the parameter position and do not
        // refer to the normal state.
        val normalDrawable = createDrawable(
            view = view,
            counter = counter,
            normalRadius = normalRadius,
            normalTopLeftRadius = normalTopLeftRadius,
            normalBottomLeftRadius = normalBottomLeftRadius,
            normalBottomRightRadius = normalBottomRightRadius,
            normalTopRightRadius = normalTopRightRadius,
            normalSolidColor = normalSolidColor,
            normalStrokeColor = normalStrokeColor,
            normalStrokeWidth = normalStrokeWidth,
            normalDashWidth = normalDashWidth,
            normalDashGap = normalDashGap,
            normalGradientAngle = normalGradientAngle,
            normalGradientType = normalGradientType,
            normalStartColor = normalStartColor,
            normalCenterColor = normalCenterColor,
            normalEndColor = normalEndColor,
            normalCenterX = normalCenterX,
            normalCenterY = normalCenterY,
            normalGradientRadius = normalGradientRadius,
        )
        val checkedDrawable = createDrawable(
            view = view,
            counter = counter,
            normalRadius = checkedRadius,
            normalTopLeftRadius = checkedTopLeftRadius,
            normalBottomLeftRadius = checkedBottomLeftRadius,
            normalBottomRightRadius = checkedBottomRightRadius,
            normalTopRightRadius = checkedTopRightRadius,
            normalSolidColor = checkedSolidColor,
            normalStrokeColor = checkedStrokeColor,
            normalStrokeWidth = checkedStrokeWidth,
            normalDashWidth = checkedDashWidth,
            normalDashGap = checkedDashGap,
            normalGradientAngle = checkedGradientAngle,
            normalGradientType = checkedGradientType,
            normalStartColor = checkedStartColor,
            normalCenterColor = checkedCenterColor,
            normalEndColor = checkedEndColor,
            normalCenterX = checkedCenterX,
            normalCenterY = checkedCenterY,
            normalGradientRadius = checkedGradientRadius
        )
        val checkableDrawable = createDrawable(
            view = view,
            counter = counter,
            normalRadius = checkableRadius,
            normalTopLeftRadius = checkableTopLeftRadius,
            normalBottomLeftRadius = checkableBottomLeftRadius,
            normalBottomRightRadius = checkableBottomRightRadius,
            normalTopRightRadius = checkableTopRightRadius,
            normalSolidColor = checkableSolidColor,
            normalStrokeColor = checkableStrokeColor,
            normalStrokeWidth = checkableStrokeWidth,
            normalDashWidth = checkableDashWidth,
            normalDashGap = checkableDashGap,
            normalGradientAngle = checkableGradientAngle,
            normalGradientType = checkableGradientType,
            normalStartColor = checkableStartColor,
            normalCenterColor = checkableCenterColor,
            normalEndColor = checkableEndColor,
            normalCenterX = checkableCenterX,
            normalCenterY = checkableCenterY,
            normalGradientRadius = checkableGradientRadius
        )
        val focusedDrawable = createDrawable(
            view = view,
            counter = counter,
            normalRadius = focusedRadius,
            normalTopLeftRadius = focusedTopLeftRadius,
            normalBottomLeftRadius = focusedBottomLeftRadius,
            normalBottomRightRadius = focusedBottomRightRadius,
            normalTopRightRadius = focusedTopRightRadius,
            normalSolidColor = focusedSolidColor,
            normalStrokeColor = focusedStrokeColor,
            normalStrokeWidth = focusedStrokeWidth,
            normalDashWidth = focusedDashWidth,
            normalDashGap = focusedDashGap,
            normalGradientAngle = focusedGradientAngle,
            normalGradientType = focusedGradientType,
            normalStartColor = focusedStartColor,
            normalCenterColor = focusedCenterColor,
            normalEndColor = focusedEndColor,
            normalCenterX = focusedCenterX,
            normalCenterY = focusedCenterY,
            normalGradientRadius = focusedGradientRadius
        )
        val pressedDrawable = createDrawable(
            view = view,
            counter = counter,
            normalRadius = pressedRadius,
            normalTopLeftRadius = pressedTopLeftRadius,
            normalBottomLeftRadius = pressedBottomLeftRadius,
            normalBottomRightRadius = pressedBottomRightRadius,
            normalTopRightRadius = pressedTopRightRadius,
            normalSolidColor = pressedSolidColor,
            normalStrokeColor = pressedStrokeColor,
            normalStrokeWidth = pressedStrokeWidth,
            normalDashWidth = pressedDashWidth,
            normalDashGap = pressedDashGap,
            normalGradientAngle = pressedGradientAngle,
            normalGradientType = pressedGradientType,
            normalStartColor = pressedStartColor,
            normalCenterColor = pressedCenterColor,
            normalEndColor = pressedEndColor,
            normalCenterX = pressedCenterX,
            normalCenterY = pressedCenterY,
            normalGradientRadius = pressedGradientRadius
        )
        val selectedDrawable = createDrawable(
            view = view,
            counter = counter,
            normalRadius = selectedRadius,
            normalTopLeftRadius = selectedTopLeftRadius,
            normalBottomLeftRadius = selectedBottomLeftRadius,
            normalBottomRightRadius = selectedBottomRightRadius,
            normalTopRightRadius = selectedTopRightRadius,
            normalSolidColor = selectedSolidColor,
            normalStrokeColor = selectedStrokeColor,
            normalStrokeWidth = selectedStrokeWidth,
            normalDashWidth = selectedDashWidth,
            normalDashGap = selectedDashGap,
            normalGradientAngle = selectedGradientAngle,
            normalGradientType = selectedGradientType,
            normalStartColor = selectedStartColor,
            normalCenterColor = selectedCenterColor,
            normalEndColor = selectedEndColor,
            normalCenterX = selectedCenterX,
            normalCenterY = selectedCenterY,
            normalGradientRadius = selectedGradientRadius
        )
        val enabledDrawable = createDrawable(
            view = view,
            counter = counter,
            normalRadius = enabledRadius,
            normalTopLeftRadius = enabledTopLeftRadius,
            normalBottomLeftRadius = enabledBottomLeftRadius,
            normalBottomRightRadius = enabledBottomRightRadius,
            normalTopRightRadius = enabledTopRightRadius,
            normalSolidColor = enabledSolidColor,
            normalStrokeColor = enabledStrokeColor,
            normalStrokeWidth = enabledStrokeWidth,
            normalDashWidth = enabledDashWidth,
            normalDashGap = enabledDashGap,
            normalGradientAngle = enabledGradientAngle,
            normalGradientType = enabledGradientType,
            normalStartColor = enabledStartColor,
            normalCenterColor = enabledCenterColor,
            normalEndColor = enabledEndColor,
            normalCenterX = enabledCenterX,
            normalCenterY = enabledCenterY,
            normalGradientRadius = enabledGradientRadius
        )
        val count = counter.value
        // No state produced a drawable, so the view's existing background is kept untouched.
        if (count == 0) {
            return
        }
        // When only the normal state is styled, its drawable is set directly, without a
        // StateListDrawable. If the single drawable belongs to another state, normalDrawable is
        // null and the code falls through to the state list.
        if (count == 1 && normalDrawable != null) {
            view.background = normalDrawable
            return
        }
        // StateListDrawable picks the first entry whose state spec matches, so the order of the
        // addState calls sets the priority: checked, checkable, focused, pressed, selected,
        // enabled, then the fallback. For example, a view that is both pressed and focused shows
        // the focused drawable.
        val stateListDrawable = StateListDrawable()
        if (checkedDrawable != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
        }
        if (checkableDrawable != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_checkable), checkableDrawable)
        }
        if (focusedDrawable != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), focusedDrawable)
        }
        if (pressedDrawable != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        }
        if (selectedDrawable != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        }
        // Every enabled view matches this entry. So when enabledDrawable exists, the fallback
        // below shows only for disabled views that match none of the earlier states.
        if (enabledDrawable != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), enabledDrawable)
        }
        // A spec holding just 0 matches any state, because StateSet stops matching at a 0 entry.
        // This makes the normal drawable the catch-all.
        if (normalDrawable != null) {
            stateListDrawable.addState(intArrayOf(0), normalDrawable)
        } else if (view.background != null) {
            stateListDrawable.addState(intArrayOf(0), view.background)
        }
        // If neither fallback source exists, states that match no entry show no drawable.
        view.background = stateListDrawable
    }

    /**
     * The helper returns an Int, which the stroke width call relies on, so results are whole
     * pixels even though they come back as Float.
     */
    fun dpToPx(view: View, dp: Float): Float {
        return CloseableUtil.CoroutineHelper.dp2px(view.context, dp).toFloat()
    }

    /**
     * The comparison is exact, so any nonzero value, however small, counts as set, and so does
     * NaN.
     */
    fun isZero(value: Float): Boolean = value == 0F

    fun isZeroInt(value: Int): Boolean = value == 0
}
