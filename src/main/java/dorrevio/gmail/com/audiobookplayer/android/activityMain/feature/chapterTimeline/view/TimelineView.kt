/*
 * Draws a vertical timeline: a bar, point circles and an indicator circle, each centred on the
 * background's xMiddle. The plan methods store dots and widen the view to fit the widest element
 * but do not redraw. drawPlans then requests layout and a redraw, so onMeasure picks up the new
 * width and onDraw paints the line, then the points, then the indicator on top.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.chapterTimeline.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import dorrevio.gmail.com.audiobookplayer.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class TimelineView(context: Context, attrs: AttributeSet): View(context, attrs) {

    private val DEFAULT_COLOR = Color.parseColor("#FF00FF")
    private val DEFAULT_LINE_WIDTH = 10
    /**
     * One Paint is reused for every shape, so each draw step sets its colour first.
     */
    private val paint = Paint()
    /**
     * Its width only grows; it sets the measured width and the shared centre x.
     */
    private var background: Background = Background()
    private var line: Line = Line()
    private var points: ArrayList<Dot> = ArrayList()
    private var indicator: Dot? = Dot()
    private var lineHeight: Int = 0

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.TimelineView, 0,0).apply {
            try {
                line.color = getColor(R.styleable.TimelineView_lineColor, DEFAULT_COLOR)
                line.width = getDimensionPixelSize(R.styleable.TimelineView_lineWidth, DEFAULT_LINE_WIDTH).toFloat()
                adjustCanvasWidth(line.width)
                drawPlans()
            } finally {
                recycle()
            }
        }
        // View height is still 0 before layout, so the bar has no height until setLineHeight is
        // called.
        lineHeight=height
    }


    // Widens the canvas to fit the widest element and keeps the line centred
    private fun adjustCanvasWidth(pointWidth: Float?) {
        pointWidth?.let{
            // Width only grows. For example, a bar of width 10 on width 0 gives width 10, xMiddle
            // 5 and bar bounds 0..10; a 24-wide dot then gives xMiddle 12 and bounds 7..17.
            val newWidth = max(this.background.getWidth(), it)
            if (background.getWidth() != newWidth){
                background.setWidth(newWidth)
                line.left = (background.xMiddle - line.width/2).roundToInt()
                line.right = (background.xMiddle + line.width/2).roundToInt()
            }
        }
    }


    private fun drawIndicator(canvas: Canvas?) {
        indicator?.let { dot ->
            indicatorLimits()
            paint.color = dot.color
            dot.locationPx?.let {
                canvas?.drawCircle(background.xMiddle,
                    it,
                    dot.width.div(2),
                    paint)
            }
        }
    }

    private fun drawLine(canvas: Canvas?) {
        paint.color = line.color
        val rect = Rect (line.left, 0, line.right, lineHeight)
        canvas?.drawRect(rect, paint)
    }

    private fun drawPoints(canvas: Canvas?) {
        points.forEach { dot ->
            dot.locationPx?.let {
                paint.color = dot.color
                canvas?.drawCircle(background.xMiddle,
                    it,
                    dot.width.div(2),
                    paint)
            }
        }
    }

    // Keeps the indicator circle fully inside the view's height
    private fun indicatorLimits() {
        indicator?.let { dot ->
            dot.locationPx?.let {
                // With width 20 and height 100, location 3 becomes 10 and location 97 becomes 90.
                dot.locationPx = min(max(it, dot.width/2),
                    height  - dot.width/2)
            }
        }
    }

    fun clearPlanning() {
        points.clear()
        adjustCanvasWidth(line.width)
    }


    fun clearPoints() {
        points.clear()
    }

    fun drawPlans() {
        // Layout comes first so a widened background is measured before the redraw.
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        drawLine(canvas)
        drawPoints(canvas)
        drawIndicator(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredHeight  = MeasureSpec.getSize(heightMeasureSpec)
        // The width spec is not consulted; the width comes from the widest planned element.
        setMeasuredDimension(background.getWidth().toInt(), desiredHeight)
    }

    fun planIndicator(newDot: Dot?) {
        // A null dot removes the indicator, and adjustCanvasWidth ignores the null width.
        indicator = newDot
        adjustCanvasWidth(indicator?.width)
    }

    fun planPoint(dot: Dot) {
        points.add(dot)
        // This only stores the dot and widens the view; call drawPlans to show the change.
        adjustCanvasWidth(dot.width)
    }

    fun planPoints(dots: ArrayList<Dot>) {
        dots.forEach {
            points.add(it)
            adjustCanvasWidth(it.width)
        }
    }

    fun setLineHeight(height: Int?) {
        // Null gives 0, so the bar's rect has no height.
        lineHeight = height ?: 0
        requestLayout()
        invalidate()
    }

}
