/*
 * A Function1 callback for SelectionActivity. It takes a tapped ItemModel and opens
 * MinevikActivity with a title, a ContentType and the item's position in the matching AppContent
 * list. invoke casts its argument to ItemModel and passes it to launchMinevikScreen, which does
 * all the work.
 */
package app.minevik.screens;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import com.privevo.puranalu_charithralu.MinevikActivity;
import com.privevo.puranalu_charithralu.R;
import com.privevo.puranalu_charithralu.SelectionActivity;

import data.AppContent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import model.ItemModel;

import java.util.ArrayList;

/**
 * Action 0 opens the charithra list; any other value opens the minevik list. Both pass the chosen
 * item's position as INTENT_MINEVIK_SELECTED.
 */
public final class SelectionClickHandler extends Lambda implements Function1 {
    /**
     * Fixed per handler; it picks the list that is searched as well as the title and type that are
     * sent.
     */
    public final int action;
    public final SelectionActivity activity;

    public SelectionClickHandler(SelectionActivity activity, int action) {
        // Arity 1, matching Function1.
        super(1);
        this.action = action;
        this.activity = activity;
    }

    public final void launchMinevikScreen(ItemModel pur) {
        int action = this.action;
        // Stays -1 when no list entry has the tapped item's id, and -1 is then sent as the
        // selection.
        int selected = -1;
        SelectionActivity activity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(pur, "char");
                // The list is fetched on each tap and searched linearly.
                ArrayList charithraList = AppContent.charithraList();
                Intent intent = new Intent(activity, MinevikActivity.class);
                intent.putExtra("INTENT_TITLE", activity.getString(R.string.title_charithralu));
                intent.putExtra("INTENT_TYPE", ContentType.CHARITHRA);
                int rank = 0;
                for (ItemModel item : (ArrayList<ItemModel>) charithraList) {
                    // Matches by id, not identity, and stops at the first match. Example: if the
                    // second entry has the tapped id, selected becomes 1.
                    if (item.id == pur.id) {
                        selected = rank;
                        break;
                    }
                    rank++;
                }

                intent.putExtra("INTENT_MINEVIK_SELECTED", selected);
                activity.startActivity(intent);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            default:
                Intrinsics.checkNotNullParameter(pur, "pur");
                ArrayList minevikList = AppContent.minevikList();
                Intent intent2 = new Intent(activity, MinevikActivity.class);
                intent2.putExtra("INTENT_TITLE", activity.getString(R.string.title_puranalu));
                intent2.putExtra("INTENT_TYPE", ContentType.MINEVIK);
                int rank2 = 0;
                for (ItemModel item : (ArrayList<ItemModel>) minevikList) {
                    // Same rule as the charithra branch: the first entry with an equal id sets the
                    // position.
                    if (item.id == pur.id) {
                        selected = rank2;
                        break;
                    }
                    rank2++;
                }

                // The extra holds a position within minevikList, not the item's id.
                intent2.putExtra("INTENT_MINEVIK_SELECTED", selected);
                activity.startActivity(intent2);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        // Both cases make the same call, because launchMinevikScreen branches on action itself.
        switch (this.action) {
            case 0:
                this.launchMinevikScreen((ItemModel) p0);
                return unit;
            default:
                this.launchMinevikScreen((ItemModel) p0);
                return unit;
        }
    }
}
