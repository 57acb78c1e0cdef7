/*
 * An ImageView whose measured height is set to its measured width, so it always lays out as a
 * square sized by the width the parent gives it.
 */
package utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SqureImageView extends ImageView {
    public SqureImageView(Context context) {
        super(context);
    }

    public SqureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SqureImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The normal measure runs first to get the width; for example, a view measured at 300 by
        // 120 ends up 300 by 300.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
