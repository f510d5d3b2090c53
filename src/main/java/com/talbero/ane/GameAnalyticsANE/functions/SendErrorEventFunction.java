/*
 * Sends an error event built from a message and a severity name, mapping the name onto the SDK's
 * severity enum.
 */
package com.talbero.ane.GameAnalyticsANE.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.gameanalytics.sdk.GAErrorSeverity;
import com.gameanalytics.sdk.GameAnalytics;

public class SendErrorEventFunction implements FREFunction {
	
	private static String TAG = "[GameAnalyticsANE] SendErrorEvent";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d( TAG, "" );
		
		// Info is the default, and it stays in effect when the severity string matches none of the
		// names below.
		GAErrorSeverity severity = GAErrorSeverity.GAErrorSeverityInfo;
		String message = "";
		
		try {
			message = args[0].getAsString();
			String errorSeverity = args[1].getAsString();
			Log.d( TAG, "errorSeverity: " + errorSeverity );
			// Matching is exact and case-sensitive: 'warning' gives Warning, while 'Warning' or
			// 'warn' falls back to Info.
			if( errorSeverity.equals("info") )
			{
				severity = GAErrorSeverity.GAErrorSeverityInfo;
			}
			else if( errorSeverity.equals("debug") )
			{
				severity = GAErrorSeverity.GAErrorSeverityDebug;
			}
			else if( errorSeverity.equals("warning") )
			{
				severity = GAErrorSeverity.GAErrorSeverityWarning;
			}
			else if( errorSeverity.equals("error") )
			{
				severity = GAErrorSeverity.GAErrorSeverityError;
			}
			else if( errorSeverity.equals("critical") )
			{
				severity = GAErrorSeverity.GAErrorSeverityCritical;
			}
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
			// A failed read of either argument returns without sending anything, even if the
			// message was already read.
			return null;
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
			return null;
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
			return null;
		}
		
		Log.d( TAG, "severity: " + severity + ", message: " + message );
		
		GameAnalytics.addErrorEventWithSeverity( severity, message );
		
		return null;
	}

}
