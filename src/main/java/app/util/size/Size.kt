/*
 * Destructuring operators let Size and SizeF be unpacked as (width, height), for example val (w,
 * h) = size.
 */
package app.util.size

import android.util.Size
import android.util.SizeF
import androidx.annotation.RequiresApi

@RequiresApi(21)
operator fun SizeF.component1(): Float = width

@RequiresApi(21)
operator fun Size.component1(): Int = width


@RequiresApi(21)
operator fun SizeF.component2():Float = height

@RequiresApi(21)
operator fun Size.component2():Int = height
