/*
 * Parses two '|'-separated strings into the lists of resource currencies and item types, logs
 * them, and registers both lists with the SDK.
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

public class InitResourcesFunction implements FREFunction {
	
	private static String TAG = "[GameAnalyticsANE] InitResources";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d( TAG, "" );
		
		StringVector resourceCurrencies = new StringVector();
		StringVector resourceItemTypes = new StringVector();
		
		// each argument is a '|'-separated list of values
		for( int i = 0; i < 2; i++ )
		{
			try {
				String vars = args[i].getAsString();
				Log.d( TAG, "i: " + i + ", vars: " + vars );
				// Only a string containing '|' is split. 'gold|gems' gives gold and gems, and a
				// trailing '|' adds no empty entry because split drops trailing empty strings.
				if( vars != null && vars != "" && vars.indexOf("|") != -1 )
				{
					String[] varsArray = vars.split("\\|");
					int numVarsInArray = varsArray.length;
					for( int j = 0; j < numVarsInArray; j++ )
					{
						Log.d( TAG, "i: " + i + ", varsArray[" + j + "]: " + varsArray[j] );
						// Entries that are empty or a single space are dropped, so 'gold||gems'
						// still gives two values.
						if( !( varsArray[j].equals("") ) && !( varsArray[j].equals(" ") ) )
						{
							if( i == 0 )
								resourceCurrencies.add( varsArray[j] );
							if( i == 1 )
								resourceItemTypes.add( varsArray[j] );
						}
					}
				}
			} catch (FRETypeMismatchException e) {
				e.printStackTrace();
				// A read failure ends the loop early, but currencies read before it are kept.
				break;
			} catch (FREInvalidObjectException e) {
				e.printStackTrace();
				break;
			} catch (FREWrongThreadException e) {
				e.printStackTrace();
				break;
			}
		}
		
		// Logs the final lists so you can check what reached the SDK.
		for( int i = 0; i < resourceCurrencies.size(); i++ )
		{
			Log.d( TAG, "resourceCurrencies.get(" + i + "): " + resourceCurrencies.get(i) );
		}
		for( int i = 0; i < resourceItemTypes.size(); i++ )
		{
			Log.d( TAG, "resourceItemTypes.get(" + i + "): " + resourceItemTypes.get(i) );
		}
		
		// Unlike the dimension setup, both lists are registered even when empty.
		GameAnalytics.configureAvailableResourceCurrencies( resourceCurrencies );
		GameAnalytics.configureAvailableResourceItemTypes( resourceItemTypes );
		
		Log.d( TAG, "DONE SETTING RESOURCES" );
		return null;
	}

}
