/*
 * Turns the SDK's info and verbose logging on or off from two boolean arguments, info first and
 * verbose second.
 */
package com.talbero.ane.GameAnalyticsANE.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.gameanalytics.sdk.GameAnalytics;

public class EnableLogsFunction implements FREFunction {
	
	private static String TAG = "[GameAnalyticsANE] EnableLogs";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d( TAG, "" );
		
		// Both flags default to false, so a failed read disables the matching log. If the first
		// read throws, the second is never attempted and both stay false.
		Boolean infoLog = false;
		Boolean verboseLog = false;
		try {
			infoLog = args[0].getAsBool();
			verboseLog = args[1].getAsBool();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		
		Log.d( TAG, "infoLog: " + infoLog + ", verboseLog: " + verboseLog );
		
		GameAnalytics.setEnabledInfoLog( infoLog );
		GameAnalytics.setEnabledVerboseLog( verboseLog );
		
		return null;
	}

}
