/*
 * Holds an exchange int, a server time string and a DistributorDtoBean with name, idCard, alipay,
 * wechat, location and certification time strings plus three int state fields. Only the nested
 * DistributorDtoBean implements Parcelable, so it can travel through Android Parcel-based channels
 * such as Intent extras, while the outer bean cannot. Its writeToParcel method and Parcel
 * constructor must handle the same fields in the same order, and CREATOR gives the framework a way
 * to rebuild instances and arrays.
 */
package net.ralratro.app.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeInfoBean {

    private DistributorDtoBean distributorDto;
    private int exchange;
    private String serverTime;

    public DistributorDtoBean getDistributorDto() {
        return distributorDto;
    }

    public int getExchange() {
        return exchange;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setDistributorDto(DistributorDtoBean distributorDto) {
        this.distributorDto = distributorDto;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public static class DistributorDtoBean implements Parcelable {

        private String name;
        private String idCard;
        private String alipay;
        private String wechat;
        private String location;
        private int reviewState;
        private String certificationTime;
        private int state;
        /**
         * contractState, reviewState and state are separate ints with no order or range enforced
         * here.
         */
        private int contractState;

        public int getContractState() {
            return contractState;
        }

        public void setContractState(int contractState) {
            this.contractState = contractState;
        }

        public String getAlipay() {
            return alipay;
        }

        public String getCertificationTime() {
            return certificationTime;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public int getReviewState() {
            return reviewState;
        }

        public int getState() {
            return state;
        }

        public String getWechat() {
            return wechat;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public void setCertificationTime(String certificationTime) {
            this.certificationTime = certificationTime;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReviewState(int reviewState) {
            this.reviewState = reviewState;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor, the only content flag this method
            // reports.
            return 0;
        }

        /**
         * Writes nine values in a fixed order: five strings, then reviewState, certificationTime,
         * state and contractState; flags is ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.idCard);
            dest.writeString(this.alipay);
            dest.writeString(this.wechat);
            dest.writeString(this.location);
            dest.writeInt(this.reviewState);
            dest.writeString(this.certificationTime);
            dest.writeInt(this.state);
            dest.writeInt(this.contractState);
        }

        /**
         * The public no-argument constructor leaves every field at null or 0, for code that
         * creates an empty bean and fills it through setters.
         */
        public DistributorDtoBean() {
        }

        /**
         * Reads back in exactly the order writeToParcel wrote; swapping, for example, reviewState
         * and certificationTime would read the wrong slots and corrupt every field after them.
         */
        protected DistributorDtoBean(Parcel in) {
            this.name = in.readString();
            this.idCard = in.readString();
            this.alipay = in.readString();
            this.wechat = in.readString();
            this.location = in.readString();
            this.reviewState = in.readInt();
            this.certificationTime = in.readString();
            this.state = in.readInt();
            this.contractState = in.readInt();
        }

        /**
         * Android's Parcelable machinery looks up this static CREATOR to rebuild the object;
         * createFromParcel delegates to the Parcel constructor.
         */
        public static final Parcelable.Creator<DistributorDtoBean> CREATOR = new Parcelable.Creator<DistributorDtoBean>() {
            @Override
            public DistributorDtoBean createFromParcel(Parcel source) {
                return new DistributorDtoBean(source);
            }

            @Override
            public DistributorDtoBean[] newArray(int size) {
                // Allocates an array of the requested size with null entries for the framework to
                // fill.
                return new DistributorDtoBean[size];
            }
        };
    }
}
