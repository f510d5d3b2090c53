/*
 * Reads the event id from argument 0 and, when more than one argument is passed, a number from
 * argument 1, then logs both and sends a GameAnalytics design event with or without that value. A
 * failed read prints the stack trace and returns before anything is sent, and ActionScript gets
 * null back either way.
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
 * Sends a design event with the event id in argument 0 and, when the caller gives one, the number
 * value in argument 1.
 */
public class SendDesignEventFunction implements FREFunction {
	
	private static String TAG = "[GameAnalyticsANE] SendDesignEvent";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d( TAG, "" );
		
		String eventId = "";
		// Only the argument count picks the overload, so "menu:open" alone uses the one-argument
		// call; a non-number in argument 1 makes the read throw, and nothing is sent.
		boolean hasValue = args.length > 1;
		double value = 0;
		
		try {
			eventId = args[0].getAsString();
			if( hasValue )
				value = args[1].getAsDouble();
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
		
		// With no value passed, value keeps its 0 default, so the log shows 0 even though the
		// event goes out without a value.
		Log.d( TAG, "eventId: " + eventId + ", hasValue: " + hasValue + ", value: " + value );
		
		if( hasValue )
			GameAnalytics.addDesignEventWithEventId( eventId, value );
		else
			GameAnalytics.addDesignEventWithEventId( eventId );
		
		return null;
	}

}
