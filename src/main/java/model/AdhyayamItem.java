/*
 * Parcelable chapter entry carried between screens. writeToParcel and CREATOR must keep the same
 * field order: id, number, title, resId, then the two flags as ints. nativeAd is never written, so
 * after a round trip it is null and an ad row keeps only its isAd flag.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.NativeAd;

/**
 * One chapter of an item: its text is the raw resource resId. An ad row of a chapter list is an
 * AdhyayamItem with isAd set; its nativeAd is not parcelled.
 */
public final class AdhyayamItem implements Parcelable {
    public int id;
    public int number;
    public String title;
    public int resId;
    public boolean isBookmarked;
    public boolean isAd;
    public NativeAd nativeAd;

    public AdhyayamItem() {
    }

    public AdhyayamItem(int id, int number, String title, int resId) {
        this.id = id;
        this.number = number;
        this.title = title;
        this.resId = resId;
    }

    public static final Creator<AdhyayamItem> CREATOR = new Creator<AdhyayamItem>() {
        @Override
        public AdhyayamItem createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the four reads consume the
            // parcel in the order they were written.
            AdhyayamItem item = new AdhyayamItem(in.readInt(), in.readInt(), in.readString(), in.readInt());
            // Flags are stored as 1 or 0; any non-zero value reads back as true.
            item.isBookmarked = in.readInt() != 0;
            item.isAd = in.readInt() != 0;
            return item;
        }

        @Override
        public AdhyayamItem[] newArray(int size) {
            return new AdhyayamItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(number);
        dest.writeString(title);
        dest.writeInt(resId);
        dest.writeInt(isBookmarked ? 1 : 0);
        dest.writeInt(isAd ? 1 : 0);
    }
}
