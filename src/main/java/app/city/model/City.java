/*
 * Holds one city's identity, names, index letter and hot flag, and is Parcelable so it can travel
 * in Intents and Bundles. writeToParcel and the Parcel constructor must keep the same order: six
 * strings (id, province, name, pinyin, letter, code), then one byte for hot. Reordering or adding
 * a field in only one of the two would shift every later value.
 */
package app.city.model;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable {


    public String id;
    public String province;
    public String name;
    public String pinyin;
    public String letter;
    public String code;
    public boolean hot;

    public City() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.province);
        dest.writeString(this.name);
        dest.writeString(this.pinyin);
        dest.writeString(this.letter);
        dest.writeString(this.code);
        // Parcel has no boolean write here, so hot is stored as 1 or 0 and read back as true when
        // nonzero.
        dest.writeByte(this.hot ? (byte) 1 : (byte) 0);
    }

    public City(Parcel in) {
        this.id = in.readString();
        this.province = in.readString();
        this.name = in.readString();
        this.pinyin = in.readString();
        this.letter = in.readString();
        this.code = in.readString();
        this.hot = in.readByte() != 0;
    }

    public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
