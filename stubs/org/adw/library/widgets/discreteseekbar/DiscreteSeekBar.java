// Stand-in for org.adw.library.widgets.discreteseekbar.DiscreteSeekBar: no registry reachable here serves it.
// A small working seek bar: a track line and a thumb; dragging reports progress to the listener,
// and while dragging the indicator formatter (formatted with the value) is drawn above the thumb.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DiscreteSeekBar extends View {

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int max = 100;
    private int progress;
    private boolean tracking;
    private String indicatorFormatter;
    private OnProgressChangeListener listener;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x26, 0xA6, 0x9A));
        paint.setStrokeWidth(2 * density);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setIndicatorFormatter(String formatter) {
        indicatorFormatter = formatter;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(max, 0);
        if (progress > this.max) setProgress(this.max, false);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int value, boolean fromUser) {
        // Clamps to 0..max; unlike the library, whose range starts at a settable minimum, this
        // stub's lower bound is always 0.
        value = Math.max(0, Math.min(max, value));
        if (value == progress) return;
        progress = value;
        invalidate();
        if (listener != null) listener.onProgressChanged(this, progress, fromUser);
    }

    private float radius() {
        return 6 * density;
    }

    private float trackStart() {
        return getPaddingLeft() + radius();
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - radius() - trackStart());
    }

    private void setFromX(float x) {
        setProgress(Math.round((x - trackStart()) / trackWidth() * max), true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                setFromX(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking) setFromX(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    invalidate();
                    if (listener != null) listener.onStopTrackingTouch(this);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float thumbX = trackStart() + (max == 0 ? 0 : trackWidth() * progress / max);
        canvas.drawLine(trackStart(), y, trackStart() + trackWidth(), y, paint);
        canvas.drawCircle(thumbX, y, tracking ? radius() * 1.5f : radius(), paint);
        // Draws the value straight onto the bar's canvas, 2.5 thumb radii above the thumb, and
        // only during a drag. The library instead shows it in a floating popup marker.
        if (tracking) {
            String text = indicatorFormatter == null
                    ? String.valueOf(progress) : String.format(indicatorFormatter, progress);
            canvas.drawText(text, thumbX, y - 2.5f * radius(), paint);
        }
    }
}
