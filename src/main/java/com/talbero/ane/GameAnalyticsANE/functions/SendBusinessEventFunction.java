/*
 * Reads eight arguments describing a purchase and sends them to the SDK as one business event.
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

public class SendBusinessEventFunction implements FREFunction {
	
	private static String TAG = "[GameAnalyticsANE] SendBusinessEvent";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d( TAG, "" );
		
		String currency = "";
		String itemType = "";
		String itemId = "";
		String cartType = "";
		String receiptInfo = "";
		String receipt = "";
		String signature = "";
		int amount = 0;
		
		// The argument order is currency, amount, item type, item id, cart type, receipt, receipt
		// info, signature. Receipt is index 5 and receipt info index 6, while the SDK call takes
		// receipt info before receipt.
		try {
			currency = args[0].getAsString();
			amount = args[1].getAsInt();
			itemType = args[2].getAsString();
			itemId = args[3].getAsString();
			cartType = args[4].getAsString();
			receipt = args[5].getAsString();
			receiptInfo = args[6].getAsString();
			signature = args[7].getAsString();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
			// Any read failure returns before the SDK call, so no partial event is sent.
			return null;
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
			return null;
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
			return null;
		}
		
		GameAnalytics.addBusinessEventWithCurrency( currency, amount, itemType, itemId, cartType, receiptInfo, receipt, signature );
		
		return null;
	}

}
