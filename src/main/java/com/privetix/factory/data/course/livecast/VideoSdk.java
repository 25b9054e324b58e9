package com.privetix.factory.data.course.livecast;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Java serialization keeps every field, including sdk_type and isNeedHide. The Parcelable path
 * keeps every field as well, so the two routes produce the same copies.
 */
public class VideoSdk implements Serializable, Parcelable {

    private int sdk_type;
    private String name;
    private String SDK;
    private String PWD;
    private boolean isNeedHide;
    private String id;
    private String liveId;

    public int getSdk_type() {
        return sdk_type;
    }

    public void setSdk_type(int sdk_type) {
        this.sdk_type = sdk_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSDK() {
        return SDK;
    }

    public void setSDK(String SDK) {
        this.SDK = SDK;
    }

    public String getPWD() {
        return PWD;
    }

    public void setPWD(String PWD) {
        this.PWD = PWD;
    }

    public boolean isNeedHide() {
        return isNeedHide;
    }

    public void setNeedHide(boolean needHide) {
        isNeedHide = needHide;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // sdk_type and isNeedHide are carried through the parcel after the strings
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in VideoSdk(Parcel): name, SDK, PWD, id,
        // liveId, sdk_type, isNeedHide. Reordering only one side silently swaps values between fields.
        dest.writeString(this.name);
        dest.writeString(this.SDK);
        dest.writeString(this.PWD);
        dest.writeString(this.id);
        dest.writeString(this.liveId);
        dest.writeInt(this.sdk_type);
        dest.writeByte(this.isNeedHide ? (byte) 1 : (byte) 0);
    }

    public VideoSdk() {
    }

    /**
     * Reads every field in the order written by writeToParcel.
     */
    protected VideoSdk(Parcel in) {
        this.name = in.readString();
        this.SDK = in.readString();
        this.PWD = in.readString();
        this.id = in.readString();
        this.liveId = in.readString();
        this.sdk_type = in.readInt();
        this.isNeedHide = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VideoSdk> CREATOR = new Parcelable.Creator<VideoSdk>() {
        @Override
        public VideoSdk createFromParcel(Parcel source) {
            return new VideoSdk(source);
        }

        @Override
        public VideoSdk[] newArray(int size) {
            return new VideoSdk[size];
        }
    };
}
