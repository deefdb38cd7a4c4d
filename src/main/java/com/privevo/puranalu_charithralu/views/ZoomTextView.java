package com.privevo.puranalu_charithralu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatTextView;

import gestures.ScaleListener;
import kotlin.jvm.functions.Function1;

/**
 * Text view whose size moves in 0.5 px steps from its starting size, capped by maxTextSize.
 * After each step zoomChange is told the new size in px.
 */
public final class ZoomTextView extends AppCompatTextView {
   public float initialFactor = 1.0F;
   public float maxTextSize;
   public float zoomFactor;
   public float baseTextSize;
   public final ScaleGestureDetector scaleDetector;
   public Function1 zoomChange;

   public ZoomTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.maxTextSize = 65.0F;
      this.zoomFactor = 0.5F;
      // This is captured once, in px, and every zoom step is an offset from it.
      this.baseTextSize = this.getTextSize();
      this.scaleDetector = new ScaleGestureDetector(this.getContext(), new ScaleListener(this));
   }

   // A pinch on the text zooms it through the ScaleListener.
   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      this.scaleDetector.onTouchEvent(event);
      return super.onTouchEvent(event) || this.scaleDetector.isInProgress();
   }

   public final float getFactor() {
      return this.zoomFactor;
   }

   public final void setFactor(float factor) {
      this.zoomFactor = factor;
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   /**
    * The limit is in px and is compared with getTextSize() before each zoom-in step.
    */
   public final void setZoomLimit(float limit) {
      this.maxTextSize = limit;
   }

   public final void zoom(boolean zoomIn) {
      if (zoomIn) {
         // The check comes before the step, so the size can end up to one step above the limit.
         if (this.getTextSize() < this.maxTextSize) {
            this.zoomFactor += 0.5F;
            // Since the factor starts at 0.5, a 40 px base first becomes 41.0 px.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.baseTextSize + this.zoomFactor);
         }
      } else {
         float textSize = this.getTextSize();
         float base = this.baseTextSize;
         // never shrinks below the initial text size
         this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize > base ? base + (this.zoomFactor -= 0.5F) : base);
      }
      if (this.zoomChange != null) {
         this.zoomChange.invoke(this.getTextSize());
      }
   }
}
