/*
 * Draws a donut chart: a filled centre circle with a caption and value text, a ring split into
 * coloured arcs by each item's share, and a sweep animation over that ring. Construction reads
 * sizes and colours from XML attributes and starts a ValueAnimator that moves animatorPercent from
 * 0 to 360 degrees, invalidating on each step. onLayout sets the centre and mRectF, which onDraw
 * needs, so layout must come before the first draw.
 */
package com.renrotro.guanjia.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import com.renrotro.guanjia.R
import kotlin.properties.Delegates

/**
 * 环形分析数据
 *
 * 　　１、先画一个小环形
 *     ２、文字
 *     ３、多个彩色环形
 *     ４、动画绘制
 */
class RingAnalysisView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    //View中心的宽度
    private var mViewCenterX: Float = 0F
    //View中心的高度
    private var mViewCenterY: Float = 0F

    //最小圆圈半径
    private var mMinRadio: Float = 0F
    //最小圆圈的颜色
    private var mMinCircleColor: Int = 0
    //环形宽度
    private var mRingWidth: Float = 0F
    //环形颜色
    private var mRingNormalColor: Int = 0

    /**
     * Current animated sweep in degrees, 0 to 360, written by the update listener and read by
     * drawAnimatorRing.
     */
    private var animatorPercent: Float = 0F

    //动画
    private var valueAnimator: ValueAnimator by Delegates.notNull()
    //外圆大小
    private var mRectF: RectF by Delegates.notNull()

    private var content: String = ""

    /**
     * percent is a fraction of the whole ring, not of 100: drawColorRing turns 0.25 into a 90
     * degree arc.
     */
    data class RingAnalysisViewData(var percent: Float, var name: String, var color: Int)

    private var mPaint: Paint? = null

    /**数据*/
    private var data: ArrayList<RingAnalysisViewData>? = null

    init {
        init(context, attrs, defStyleAttr)

        // Paint
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        //抗锯齿
        mPaint!!.isAntiAlias = true

        this.setWillNotDraw(false)

        //数据
        data = ArrayList()
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RingAnalysisView)
        // Sizes are used as raw pixels; with no attributes the centre radius is 100 and the ring
        // width 20.
        mMinRadio = typedArray.getFloat(R.styleable.RingAnalysisView_min_radio, 100f)
        mRingWidth = typedArray.getFloat(R.styleable.RingAnalysisView_ring_width, 20f)
        mMinCircleColor = typedArray.getColor(R.styleable.RingAnalysisView_min_circle_color, context.resources.getColor(R.color.white))
        mRingNormalColor = typedArray.getColor(R.styleable.RingAnalysisView_normal_ring_color, context.resources.getColor(R.color.liji_c_blue))
        typedArray.recycle()

        startAnimator()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * mRectF's half-side is mMinRadio + mRingWidth/2 because a stroke is centred on its path: with
     * the defaults it reaches 110 from the centre, so the ring covers radii 100 to 120 and touches
     * the centre circle.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val viewWidth = measuredWidth
        val viewHeight = this.measuredHeight

        //View 中心
        mViewCenterX = viewWidth / 2f
        mViewCenterY = viewHeight / 2f

        //外圆大小
        mRectF = RectF(mViewCenterX - mMinRadio - mRingWidth / 2, mViewCenterY - mMinRadio - mRingWidth / 2,
                mViewCenterX + mMinRadio + mRingWidth / 2, mViewCenterY + mMinRadio + mRingWidth / 2)
    }

    /**
     * The circle and texts come first, then drawColorRing rotates the canvas and paints segments,
     * and drawAnimatorRing covers them in that rotated frame.
     */
    override fun onDraw(canvas: Canvas?) {
        // 1. 先画一个白色背景的小圆圈
        mPaint!!.color = mMinCircleColor
        //圆心坐标 x，y ,半径
        canvas?.drawCircle(mViewCenterX, mViewCenterY, mMinRadio, mPaint!!)

        // 2.画文字
        mPaint!!.color = Color.BLACK
        mPaint!!.textSize = 30f
        //将文字居中
        mPaint!!.textAlign = Paint.Align.CENTER
        // Metrics are read after textSize is set to 30, so they fit the caption. (bottom - top)/2
        // - bottom centres a line on a point; times 3 it pushes the caption lower, e.g. top -30
        // and bottom 8 give 11, a baseline 33 px below centre.
        val fontMetrics = mPaint!!.fontMetrics
        // 文字基线，计算文本中心点的
        // getFontMetrics()：返回描述这个字体所有度量的新Paint.FontMetrics类
        val baseY = mViewCenterY + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom) * 3
        //绘制员工总营业额
        canvas?.drawText("员工总营业额", mViewCenterX, baseY, mPaint!!)


        // The value's baseline is the centre line, so it sits just above the caption.
        mPaint!!.textSize = 50f
        //绘制总营业额
        canvas?.drawText(content, mViewCenterX, mViewCenterY, mPaint!!)

        //画彩色的环形进度条
        drawColorRing(canvas)

        //画动画的圆环
        drawAnimatorRing(canvas)

    }

    //画 正常环形
    private fun drawNormalRing(canvas: Canvas?) {
        val ringPaint = Paint(mPaint)
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = mRingWidth
        ringPaint.color = mRingNormalColor
        canvas?.drawArc(mRectF, 360f, 360f, false, ringPaint)
    }

    //画 彩色环
    private fun drawColorRing(canvas: Canvas?) {
        // 画笔对象
        val ringPaint = Paint(mPaint)
        // The copy keeps mPaint in fill style for the circle and text on the next draw.
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = mRingWidth

        // 绕 View 中心旋转画布，使圆环从顶部开始
        //px -> 绕着哪个点旋转
        //py -> 绕着哪个点旋转
        //degress -> 需要旋转的角度 顺时针旋转 逆时针旋转（负数）
        canvas?.rotate(-90f, mViewCenterX, mViewCenterY)

        // 绘制彩色的环形进度条
        if (data?.size != 0) {
            // The rotation is not undone here, so angle 0 is the top for drawAnimatorRing too.
            // Percents 0.5 and 0.3 give arcs 0 to 180 and 180 to 288, leaving 72 degrees blank;
            // totals above 1 wrap over earlier arcs.
            var currentStartAngle = 0f
            for (itemData in data!!) {
                ringPaint.color = itemData.color
                val sweepAngle = 360 * itemData.percent
                //圆环绘制方式
                canvas?.drawArc(mRectF, currentStartAngle, sweepAngle, false, ringPaint)
                // 下一段的起始角度
                currentStartAngle += sweepAngle
            }
        }
        ringPaint.shader = null
    }

    /**
     * At animatorPercent 0 the white arc covers all 360 degrees; at 360 its sweep is 0 and the
     * whole ring shows. The shown part is 360 - animatorPercent up to 360, so it grows
     * anticlockwise from the top.
     */
    @SuppressLint("ResourceAsColor")
    private fun drawAnimatorRing(canvas: Canvas?) {
        // 画笔对象
        val paint = Paint(mPaint)
        //空心圆环
        paint.style = Paint.Style.STROKE
        //环形宽度
        paint.strokeWidth = mRingWidth

        // At angle 90, this arc covers 270 to 360 and the next one covers 0 to 270, so together
        // they make a full circle. The first, in the normal colour, is drawn only when there is no
        // data, so that it does not hide the coloured segments; the white one hides what the
        // animation has not reached yet.
        paint.color = mRingNormalColor
        //圆环绘制方式
        if (data.isNullOrEmpty()) {
            canvas?.drawArc(mRectF, 360 - animatorPercent, animatorPercent, false, paint)
        }

        paint.color = context.resources.getColor(R.color.white)
        //圆环绘制方式
        canvas?.drawArc(mRectF, 0f, 360 - animatorPercent, false, paint)
    }

    /**
     * 重新开始动画
     */
    fun startAnimator() {
        startAnimator(2000)
    }

    /**
     * Each call builds a new animator from 0, so the reveal restarts from a fully hidden ring; the
     * linear interpolator gives a steady 0.18 degrees per ms at 2000 ms.
     */
    private fun startAnimator(animTime: Long) {
        // 属性动画 0f -> 360f
        valueAnimator = ValueAnimator.ofFloat(0f, 360f)
        valueAnimator.duration = animTime
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animation ->
            this.animatorPercent = animation.getAnimatedValue() as Float
            Log.d("lyll", "animatorPercent is $animatorPercent")
            invalidate()
        }
        valueAnimator.start()
    }


    /**
     * The list is kept by reference, so later changes to it show on the next redraw.
     */
    fun setData(data: ArrayList<RingAnalysisViewData>) {
        this.data = data
        invalidate()
    }

    fun setText(content:String){
        this.content = content
        invalidate()
    }
}
