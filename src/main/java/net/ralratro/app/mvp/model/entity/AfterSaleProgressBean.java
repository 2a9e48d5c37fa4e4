/*
 * Wraps a list of ServiceTrackInfoDTO entries, each describing one tracked step of an after-sale
 * service with its service id, title, context text, creation date, createName and createPin, all
 * as plain getter and setter fields.
 */
package net.ralratro.app.mvp.model.entity;

import java.util.List;

public class AfterSaleProgressBean {

    /**
     * Null until setServiceTrackInfoDTOs is called; the getter returns the stored list itself, so
     * changes made through it affect this bean.
     */
    private List<ServiceTrackInfoDTO> serviceTrackInfoDTOs;

    public List<ServiceTrackInfoDTO> getServiceTrackInfoDTOs() {
        return serviceTrackInfoDTOs;
    }

    public void setServiceTrackInfoDTOs(List<ServiceTrackInfoDTO> serviceTrackInfoDTOs) {
        this.serviceTrackInfoDTOs = serviceTrackInfoDTOs;
    }

    public static class ServiceTrackInfoDTO {

        /**
         * Held as int, so values above 2147483647 cannot be stored.
         */
        private int afsServiceId;
        private String context;
        /**
         * createDate is a String; no date parsing is done here.
         */
        private String createDate;
        private String createName;
        private String createPin;
        private String title;

        public int getAfsServiceId() {
            return afsServiceId;
        }

        public String getContext() {
            return context;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCreatePin() {
            return createPin;
        }

        public String getTitle() {
            return title;
        }

        public void setAfsServiceId(int afsServiceId) {
            this.afsServiceId = afsServiceId;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreatePin(String createPin) {
            this.createPin = createPin;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
