/*
 * Builds the allowed values for the three custom dimensions from three '|'-separated strings and
 * registers each non-empty list with the SDK. Argument i fills dimension list i+1.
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
import com.gameanalytics.sdk.StringVector;

public class InitDimensionsFunction implements FREFunction {
	
	private static String TAG = "[GameAnalyticsANE] InitDimensions";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d( TAG, "" );
		
		StringVector activeDimensions01 = new StringVector();
		StringVector activeDimensions02 = new StringVector();
		StringVector activeDimensions03 = new StringVector();
		
		// each argument is a '|'-separated list of dimension values
		for( int i = 0; i < 3; i++ )
		{
			try {
				String vars = args[i].getAsString();
				Log.d( TAG, "i: " + i + ", vars: " + vars );
				// Only a string that contains a '|' is split. For example, 'red|blue|' splits into
				// red and blue, because split drops trailing empty strings.
				if( vars != null && vars != "" && vars.indexOf("|") != -1 )
				{
					String[] varsArray = vars.split("\\|");
					int numVarsInArray = varsArray.length;
					for( int j = 0; j < numVarsInArray; j++ )
					{
						Log.d( TAG, "i: " + i + ", varsArray[" + j + "]: " + varsArray[j] );
						// Empty and single-space entries are skipped, so 'a||b' and 'a| |b' both
						// yield just a and b.
						if( !( varsArray[j].equals("") ) && !( varsArray[j].equals(" ") ) )
						{
							if( i == 0 )
								activeDimensions01.add( varsArray[j] );
							if( i == 1 )
								activeDimensions02.add( varsArray[j] );
							if( i == 2 )
								activeDimensions03.add( varsArray[j] );
						}
					}
				}
			} catch (FRETypeMismatchException e) {
				e.printStackTrace();
				// A read failure stops the loop, so later arguments are not read, but the lists
				// filled so far are still registered below.
				break;
			} catch (FREInvalidObjectException e) {
				e.printStackTrace();
				break;
			} catch (FREWrongThreadException e) {
				e.printStackTrace();
				break;
			}
		}
		
		// Only non-empty lists are passed to the SDK, so an argument that yields no values leaves
		// that dimension unconfigured by this call.
		if( activeDimensions01.size() > 0 )
			GameAnalytics.configureAvailableCustomDimensions01( activeDimensions01 );
		if( activeDimensions02.size() > 0 )
			GameAnalytics.configureAvailableCustomDimensions02( activeDimensions02 );
		if( activeDimensions03.size() > 0 )
			GameAnalytics.configureAvailableCustomDimensions03( activeDimensions03 );
		 
		return null;
	}

}
