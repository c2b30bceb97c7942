package com.oblaria.httpclient.model.response;

/** One device authorised on the account, as the server lists it. */
public class DeviceListResp {
    private String id;
    private String deviceName;
    private String deviceId;

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
