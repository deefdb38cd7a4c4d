/*
 * Handles a rating-prompt callback: both kinds save rating state "1", and kind 0 then shows the
 * rating dialog through AppLinks.
 */
package app.minevik.screens;

import com.privevo.puranalu_charithralu.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.AppLinks;
import util.PreferenceStore;

public final class RatePromptAction extends Lambda implements Function0 {
   public final int kind;
   public final HomeActivity activity;

   public RatePromptAction(HomeActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   public final void handlePrompt() {
      HomeActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         // Saving first means the state is already recorded even if showing the dialog throws.
         new PreferenceStore(activity).saveRatingState("1");
         AppLinks.showRatingDialog(activity);
         return;
      default:
         new PreferenceStore(activity).saveRatingState("1");
      }
   }

   @Override
   public final Object invoke() {
      this.handlePrompt();
      return Unit.INSTANCE;
   }
}
