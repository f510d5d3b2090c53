/*
 * Reads a string from argument 0 and passes it unchanged to GameAnalytics.setCustomDimension01,
 * logging it first. A failed read prints the stack trace and returns null without setting
 * anything.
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

/**
 * Sets the current custom dimension 01 to the value in argument 0.
 */
public class SetDimension01Function implements FREFunction {
	
	private static String TAG = "[GameAnalyticsANE] SetDimension01";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d( TAG, "" );
		
		// This default never reaches the SDK, because every catch returns before the set call.
		String dimension = "";
		
		try {
			dimension = args[0].getAsString();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
			return null;
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
			return null;
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
			return null;
		}
		
		Log.d( TAG, "dimension: " + dimension );
		
		// The value is not checked against the lists given to initDimensions here; an empty string
		// is forwarded as it is.
		GameAnalytics.setCustomDimension01( dimension );
		
		return null;
	}

}
