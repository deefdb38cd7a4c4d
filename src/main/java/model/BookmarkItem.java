/*
 * Parcelable record of a saved chapter, holding a nested AdhyayamItem plus the title and image
 * shown for its item. The read in CREATOR mirrors writeToParcel field by field; nativeAd is left
 * out of both, so it does not survive parcelling.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.NativeAd;

/**
 * A saved chapter: id is its item's id, isMinevik tells which list the item belongs to.
 */
public final class BookmarkItem implements Parcelable {
    public int id;
    public boolean isMinevik;
    public AdhyayamItem adhyayam;
    public String title;
    public String imageUrl;
    public NativeAd nativeAd;

    public BookmarkItem() {
    }

    public BookmarkItem(int id, boolean isMinevik, AdhyayamItem adhyayam, String title, String imageUrl) {
        this.id = id;
        this.isMinevik = isMinevik;
        this.adhyayam = adhyayam;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public static final Creator<BookmarkItem> CREATOR = new Creator<BookmarkItem>() {
        @Override
        public BookmarkItem createFromParcel(Parcel in) {
            // Reads in write order; the nested chapter is read with AdhyayamItem's class loader so
            // its CREATOR can be found, and a null adhyayam comes back as null.
            return new BookmarkItem(in.readInt(), in.readInt() != 0,
                    in.readParcelable(AdhyayamItem.class.getClassLoader()), in.readString(), in.readString());
        }

        @Override
        public BookmarkItem[] newArray(int size) {
            return new BookmarkItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(isMinevik ? 1 : 0);
        // Writes the chapter inline with the same flags, so it carries its own id, number, title,
        // resId and flags.
        dest.writeParcelable(adhyayam, flags);
        dest.writeString(title);
        dest.writeString(imageUrl);
    }
}
