// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation: only the members this app calls.
// Coordinates are the platform's (WGS84). A location without a fix has loc type 0 and no coordinates.
package com.baidu.location;

public class BDLocation {
	public static final int TypeGpsLocation = 61;
	public static final int TypeNetWorkLocation = 161;
	public static final int TypeOffLineLocation = 66;

	private final int locType;
	private final double latitude;
	private final double longitude;
	private final String addrStr;

	BDLocation(int locType, double latitude, double longitude, String addrStr) {
		this.locType = locType;
		this.latitude = latitude;
		this.longitude = longitude;
		this.addrStr = addrStr;
	}

	public int getLocType() {
		return locType;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/** The platform Geocoder's address, or "" when none is available or the address was not asked for. */
	public String getAddrStr() {
		return addrStr;
	}
}
