/*
 * Reads the game key, secret key and bundle version, sets the build name, then initializes the SDK
 * with the host activity taken from the context.
 */
package com.talbero.ane.GameAnalyticsANE.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.gameanalytics.sdk.GameAnalytics;

public class InitFunction implements FREFunction {
	
	private static String TAG = "[GameAnalyticsANE] Init";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d( TAG, "" );
		
		String gameKey = "";
		String secretKey = "";
		String bundleVersion = "";
		try {
			gameKey = args[0].getAsString();
			secretKey = args[1].getAsString();
			bundleVersion = args[2].getAsString();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	    // The build becomes 'android ' plus the version, so '1.4' gives 'android 1.4'. It is set
	    // before initialization, and after a failed read the strings not yet read keep their empty
	    // defaults.
	    GameAnalytics.configureBuild( "android " + bundleVersion );
		GameAnalytics.initializeWithGameKey( context.getActivity(), gameKey, secretKey );
		
		return null;
	}
	
}
