// Stand-in for the elastic progress bar library's download view: once started, it draws a bar
// filled to the progress and the percent, in the colours that OptionView holds.
package it.tellalio.elasticprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ElasticDownloadView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean started;
    private int progress;

    public ElasticDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the bar, fading it in unless OptionView.noIntro is set; a progress already set stays. */
    public void startIntro() {
        if (!started && !OptionView.noIntro) {
            setAlpha(0f);
            animate().alpha(1f);
        }
        started = true;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(color(OptionView.colorSquare));
        if (!started) {
            return;
        }
        // A cloud holding the percent above a bar filled to the progress.
        boolean done = progress >= 100;
        float unit = getHeight() / 8f;
        RectF cloud = new RectF(getWidth() / 2f - 4 * unit, unit, getWidth() / 2f + 4 * unit, 4 * unit);
        RectF bar = new RectF(unit, 5 * unit, getWidth() - unit, 7 * unit);
        paint.setColor(color(OptionView.colorCloud));
        canvas.drawRoundRect(cloud, unit, unit, paint);
        canvas.drawRect(bar, paint);
        bar.right = bar.left + bar.width() * Math.min(progress, 100) / 100f;
        paint.setColor(color(done ? OptionView.colorProgressBar : OptionView.colorProgressBarInProgress));
        canvas.drawRect(bar, paint);
        paint.setColor(color(done ? OptionView.colorSuccess : OptionView.colorProgressBarText));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(2 * unit);
        canvas.drawText(progress + "%", cloud.centerX(), cloud.centerY() + 0.7f * unit, paint);
    }

    private int color(int colorRes) {
        return getResources().getColor(colorRes);
    }
}
