/*
 * Draws three bars in a view split into five equal columns, using columns 0, 2 and 4. While
 * running, each draw gives every bar a random height from 20% to 100% of the view and posts the
 * next draw 150 ms later; stopped, all bars sit at 20%.
 */
package bars;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Three bars that move while the radio plays.
 */
public final class EqualizerView extends View {
    private final Paint paint = new Paint();
    private final Random random = new Random();
    private boolean running;

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1565C0);
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() / 5f;
        for (int i = 0; i < 3; i++) {
            float height = running ? getHeight() * (0.2f + 0.8f * random.nextFloat()) : getHeight() * 0.2f;
            canvas.drawRect(width * (2 * i), getHeight() - height, width * (2 * i + 1), getHeight(), paint);
        }
        if (running) {
            // After stop the next draw posts nothing, so the loop ends by itself.
            postInvalidateDelayed(150);
        }
    }
}
