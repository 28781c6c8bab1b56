/*
 * Holds one server opening as two display strings. The open-server test expects serverDate to
 * appear in the row exactly as stored, e.g. "12-08 10:00".
 */
package com.norvinor.sdk.model;

/**
 * A game server's opening: its name and date.
 */
public class AiwuSdkOpenServerEntity {
    private String serverName;
    private String serverDate;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerDate() {
        return serverDate;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }
}
