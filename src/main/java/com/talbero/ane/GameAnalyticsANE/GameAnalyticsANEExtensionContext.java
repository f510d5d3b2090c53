/*
 * Bridges ActionScript calls to the analytics SDK wrappers. The runtime asks getFunctions for a
 * name-to-function table, then dispatches each call by name to the matching FREFunction. That
 * function reads its FREObject arguments and calls the SDK. Disposing the context also clears the
 * static context field held by the extension class.
 */
package com.talbero.ane.GameAnalyticsANE;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.talbero.ane.GameAnalyticsANE.functions.EnableLogsFunction;
import com.talbero.ane.GameAnalyticsANE.functions.InitDimensionsFunction;
import com.talbero.ane.GameAnalyticsANE.functions.InitFunction;
import com.talbero.ane.GameAnalyticsANE.functions.InitResourcesFunction;
import com.talbero.ane.GameAnalyticsANE.functions.SendBusinessEventFunction;
import com.talbero.ane.GameAnalyticsANE.functions.SendDesignEventFunction;
import com.talbero.ane.GameAnalyticsANE.functions.SendErrorEventFunction;
import com.talbero.ane.GameAnalyticsANE.functions.SendProgressionEventFunction;
import com.talbero.ane.GameAnalyticsANE.functions.SendResourceEventFunction;
import com.talbero.ane.GameAnalyticsANE.functions.SetDimension01Function;
import com.talbero.ane.GameAnalyticsANE.functions.SetDimension02Function;
import com.talbero.ane.GameAnalyticsANE.functions.SetDimension03Function;

import java.util.HashMap;
import java.util.Map;

public class GameAnalyticsANEExtensionContext extends FREContext
{
	private static String TAG = "[GameAnalyticsANE]";
	
	public GameAnalyticsANEExtensionContext ()
	{
		Log.d( TAG, "Creating Extension Context" );
	}
	
	/** EXTENSION CONTEXT FUNCTIONS **/
	@Override
    public void dispose()
    {
        Log.d( TAG, "Disposing Extension Context" );
        // Clearing the shared field here as well as in the extension's dispose stops it from
        // pointing at a disposed context when only the context is torn down.
        GameAnalyticsANEExtension.context = null;
    }
    
	@Override
	public Map<String,FREFunction> getFunctions() {
		Log.d( TAG, "Registering Extension Functions");
		
		// Each key is the exact name the ActionScript side must pass when calling the extension,
		// and a misspelled name on either side finds no function. A fresh set of function objects
		// is built on each call, and none of them keeps state between calls.
		Map<String,FREFunction> functionMap = new HashMap<String,FREFunction>();
		functionMap.put( "initGameAnalytics", new InitFunction() );
		functionMap.put( "initDimensions", new InitDimensionsFunction() );
		functionMap.put( "enableLogs", new EnableLogsFunction() );
		functionMap.put( "setDimension01", new SetDimension01Function() );
		functionMap.put( "setDimension02", new SetDimension02Function() );
		functionMap.put( "setDimension03", new SetDimension03Function() );
		functionMap.put( "sendDesignEvent", new SendDesignEventFunction() );
		functionMap.put( "sendBusinessEvent", new SendBusinessEventFunction() );
		functionMap.put( "sendErrorEvent", new SendErrorEventFunction() );
		functionMap.put( "sendProgressionEvent", new SendProgressionEventFunction() );
		functionMap.put( "initResources", new InitResourcesFunction() );
		functionMap.put( "sendResourceEvent", new SendResourceEventFunction() );
		return functionMap;
	}
}
