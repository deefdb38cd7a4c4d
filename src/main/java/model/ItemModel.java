/*
 * Parcelable item with its chapter list. The chapters are written as a typed list and rebuilt
 * through AdhyayamItem.CREATOR, so each chapter loses its nativeAd, and the item's own nativeAd is
 * not parcelled either.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;

/**
 * One item of a list (a purana or a charithra) with its chapters.
 */
public final class ItemModel implements Parcelable {
    public int id;
    public String title;
    public String imageUrl;
    /**
     * Starts empty for the no-argument constructor; the other constructor replaces it with the
     * list passed in, stored as is.
     */
    public ArrayList<AdhyayamItem> adhyayams = new ArrayList<>();
    public NativeAd nativeAd;

    public ItemModel() {
    }

    public ItemModel(int id, String title, String imageUrl, ArrayList<AdhyayamItem> adhyayams) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.adhyayams = adhyayams;
    }

    public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            // createTypedArrayList returns null when a null list was written, so an item built
            // from a parcel may have null adhyayams.
            return new ItemModel(in.readInt(), in.readString(), in.readString(),
                    in.createTypedArrayList(AdhyayamItem.CREATOR));
        }

        @Override
        public ItemModel[] newArray(int size) {
            return new ItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(imageUrl);
        // A null list is written as a -1 length marker, which the read side turns back into null.
        dest.writeTypedList(adhyayams);
    }
}
