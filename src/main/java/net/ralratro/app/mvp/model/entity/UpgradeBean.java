/*
 * Carries the result of an update check: a newVersion flag and, in data, the update details. The
 * details are log text, a download address, a version code and a force flag stored as an int. Only
 * the nested DataBean implements Serializable, so the details can be serialized alone, but the
 * outer wrapper cannot.
 */
package net.ralratro.app.mvp.model.entity;

import java.io.Serializable;

public class UpgradeBean {

    /**
     * 固定的数据类型
     */

    private DataBean data;
    private boolean newVersion;

    public DataBean getData() {
        return data;
    }

    public boolean isNewVersion() {
        return newVersion;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }

    public static class DataBean implements Serializable {

        private String upgradeLog;
        /**
         * This flag is an int rather than a boolean, and its accepted values are not checked here.
         */
        private int upgradeForce;
        private String upgradeUrl;
        /**
         * versionCode is a String, so comparing versions means parsing it first. A plain string
         * comparison would put "10" before "9".
         */
        private String versionCode;

        public String getUpgradeLog() {
            return upgradeLog;
        }

        public int getUpgradeForce() {
            return upgradeForce;
        }

        public String getUpgradeUrl() {
            return upgradeUrl;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setUpgradeLog(String upgradeLog) {
            this.upgradeLog = upgradeLog;
        }

        public void setUpgradeForce(int upgradeForce) {
            this.upgradeForce = upgradeForce;
        }

        public void setUpgradeUrl(String upgradeUrl) {
            this.upgradeUrl = upgradeUrl;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }
    }
}
