package table

import android.view.Gravity

/**
 * The Kotlin callers' form of the ColumnSpec constructor, with its default values: width 120,
 * gravity CENTER (read back as ColumnSpec.maxLength), autoWidth false (ColumnSpec.nullable).
 * Callers name the gravity either gravity or horizontalGravity; horizontalGravity wins when given.
 * Mask 436 keeps the passed width, gravity and autoWidth and defaults the rest, as the Java callers
 * do.
 */
fun ColumnSpec(
    title: String,
    width: Int = 120,
    gravity: Int = Gravity.CENTER,
    autoWidth: Boolean = false,
    horizontalGravity: Int = gravity
): ColumnSpec = ColumnSpec(title, width, horizontalGravity, null, 0, autoWidth, 436)
