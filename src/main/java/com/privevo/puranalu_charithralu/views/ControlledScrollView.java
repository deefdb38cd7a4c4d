/*
 * ScrollView that reports reaching a vertical edge after each scroll change, passing false to
 * scrollChange at the bottom and true at the top.
 */
package com.privevo.puranalu_charithralu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function1;

public final class ControlledScrollView extends ScrollView {
   /**
    * Optional listener; while it is null, edge events are dropped.
    */
   public Function1 scrollChange;

   public final Function1 getScrollChange() {
      return scrollChange;
   }

   public final void setScrollChange(Function1 scrollChange) {
      this.scrollChange = scrollChange;
   }

   public ControlledScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
      super.onScrollChanged(left, top, oldLeft, oldTop);
      // reached the bottom edge
      if (!canScrollVertically(1)) {
         Function1 listener = this.scrollChange;
         if (listener != null) {
            listener.invoke(Boolean.FALSE);
         }
      }
      // reached the top edge
      if (!canScrollVertically(-1)) {
         Function1 listener = this.scrollChange;
         if (listener != null) {
            listener.invoke(Boolean.TRUE);
         }
      }
   }
}
