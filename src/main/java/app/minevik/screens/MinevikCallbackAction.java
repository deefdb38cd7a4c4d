package app.minevik.screens;

import app.ui.adapters.ItemAdapter;

import app.ui.view.HandlerWrapper;

import com.privevo.puranalu_charithralu.MinevikActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.ItemModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The meaning of first and second depends on kind. For 0 they are a MinevikActivity and an
 * ItemAdapter, and the argument is an ItemModel. For any other kind they are a HandlerWrapper and
 * a Runnable, and the argument is ignored.
 */
public final class MinevikCallbackAction extends Lambda implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;

   public MinevikCallbackAction(Object first, int kind, Object second) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch(this.kind) {
      case 0:
         ItemModel item = (ItemModel)o;
         Intrinsics.checkNotNullParameter(item, "it");
         ((MinevikActivity)first).onItemSelected(item, (ItemAdapter)second);
         return unit;
      default:
         ((HandlerWrapper)first).handler.removeCallbacks((Runnable)second);
         return unit;
      }
   }
}
