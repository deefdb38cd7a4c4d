/*
 * Parcelable home feed entry; type, title and imageUrl are parcelled in that order, while nativeAd
 * is left out and is null after a round trip.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.NativeAd;

/**
 * An entry of the home feed: type 1 minevik, 2 charithra, 3 current, 4 more apps.
 */
public final class FeedItem implements Parcelable {
    public int type;
    public String title;
    public String imageUrl;
    public NativeAd nativeAd;

    public FeedItem() {
    }

    public FeedItem(int type, String title, String imageUrl) {
        this.type = type;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public static final Creator<FeedItem> CREATOR = new Creator<FeedItem>() {
        @Override
        public FeedItem createFromParcel(Parcel in) {
            // Argument order matches writeToParcel: type, title, imageUrl.
            return new FeedItem(in.readInt(), in.readString(), in.readString());
        }

        @Override
        public FeedItem[] newArray(int size) {
            return new FeedItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(imageUrl);
    }
}
