/*
 * Sends a resource event. It reads a flow name, currency, amount, item type and item id, and maps
 * the flow name to the SDK's flow enum.
 */
package com.talbero.ane.GameAnalyticsANE.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.gameanalytics.sdk.GAResourceFlowType;
import com.gameanalytics.sdk.GameAnalytics;

public class SendResourceEventFunction implements FREFunction {
	
	private static String TAG = "[GameAnalyticsANE] SendResourceEvent";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d( TAG, "" );
		
		// Sink is the default flow and remains when the name is neither 'sink' nor 'source'.
		// Matching is case-sensitive.
		GAResourceFlowType flow = GAResourceFlowType.GAResourceFlowTypeSink;
		String itemType = "";
		String itemId = "";
		String currency = "";
		float amount = 0;
		 
		try {
			String flowType = args[0].getAsString();
			if( flowType.equals("sink") )
			{
				flow = GAResourceFlowType.GAResourceFlowTypeSink;
			}
			else if( flowType.equals("source") )
			{
				flow = GAResourceFlowType.GAResourceFlowTypeSource;
			}
			
			currency = args[1].getAsString();
			// The amount is read as an int and widened to float, so 25 is passed as 25.0.
			amount = args[2].getAsInt();
			itemType = args[3].getAsString();
			itemId = args[4].getAsString();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
			// Any failed read returns before the SDK call, so no event is sent.
			return null;
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
			return null;
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
			return null;
		}
		
		GameAnalytics.addResourceEventWithFlowType(flow, currency, amount, itemType, itemId);
		
		return null;
	}

}
