/*
 * An ImageView that draws its BitmapDrawable clipped to a circle. onMeasure sets the circle radius
 * to half the smaller measured side. onDraw then fills a circle centred in the view using a
 * BitmapShader that initBitmapShader scales to cover the view. Any other drawable, or no drawable,
 * goes through ImageView's normal drawing. Every constructor turns on antialiasing and creates the
 * matrix that the shader needs.
 */
package com.renrotro.guanjia.widget

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ImageView

class CircleImageView:ImageView {
    private var paint: Paint? = Paint()
    private var radius = 0f
    private var mMatrix: Matrix? = null

    constructor(context: Context?) : super(context){
        paint!!.isAntiAlias = true
        mMatrix = Matrix()
    }
    constructor(context: Context?,attr: AttributeSet?) : super(context,attr){
        paint!!.isAntiAlias = true
        mMatrix = Matrix()
    }
    constructor(context: Context?,attr: AttributeSet?, defStyleAttr: Int) : super(context,attr,defStyleAttr){
        paint!!.isAntiAlias = true
        mMatrix = Matrix()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // measuredWidth and measuredHeight are set by super.onMeasure, also before the first layout.
        radius = measuredWidth.coerceAtMost(measuredHeight) / 2f
    }

    override fun onDraw(canvas: Canvas?) {
        if (drawable == null){
            super.onDraw(canvas)
            return
        }
        if (drawable is BitmapDrawable){
            // The shader is rebuilt on every draw, so it always uses the current bitmap and view
            // size.
            paint!!.shader = initBitmapShader(drawable as BitmapDrawable)
            canvas!!.drawCircle(width / 2f,height / 2f,radius,paint!!)
        }else{
            super.onDraw(canvas)
        }
    }

    private fun initBitmapShader(drawable: BitmapDrawable): BitmapShader {
        var bitmap = drawable.getBitmap()

        var bitmapShader = BitmapShader(bitmap,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP)
        var bitmapWidth = width.toFloat() / bitmap.width
        var bitmapHeight = height.toFloat() / bitmap.height

        // Takes the larger factor so the bitmap covers both axes. For a 200×200 view and a 100×50
        // bitmap, the factors are 2 and 4, so the scale is 4 and the bitmap becomes 400×200. The
        // scale is anchored at the top-left, so the excess falls off the right and bottom rather
        // than being centred.
        var scale = bitmapWidth.coerceAtLeast(bitmapHeight)

        mMatrix!!.setScale(scale,scale)
        bitmapShader.setLocalMatrix(mMatrix)

        return bitmapShader

    }


}
