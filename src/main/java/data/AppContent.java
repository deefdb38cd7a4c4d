/*
 * Builds the app's built-in content anew on each call: two fixed lists of ItemModel, each item
 * holding its chapters as AdhyayamItem objects that point at raw text resources. Every call
 * returns new objects, so changes a screen makes to them, such as bookmark flags, stay with that
 * screen's copy. Item ids differ across lists (1, 2 and 11, 12), but chapter ids restart at 1 in
 * every item, so a chapter is only unique together with its item id, as in "11_2".
 */
package data;

import com.privevo.puranalu_charithralu.R;

import java.util.ArrayList;

import model.AdhyayamItem;
import model.ItemModel;

/**
 * The app's content: the items of each list with their chapters, whose texts are raw resources.
 */
public final class AppContent {
    /**
     * Prefix of an android.resource URI into the app's drawables; a drawable name is appended, as
     * in IMAGES + "feed_charithra".
     */
    public static final String IMAGES = "android.resource://com.privevo.puranalu_charithralu/drawable/";

    /**
     * Holds only static methods, so no instances are made.
     */
    private AppContent() {
    }

    public static ArrayList<ItemModel> minevikList() {
        ArrayList<ItemModel> list = new ArrayList<>();
        list.add(item(1, "The Sage by the River", "feed_minevik",
                new AdhyayamItem(1, 1, "The Sage by the River", R.raw.minevik_1_1),
                new AdhyayamItem(2, 2, "The Question of the King", R.raw.minevik_1_2),
                new AdhyayamItem(3, 3, "The Return", R.raw.minevik_1_3)));
        list.add(item(2, "The Golden Deer", "feed_minevik",
                new AdhyayamItem(1, 1, "The Golden Deer", R.raw.minevik_2_1),
                new AdhyayamItem(2, 2, "The Hunter's Vow", R.raw.minevik_2_2)));
        return list;
    }

    public static ArrayList<ItemModel> charithraList() {
        ArrayList<ItemModel> list = new ArrayList<>();
        list.add(item(11, "The Weavers' Town", "feed_charithra",
                new AdhyayamItem(1, 1, "The Founding of the Town", R.raw.charithra_11_1),
                new AdhyayamItem(2, 2, "The Great Tank", R.raw.charithra_11_2)));
        list.add(item(12, "The Court Poet", "feed_charithra",
                new AdhyayamItem(1, 1, "The Poet of the Court", R.raw.charithra_12_1),
                new AdhyayamItem(2, 2, "The Last Verse", R.raw.charithra_12_2)));
        return list;
    }

    private static ItemModel item(int id, String title, String image, AdhyayamItem... chapters) {
        // The chapters are copied into a new ArrayList in argument order, which is the order the
        // chapter list shows.
        ArrayList<AdhyayamItem> adhyayams = new ArrayList<>();
        for (AdhyayamItem chapter : chapters) {
            adhyayams.add(chapter);
        }
        // The item's image is its drawable name appended to IMAGES.
        return new ItemModel(id, title, IMAGES + image, adhyayams);
    }
}
