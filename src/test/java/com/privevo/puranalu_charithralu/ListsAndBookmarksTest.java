/*
 * Covers the list screens and bookmarks: SelectionActivity for each ContentType, MinevikActivity's
 * item and chapter lists, and BookmarkActivity. Bookmarks live in PreferenceStore lists kept per
 * kind under MINEVIK_ID_LIST or CHARITRA_ID_LIST. In an entry the first number is the item id and
 * the second the chapter id, so "12_2" opens item 12 at chapter 2. Each test seeds lists with
 * save, starts an activity from an intent carrying INTENT_TYPE and INTENT_TITLE, clicks rows, then
 * reads the next started intent and the stored lists back.
 */
package com.privevo.puranalu_charithralu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.minevik.screens.ContentType;
import app.ui.adapters.AdFeedAdapter;
import app.ui.adapters.ItemAdapter;
import app.ui.adapters.RemovableItemViewHolder;

import com.facebook.ads.AdSettings;
import util.PreferenceStore;

import data.AppContent;

import model.AdhyayamItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ListsAndBookmarksTest {

    @After
    public void noFill() {
        // The test fill is static, so it is cleared to keep later tests on the no-fill path.
        AdSettings.setTestFill(false);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The main looper is run after setup so work posted while the activity starts has finished
        // before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent intent(Class<?> type, ContentType contentType) {
        // Every screen under test reads both extras, and SelectionActivity shows the given title
        // as its own.
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("INTENT_TYPE", contentType)
                .putExtra("INTENT_TITLE", "Title");
    }

    private static void save(String key, String... entries) {
        // Stores the whole list for the key at once, in the given order, replacing what was there.
        new PreferenceStore(RuntimeEnvironment.getApplication()).saveList(key, new ArrayList<>(Arrays.asList(entries)));
    }

    private static ArrayList<String> saved(String key) {
        // Returns null for a key that was never saved, as MINEVIK_ID_LIST shows in the bookmark
        // icon test, and an empty list once every entry has been removed.
        return new PreferenceStore(RuntimeEnvironment.getApplication()).getStringList(key);
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Null for positions that are not laid out.
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void selectionListsItemsAndOpensTheChosenOne() {
        SelectionActivity minevik = start(SelectionActivity.class, intent(SelectionActivity.class, ContentType.MINEVIK));
        assertEquals("Title", minevik.getTitle().toString());
        // With no fill there is exactly one row per AppContent.minevikList entry and no ad rows.
        assertEquals(AppContent.minevikList().size(), minevik.binding.recyclerView.getAdapter().getItemCount());
        row(minevik.binding.recyclerView, 1).itemView.performClick();
        Intent opened = shadowOf(minevik).getNextStartedActivity();
        assertEquals(MinevikActivity.class.getName(), opened.getComponent().getClassName());
        // The clicked row's position, here 1, goes out as INTENT_MINEVIK_SELECTED together with
        // the kind.
        assertEquals(1, opened.getIntExtra("INTENT_MINEVIK_SELECTED", -1));
        assertEquals(ContentType.MINEVIK, opened.getSerializableExtra("INTENT_TYPE"));

        AdSettings.setTestFill(true);
        SelectionActivity charithra = start(SelectionActivity.class, intent(SelectionActivity.class, ContentType.CHARITHRA));
        AdFeedAdapter adapter = (AdFeedAdapter) charithra.binding.recyclerView.getAdapter();
        // The fill makes position 1 an ad row of type 101. Row 0 sits before it, so its selected
        // index is still 0.
        assertEquals(101, adapter.getItemViewType(1));
        row(charithra.binding.recyclerView, 0).itemView.performClick();
        opened = shadowOf(charithra).getNextStartedActivity();
        assertEquals(ContentType.CHARITHRA, opened.getSerializableExtra("INTENT_TYPE"));
        assertEquals(0, opened.getIntExtra("INTENT_MINEVIK_SELECTED", -1));
    }

    @Test
    public void currentListsSavedChaptersAndOpensTheReader() {
        save("MINEVIK_ID_LIST", "2_1");
        save("CHARITRA_ID_LIST", "12_2");
        SelectionActivity current = start(SelectionActivity.class, intent(SelectionActivity.class, ContentType.CURRENT));
        // One saved entry of each kind gives two rows, and row 1 is the CHARITRA entry "12_2".
        assertEquals(2, current.binding.recyclerView.getAdapter().getItemCount());
        row(current.binding.recyclerView, 1).itemView.performClick();
        Intent opened = shadowOf(current).getNextStartedActivity();
        assertEquals(MinevikDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("The Court Poet", opened.getStringExtra("INTENT_MINEVIK_TITLE"));
        assertEquals(2, ((AdhyayamItem) opened.getParcelableExtra("INTENT_ADHYAYAM")).id);
        assertEquals(ContentType.CHARITHRA, opened.getSerializableExtra("INTENT_TYPE"));
        // Only chapters opened from the CURRENT list carry INTENT_IS_BOOKMARK true, together with
        // the item's id.
        assertTrue(opened.getBooleanExtra("INTENT_IS_BOOKMARK", false));
        assertEquals(12, opened.getIntExtra("INTENT_MINEVIK_ID", -1));
    }

    @Test
    public void chapterListShowsTheSelectedItemAndOpensAChapter() {
        save("MINEVIK_ID_LIST", "1_3");
        // INTENT_MINEVIK_SELECTED 1 selects the item with id 2, and clicking item row 0 switches
        // to id 1. Because "1_3" was saved, item 1's third chapter, at position 2, shows the
        // filled bookmark icon.
        MinevikActivity activity = start(MinevikActivity.class,
                intent(MinevikActivity.class, ContentType.MINEVIK).putExtra("INTENT_MINEVIK_SELECTED", 1));
        assertEquals(2, activity.getCurrentItem().id);
        row(activity.binding.itemList, 0).itemView.performClick();
        // The switch to the other item only shows once the looper has run what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getCurrentItem().id);
        RecyclerView chapters = activity.binding.recyclerView;
        assertEquals(3, chapters.getAdapter().getItemCount());
        ImageView icon = row(chapters, 2).itemView.findViewById(R.id.g6);
        assertEquals(R.drawable.ic_bookmark_filled, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // The g9 control on chapter row 1 opens chapter id 2 and passes the full list of three
        // chapters along.
        row(chapters, 1).itemView.findViewById(R.id.g9).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("The Sage by the River", opened.getStringExtra("INTENT_MINEVIK_TITLE"));
        assertEquals(2, ((AdhyayamItem) opened.getParcelableExtra("INTENT_ADHYAYAM")).id);
        assertEquals(ContentType.MINEVIK, opened.getSerializableExtra("INTENT_TYPE"));
        assertEquals(3, ((ArrayList<?>) opened.getSerializableExtra("INTENT_ADHYAYAM_LIST")).size());
    }

    @Test
    public void chapterListGetsNativeAdRowsWithAFill() {
        AdSettings.setTestFill(true);
        MinevikActivity activity = start(MinevikActivity.class, intent(MinevikActivity.class, ContentType.MINEVIK));
        ItemAdapter adapter = (ItemAdapter) activity.binding.recyclerView.getAdapter();
        // One ad row at position 1 brings the count to 4, and its item in the adapter is marked
        // isAd.
        assertEquals(4, adapter.getItemCount());
        assertEquals(101, adapter.getItemViewType(1));
        assertTrue(((AdhyayamItem) adapter.items.get(1)).isAd);
    }

    @Test
    public void bookmarkIconSavesInTheKindsListAndRemovesAfterAsking() {
        MinevikActivity activity = start(MinevikActivity.class,
                intent(MinevikActivity.class, ContentType.CHARITHRA).putExtra("INTENT_MINEVIK_SELECTED", 1));
        RecyclerView chapters = activity.binding.recyclerView;
        // Tapping g6 on chapter 0 of a CHARITRA item stores "12_1" in the charithra list only. The
        // minevik list was never written, so it reads null rather than empty.
        row(chapters, 0).itemView.findViewById(R.id.g6).performClick();
        assertEquals(Collections.singletonList("12_1"), saved("CHARITRA_ID_LIST"));
        assertEquals(null, saved("MINEVIK_ID_LIST"));
        shadowOf(Looper.getMainLooper()).idle();
        ImageView icon = row(chapters, 0).itemView.findViewById(R.id.g6);
        assertEquals(R.drawable.ic_bookmark_filled, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Removal asks first. Negative keeps the entry, and positive removes it, leaving an empty
        // list and clearing isBookmarked on the adapter's item.
        icon.performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Collections.singletonList("12_1"), saved("CHARITRA_ID_LIST"));
        icon.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Collections.emptyList(), saved("CHARITRA_ID_LIST"));
        assertEquals(false, ((AdhyayamItem) ((ItemAdapter) chapters.getAdapter()).items.get(0)).isBookmarked);
    }

    @Test
    public void bookmarksScreenOpensAndDeletesTheRightEntry() {
        save("MINEVIK_ID_LIST", "1_1", "1_2");
        save("CHARITRA_ID_LIST", "11_1");
        BookmarkActivity activity = start(BookmarkActivity.class, new Intent());
        RecyclerView list = activity.binding.recyclerView;
        // Rows list the two minevik entries in saved order, then the charithra one.
        assertEquals(3, list.getAdapter().getItemCount());

        row(list, 2).itemView.findViewById(R.id.g9).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("The Weavers' Town", opened.getStringExtra("INTENT_MINEVIK_TITLE"));
        assertEquals(1, ((AdhyayamItem) opened.getParcelableExtra("INTENT_ADHYAYAM")).id);
        // A chapter opened from this screen carries no INTENT_IS_BOOKMARK extra, unlike one opened
        // from the CURRENT list.
        assertEquals(false, opened.hasExtra("INTENT_IS_BOOKMARK"));

        // Deleting here needs no confirming dialog and removes the row's own entry, so row 1 drops
        // "1_2".
        row(list, 1).itemView.findViewById(R.id.g7).performClick();
        assertEquals(Collections.singletonList("1_1"), saved("MINEVIK_ID_LIST"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row reads as the chapter title followed by its item's title in parentheses.
        assertEquals("The Sage by the River (The Sage by the River)", title(list, 0));
        assertEquals("The Founding of the Town (The Weavers' Town)", title(list, 1));
        // After the first delete, position 1 holds the charithra entry, so only that list changes.
        row(list, 1).itemView.findViewById(R.id.g7).performClick();
        assertEquals(Collections.emptyList(), saved("CHARITRA_ID_LIST"));
        assertEquals(Collections.singletonList("1_1"), saved("MINEVIK_ID_LIST"));
    }

    private static String title(RecyclerView list, int position) {
        // Rows on this screen are RemovableItemViewHolder, whose binding exposes itemName.
        return ((RemovableItemViewHolder) row(list, position)).binding.itemName.getText().toString();
    }
}
