/*
 * Sends a progression event from a status name, up to three progression strings and an optional
 * score, choosing the SDK overload with or without a score.
 */
package com.talbero.ane.GameAnalyticsANE.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.gameanalytics.sdk.GAProgressionStatus;
import com.gameanalytics.sdk.GameAnalytics;

public class SendProgressionEventFunction implements FREFunction {
	
	private static String TAG = "[GameAnalyticsANE] SendProgressionEvent";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d( TAG, "" );
		
		// Start is the default status and is kept when the status name is not one of start, fail
		// or complete.
		GAProgressionStatus status = GAProgressionStatus.GAProgressionStatusStart;
		String progression01 = "";
		String progression02 = "";
		String progression03 = "";
		// -1 means no score was given
		int score = -1;
		
		try {
			String progressionStatus = args[0].getAsString();
			if( progressionStatus.equals("start") )
			{
				status = GAProgressionStatus.GAProgressionStatusStart;
			}
			else if( progressionStatus.equals("fail") )
			{
				status = GAProgressionStatus.GAProgressionStatusFail;
			}
			else if( progressionStatus.equals("complete") )
			{
				status = GAProgressionStatus.GAProgressionStatusComplete;
			}
			progression01 = args[1].getAsString();
			progression02 = args[2].getAsString();
			progression03 = args[3].getAsString();
			// The score must still be readable as an int. If this read fails, the whole event is
			// dropped rather than sent without a score.
			score = args[4].getAsInt();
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
		
		// The sentinel picks the overload. A score of 120 goes to the scoring call, while -1 goes
		// to the call without a score.
		if( score != -1 )
		{
			GameAnalytics.addProgressionEventWithProgressionStatus(status, progression01, progression02, progression03, score);
		}
		else
		{
			GameAnalytics.addProgressionEventWithProgressionStatus(status, progression01, progression02, progression03);
		}
		
		return null;
	}

}
