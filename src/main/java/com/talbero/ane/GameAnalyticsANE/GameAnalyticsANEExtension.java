/*
 * Entry point the AIR runtime uses for this native extension on Android: it loads the native
 * library when initialized and creates the context whose functions the ActionScript side calls.
 */
package com.talbero.ane.GameAnalyticsANE;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class GameAnalyticsANEExtension implements FREExtension
{
	private static String TAG = "[GameAnalytics]";
	
	/**
	 * Shared handle to the current context; set by createContext and cleared by both dispose
	 * methods.
	 */
	public static FREContext context;
    
    public GameAnalyticsANEExtension () 
	{
    	
    }
    
    /** EXTENSION FUNCTIONS **/
    @Override
    public FREContext createContext( String contextType )
    {
        Log.d( TAG, "Extension.createContext extId: " + contextType );
        context = new GameAnalyticsANEExtensionContext();
        return context;
    }
    
    @Override
    public void dispose()
    {
        Log.d( TAG, "Extension.dispose" );
        context = null;
    }
    
    @Override
    public void initialize()
    {
        Log.d( TAG, "Extension.initialize" );
        System.loadLibrary( "GameAnalytics" );
    }
}
