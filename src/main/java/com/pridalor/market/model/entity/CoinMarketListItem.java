/*
 * Carries a coin code as a Parcelable so it can travel inside an intent.
 */
package com.pridalor.market.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coin row of a market list, handed to MainActivity in an intent to open that coin.
 */
public class CoinMarketListItem implements Parcelable {
    private String coincode;

    public CoinMarketListItem(String coincode) {
        this.coincode = coincode;
    }

    /**
     * Reads fields in the order writeToParcel writes them, which is a single string here. Any
     * added field must be written and read in the same order on both sides.
     */
    protected CoinMarketListItem(Parcel in) {
        coincode = in.readString();
    }

    public String getCoincode() {
        return coincode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coincode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild the item from a Parcel.
     */
    public static final Creator<CoinMarketListItem> CREATOR = new Creator<CoinMarketListItem>() {
        @Override
        public CoinMarketListItem createFromParcel(Parcel in) {
            return new CoinMarketListItem(in);
        }

        @Override
        public CoinMarketListItem[] newArray(int size) {
            return new CoinMarketListItem[size];
        }
    };
}
