// Stand-in for com.cpiz.android.bubbleview.BubbleTextView (BubbleView library): no registry reachable here serves it.
// A plain TextView; the app only shows and hides it.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextView extends TextView {
    public BubbleTextView(Context context) {
        super(context);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
