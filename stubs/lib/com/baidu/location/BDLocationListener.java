// Stand-in for the Baidu location SDK's com.baidu.location.BDLocationListener: only the members this app calls.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
