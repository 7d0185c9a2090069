// Stand-in for the CaptchaImageView library, which no registry here serves: a view that shows a
// random code for the user to type (captchaCode, regenerate), drawn as plain text on a light box.
package test.jinesh.captchaimageviewlib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.random.Random

class CaptchaImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var captchaCode: String = ""
        private set

    init {
        regenerate()
    }

    /** Picks a new code of [LENGTH] letters and digits and draws it. */
    fun regenerate() {
        captchaCode = (1..LENGTH).map { CHARS[Random.nextInt(CHARS.length)] }.joinToString("")
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = HEIGHT * 0.6f
        }
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(0xEE, 0xEE, 0xEE))
            drawText(captchaCode, HEIGHT * 0.2f, HEIGHT * 0.7f, paint)
        }
        setImageBitmap(bitmap)
    }

    private companion object {
        const val LENGTH = 6
        const val WIDTH = 360
        const val HEIGHT = 120
        const val CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789"
    }
}
