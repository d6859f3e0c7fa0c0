/*
 * Builds a round avatar drawable for a business from white bold 14dp initials on a Material colour
 * picked from the business name, so the same name always gets the same colour.
 */
package app.di.holders

import android.graphics.Color
import android.graphics.drawable.Drawable
import app.extensions.dp
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.galrodex.invoicely.android.data.model.Business

fun createAvatar(business: Business): Drawable {
    val color = ColorGenerator.MATERIAL.getColor(business.name)
    val initials = business.initials
    return TextDrawable.builder()
        .beginConfig()
        .textColor(Color.WHITE)
        .fontSize(14.dp)
        .bold()
        .endConfig()
        .buildRound(initials, color)
}
